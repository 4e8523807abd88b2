/*
 * Common view of a file or directory entry used by lists and listeners.
 */
package com.evnolia.filebrowser.data;

public interface FileSystem {

    public String getDirectory();
    public String getPath();
    public String getName();
    public boolean isDirectory();
}
