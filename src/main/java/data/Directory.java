/*
 * A directory node whose child list keeps directories ahead of files, with last_dir_index marking
 * the boundary. getList returns either slice, and setRootPath derives the parent path from the
 * node's own path.
 */
package data;

import java.util.Vector;

public class Directory implements FileSystem{
    private Vector direct_list,list;
    private String name;
    private String path;
    private String root_path;
    /**
     * The number of leading directory entries, which is also where the next directory is inserted.
     */
    private int last_dir_index = 0;
    public final static byte LIST_DIR=1,LIST_FILE=2;

    public Directory(){
        list=new Vector();
    }

    public Directory(String path){
        this(path,path);
    }

    public Directory(String name, String path){
        this();
        this.name=name;
        this.path=path;
        setRootPath();
    }

    public void clearList(){
        last_dir_index = 0;
        list.removeAllElements();
    }
    
    private void setRootPath(){
        StringBuffer temp=new StringBuffer(path);
        temp.deleteCharAt(path.length()-1);
        String tpath = temp.toString();
        int lindex=tpath.lastIndexOf('/')+1;
        temp.delete(lindex,tpath.length());
        root_path=temp.toString();
    }
    
    public String getDirectory() {
        return root_path;
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory(){
        return true;
    }

    public boolean isRootDirectory(){
        if(path.equals("file:///"))
            return true;

        return false;
    }

    // directories are kept ahead of files in the list
    public void addDirOrFile(FileSystem fsys){
        // For example, adding directory D1, file F1 and directory D2 gives [D1, D2, F1] with
        // last_dir_index 2.
        if(fsys.isDirectory())
            list.insertElementAt(fsys, last_dir_index++);
        else
            list.addElement(fsys);
    }

    public void setDirectoryList(Vector direct_list){
        this.direct_list=direct_list;
    }

    public Vector getList(byte mode){
        Vector flist=new Vector();
        // LIST_DIR returns indices [0, last_dir_index); any other mode returns the files after the
        // boundary.
        int sindex=(mode==LIST_DIR ? 0:last_dir_index);
        int eindex=(mode==LIST_DIR ? last_dir_index:list.size());
        for(;sindex<eindex;sindex++){
            flist.addElement(list.elementAt(sindex));
        }
        return flist;
    }

    public Vector getFileDirList(){
        // This returns the live list, so callers' changes bypass the directory-first ordering.
        return list;
    }

    public String getName() {
        return name;
    }
}
