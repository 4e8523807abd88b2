/*
 * Single dispatch point for UI events: callers pass a byte action code with an optional payload,
 * and the implementation switches on it. Controller handles only Back, Select, Show_Screen and
 * Show_FileSys, and any other code passes through its switch without effect.
 */
package com.evnolia.filebrowser.model;

public interface ActionHandler {

    void handleAction(byte action, Object data);
    public static final byte Action_View_Home = -1;
    public static final byte Action_View_Manage_Group = 0;
    public static final byte Action_View_Send_SMS = 1;
    public static final byte Action_View_SMS_PROG = 2;
    public static final byte Action_View_Cost_Analyzer = 3;
    public static final byte Action_View_Settings = 4;
    public static final byte Action_View_About = 5;
    public static final byte Action_View_Create_Group = 6;
    public static final byte Action_View_Group_Contact_List = 7;
    public static final byte Action_View_Group_Contact_Info = 8;
    public static final byte Action_View_From_File = 9;
    public static final byte Action_View_From_Contacts = 10;
    public static final byte Action_View_WebApiSettings = 11;
    public static final byte Action_View_Send_SMS_Prog = 12;
    public static final byte Action_Command_Back = 21;
    public static final byte Action_Command_Exit = 22;
    public static final byte Action_Command_Add = 23;
    public static final byte Action_Command_Edit = 24;
    public static final byte Action_Command_Delete = 25;
    public static final byte Action_Command_Send = 26;
    public static final byte Action_Command_Settings_Save = 27;
    public static final byte Action_Command_WASettings_Save = 28;
    public static final byte Action_Command_Select = 29;
    public static final byte Action_Close_Appl = 100;
    /**
     * Show_Screen carries the Displayable to make current; GUIStack uses it for both forward and
     * back navigation.
     */
    public static final byte Action_Show_Screen = 101;
    /**
     * Show_FileSys carries a FileSystem entry, or null for the root, and is also the row action
     * given to directories.
     */
    public static final byte Action_Show_FileSys = 127;
}
