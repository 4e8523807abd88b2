package model;

import javax.microedition.lcdui.Image;

public interface ListDataStruct {

    public String getId();
    public String getName();
    public Image getImage();
    public byte getAction();
   
}
