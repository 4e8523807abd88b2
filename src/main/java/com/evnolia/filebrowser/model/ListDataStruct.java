/*
 * One list row: its id, label, optional icon and the action it triggers.
 */
package com.evnolia.filebrowser.model;

import javax.microedition.lcdui.Image;

public interface ListDataStruct {

    public String getId();

    public String getName();

    public Image getImage();

    public byte getAction();
}
