package com.evnolia.filebrowser;

import static org.junit.Assert.assertEquals;

import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.data.File;
import com.evnolia.filebrowser.data.FileSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class FileBrowserTest {

    private static List<String> names(Vector entries) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < entries.size(); i++) {
            names.add(((FileSystem) entries.elementAt(i)).getName());
        }
        return names;
    }

    @Test
    public void directoriesStayAheadOfFilesAndEachModeListsItsOwn() {
        Directory dir = new Directory("file:///E:/");
        dir.addDirOrFile(new File("a.csv", null, "file:///E:/a.csv"));
        dir.addDirOrFile(new Directory("x/", "file:///E:/x/"));
        dir.addDirOrFile(new File("b.csv", null, "file:///E:/b.csv"));
        dir.addDirOrFile(new Directory("y/", "file:///E:/y/"));
        assertEquals(Arrays.asList("x/", "y/"), names(dir.getList(FileBrowser.BROWSER_LIST_DIRS)));
        assertEquals(Arrays.asList("a.csv", "b.csv"), names(dir.getList(FileBrowser.BROWSER_LIST_FILES)));
        assertEquals(Arrays.asList("x/", "y/", "a.csv", "b.csv"), names(dir.getList(FileBrowser.BROWSER_LIST_FILESADIRS)));

        dir.clearList();
        dir.addDirOrFile(new File("c.csv", null, "file:///E:/c.csv"));
        assertEquals(Arrays.asList(), names(dir.getList(FileBrowser.BROWSER_LIST_DIRS)));
        assertEquals(Arrays.asList("c.csv"), names(dir.getList(FileBrowser.BROWSER_LIST_FILES)));
    }
}
