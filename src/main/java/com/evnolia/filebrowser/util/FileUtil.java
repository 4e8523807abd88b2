/*
 * Lists a file-system location through a JSR-75 FileConnection and fills a Directory with one
 * child per entry. Names ending in '/' become Directory objects, and all other names become File
 * objects. getRootDirectory builds a pseudo-directory at the protocol prefix and adds one child
 * Directory per mounted root reported by FileSystemRegistry. Listing needs the Directory's path to
 * be an openable file URL.
 */
package com.evnolia.filebrowser.util;

import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.data.File;
import com.evnolia.filebrowser.data.FileSystem;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

public class FileUtil {
    private static final String DIR_FILTER = "*.*";
    private static final String FILE_FILTER = "///";
    public static final String protocol = "file:///";

    public static void loadDirectory(Directory direct) throws Exception, NullPointerException {
        // The connection is opened read-write even though it is only listed, and the finally block
        // closes it even when list() throws.
        FileConnection fConnection = (FileConnection) Connector.open(direct.getPath(), Connector.READ_WRITE);
        try {
            Enumeration dirs = fConnection.list();
            // The old children are cleared only after list() succeeds, so a failed listing leaves
            // the previous contents in place.
            direct.clearList();
            while (dirs.hasMoreElements()) {
                FileSystem filesys = null;
                String name = dirs.nextElement().toString();
                String path = direct.getPath() + name;

                // entries ending with '/' are directories
                if (name.lastIndexOf('/') == (name.length() - 1)) {
                    filesys = new Directory(name, path);
                } else {
                    filesys = new File(name, direct.getDirectory(), path);
                }

                direct.addDirOrFile(filesys);
            }
        } finally {
            fConnection.close();
        }
    }

    public static void readFile(File file) {
    }

    public static Directory getRootDirectory() {
        Directory direct = new Directory(protocol);
        Enumeration dEnum = FileSystemRegistry.listRoots();

        while (dEnum.hasMoreElements()) {
            String fPath = dEnum.nextElement().toString();
            Directory temp = new Directory(fPath, protocol + fPath);
            direct.addDirOrFile(temp);
        }

        return direct;
    }
}
