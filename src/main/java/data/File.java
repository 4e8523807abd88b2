/*
 * A leaf FileSystem entry that holds a name, its containing directory and its full path. Fields
 * are set only by the constructors, so any a constructor skips stay null.
 */
package data;

public class File implements FileSystem {
    private String rootDirectory;
    private String path;
    private String name;
    public File(){
        
    }
    public File(String path){
        this.path=path;
    }

    public File(String name, String rootDirectory, String path){
        this.name=name;
        this.rootDirectory=rootDirectory;
        this.path=path;
    }

    public File(String rootDirectory, String path){
        this.rootDirectory=rootDirectory;
        this.path=path;
    }
    
    public String getDirectory() {
        return rootDirectory;
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory(){
        // Directory.addDirOrFile uses this to append files after all directories.
        return false;
    }

    public String getName() {
        return name;
    }
}
