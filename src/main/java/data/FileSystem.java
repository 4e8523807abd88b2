/*
 * Common view of directories and files for browsing and listing.
 */
package data;

public interface FileSystem {
    public String getDirectory();
    public String getName();
    public String getPath();
    public boolean isDirectory();
}
