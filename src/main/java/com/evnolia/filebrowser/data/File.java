/*
 * A plain file entry for the browser. isDirectory is false, so the list model tags it with
 * Action_Command_Select and Controller shows an alert instead of opening it. Fields a constructor
 * does not set stay null, including the name used as the row label.
 */
package com.evnolia.filebrowser.data;

public class File implements FileSystem {

    private String path;
    private String rootDirectory;
    private String name;

    public File() {
    }

    public File(String path) {
        this.path = path;
    }

    public File(String name, String rootDirectory, String path) {
        this.name = name;
        this.rootDirectory = rootDirectory;
        this.path = path;
    }

    public File(String rootDirectory, String path) {
        this.rootDirectory = rootDirectory;
        this.path = path;        
    }

    public String getDirectory() {
        return rootDirectory;
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory() {
        return false;
    }
    public String getName() {
        return name;
    }
}
