package util;

import data.Directory;
import data.File;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * The application's copy of the browser's FileUtil, on the data.* types.
 */
public class FileUtil {
    public static final String protocol = "file:///";

    public static void loadDirectory(Directory direct) throws Exception {
        FileConnection fConnection = (FileConnection) Connector.open(direct.getPath(), Connector.READ);
        try {
            Enumeration dirs = fConnection.list();
            // The old entries are cleared only after list() has succeeded, so a failing open or
            // listing leaves the previous contents in place.
            direct.clearList();
            while (dirs.hasMoreElements()) {
                String name = dirs.nextElement().toString();
                String path = direct.getPath() + name;
                // entries ending with '/' are directories
                if (name.endsWith("/")) {
                    direct.addDirOrFile(new Directory(name, path));
                } else {
                    direct.addDirOrFile(new File(name, direct.getDirectory(), path));
                }
            }
        } finally {
            // The connection is closed even when the listing throws.
            fConnection.close();
        }
    }

    public static Directory getRootDirectory() {
        Directory direct = new Directory(protocol);
        Enumeration dEnum = FileSystemRegistry.listRoots();
        while (dEnum.hasMoreElements()) {
            String fPath = dEnum.nextElement().toString();
            direct.addDirOrFile(new Directory(fPath, protocol + fPath));
        }
        return direct;
    }
}
