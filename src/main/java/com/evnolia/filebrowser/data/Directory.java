/*
 * Holds one directory's path, its parent path and its entries in a single Vector, with all
 * subdirectories first and files after. last_dir_index marks the boundary between them. getList
 * returns directories, files or both by slicing at that boundary, and clearList resets it together
 * with the list.
 */
package com.evnolia.filebrowser.data;

import com.evnolia.filebrowser.FileBrowser;

import java.util.Vector;

public class Directory implements FileSystem {

    private Vector direct_list;
    private Vector list;
    private String name;
    private String path;
    private String root_path;
    private int last_dir_index = 0;
    public static final byte LIST_DIR = 1;
    public static final byte LIST_FILE = 2;
    public static final byte LIST_FILEADIR = 3;
    private byte mode = LIST_FILEADIR;

    public Directory(Vector direct_list, Vector list, String name, String path, String root_path) {
        this.direct_list = direct_list;
        this.list = list;
        this.name = name;
        this.path = path;
        this.root_path = root_path;
    }

    public Directory() {
        list = new Vector();
    }

    public Directory(String path) {
        this(path, path);

    }

    public Directory(String name, String path) {
        this();
        this.name = name;
        this.path = path;
        setRootPath();
    }

    public void clearList() {
        last_dir_index = 0;
        list.removeAllElements();
    }

    private void setRootPath() {
        StringBuffer temp = new StringBuffer(this.path);
        temp.deleteCharAt(path.length() - 1);
        String tpath = temp.toString();
        int lindex = tpath.lastIndexOf('/') + 1;
        temp.delete(lindex, tpath.length());
        this.root_path = temp.toString();
    }

    public String getDirectory() {
        return root_path;
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory() {
        return true;
    }

    public boolean isRootDirectory() {
        if (this.path.equals("file:///")) {
            return true;
        }
        return false;
    }

    public void addDirOrFile(FileSystem fsys) {

        // directories are kept ahead of files in the list
        if (fsys.isDirectory()) {
            // Inserting at the boundary keeps directories in arrival order: adding d1, f1, d2
            // gives [d1, d2, f1] with last_dir_index 2.
            list.insertElementAt(fsys, last_dir_index++);
        } else {
            list.addElement(fsys);
        }
    }

    public void setDirectoryList(Vector direct_list) {
        this.direct_list = direct_list;
    }

    public Vector getList(byte mode) {
        // mode is compared with FileBrowser's constants, and the combined mode returns the live
        // list itself, not a copy.
        if (mode == FileBrowser.BROWSER_LIST_FILESADIRS) {
            return list;
        } else {
            Vector flist = new Vector();
            // With [d1, d2, f1] and boundary 2, the directory mode copies [d1, d2]. Every other
            // mode copies from index 2 to the end, giving [f1].
            int sindex = (mode == FileBrowser.BROWSER_LIST_DIRS) ? 0 : last_dir_index;
            int eindex = (mode == FileBrowser.BROWSER_LIST_DIRS) ? last_dir_index : list.size();
            for (; sindex < eindex; sindex++) {
                flist.addElement(list.elementAt(sindex));
            }
            return flist;
        }
    }

    public String getName() {
        return name;
    }
}
