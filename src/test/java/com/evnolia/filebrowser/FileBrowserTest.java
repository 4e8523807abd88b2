/*
 * Tests the file browser's Directory ordering and listing modes, shows that both FileUtil copies
 * close their connections on success and on failure, and checks that the application's list and
 * the browser's list each deliver the row's action and object when a single added row is selected.
 * The tests run inside a started MIDlet on MicroEmulator, whose E:/ root is a temporary folder.
 */
package com.evnolia.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.data.File;
import com.evnolia.filebrowser.data.FileSystem;
import com.evnolia.filebrowser.util.FileUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.microedition.ImplFactory;

public class FileBrowserTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        // Making E:/lists ensures that E:/ holds at least one directory, so the listing test can
        // read element 0 of its directory list.
        new java.io.File(Phone.drive, "lists").mkdir();
    }

    private static List<String> names(Vector entries) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < entries.size(); i++) {
            names.add(((FileSystem) entries.elementAt(i)).getName());
        }
        return names;
    }

    /** The file connections that MicroEmulator's JSR-75 implementation holds open. */
    private static int openConnections() throws Exception {
        // Reads MicroEmulator's private list of open file connections by reflection; the field
        // name belongs to that implementation.
        Object connector = ImplFactory.getCGFImplementation("file:///E:/");
        Field open = connector.getClass().getDeclaredField("openConnection");
        open.setAccessible(true);
        return ((List) open.get(connector)).size();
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

        // After clearList only the new file remains, and the directory mode returns an empty list,
        // not a stale one.
        dir.clearList();
        dir.addDirOrFile(new File("c.csv", null, "file:///E:/c.csv"));
        assertEquals(Arrays.asList(), names(dir.getList(FileBrowser.BROWSER_LIST_DIRS)));
        assertEquals(Arrays.asList("c.csv"), names(dir.getList(FileBrowser.BROWSER_LIST_FILES)));
    }

    @Test
    public void listingClosesItsConnectionAndEntriesKnowTheirDirectory() throws Exception {
        // The count is taken first because other code may already hold connections, and only the
        // difference is checked at the end.
        int open = openConnections();
        Directory dir = new Directory("file:///E:/");
        FileUtil.loadDirectory(dir);
        assertEquals("file:///E:/", ((FileSystem) dir.getList(FileBrowser.BROWSER_LIST_DIRS).elementAt(0)).getDirectory());
        data.Directory copy = new data.Directory("file:///E:/");
        util.FileUtil.loadDirectory(copy);
        assertEquals("file:///E:/", ((data.FileSystem) copy.getList(data.Directory.LIST_DIR).elementAt(0)).getDirectory());
        try {
            // A path that does not exist must make loadDirectory throw; fail() is reached only if
            // it does not.
            FileUtil.loadDirectory(new Directory("file:///E:/missing/"));
            fail();
        } catch (Exception expected) {
        }
        try {
            util.FileUtil.loadDirectory(new data.Directory("file:///E:/missing/"));
            fail();
        } catch (Exception expected) {
        }
        // An unchanged count shows that all four loads, the two failing ones included, closed what
        // they opened.
        assertEquals(open, openConnections());
    }

    @Test
    public void rowAddedAloneIsTheOneSelected() {
        final List<Object> got = new ArrayList<Object>();
        // The lambda records each action and data pair in got, in the order the handler receives
        // them.
        view.ItemListView list = new view.ItemListView((action, data) -> got.addAll(Arrays.asList(action, data)), (byte) 0);
        list.obtainData(new model.SimpleListRowModel("0", (byte) 5, "About", "row"), viewevent.DataObtainListener.SINGLE_DATA);
        list.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
        com.evnolia.filebrowser.view.ItemListView browser = new com.evnolia.filebrowser.view.ItemListView(
                (action, data) -> got.addAll(Arrays.asList(action, data)), (byte) 0);
        browser.obtainData(new com.evnolia.filebrowser.model.SimpleListRowModel("0", (byte) 29, "a.csv", "file"), 1);
        browser.commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, browser);
        // Each list reports its row's action byte and object, first the application list's (5,
        // "row") and then the browser's (29, "file").
        assertEquals(Arrays.asList((byte) 5, "row", (byte) 29, "file"), got);
    }
}
