/*
 * A basic list row holding an id, label, optional image, action code and a payload object returned
 * by getObject. Constructors chain through the name-and-object one, so any field a constructor
 * skips stays null, or 0 for action.
 */
package com.evnolia.filebrowser.model;

import javax.microedition.lcdui.Image;

public class SimpleListRowModel implements ListDataStruct {

    private String id;
    private String name;
    private Image image;
    private byte action;
    private Object object;

    public SimpleListRowModel() {
    }

    public SimpleListRowModel(String name, Object object) {
        this.name = name;
        this.object = object;
    }

    public SimpleListRowModel(String id, String name, Object object) {
        this(name, object);
        this.id = id;
    }

    public SimpleListRowModel(String id, byte action, String name, Object object) {
        this(name, object);
        this.id = id;
        this.action = action;
    }

    public SimpleListRowModel(String name, Image img, byte action, Object object) {
        this(name, object);
        this.image = img;
        this.action = action;
    }

    public SimpleListRowModel(String id, String name, Image img, byte action, Object object) {
        this(id, action, name, object);
        this.image = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

    public byte getAction() {
        return this.action;
    }

    /**
     * The payload is outside ListDataStruct; FileSystemListModel stores the FileSystem entry here.
     */
    public Object getObject() {
        return this.object;
    }
}
