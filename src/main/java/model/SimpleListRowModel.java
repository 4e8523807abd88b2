/*
 * Adapts the file browser's row model to this package's ListDataStruct by passing each
 * constructor's arguments unchanged to the matching browser constructor.
 */
package model;

import javax.microedition.lcdui.Image;

/**
 * The browser's row, seen as this package's ListDataStruct.
 */
public class SimpleListRowModel extends com.evnolia.filebrowser.model.SimpleListRowModel implements ListDataStruct {

    public SimpleListRowModel(String name, Object object) {
        super(name, object);
    }

    public SimpleListRowModel(String id, byte action, String name, Object object) {
        super(id, action, name, object);
    }

    public SimpleListRowModel(String id, String name, Image img, byte action, Object object) {
        super(id, name, img, action, object);
    }
}
