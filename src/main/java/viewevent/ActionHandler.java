/*
 * Defines the byte action codes that views exchange, and one callback that receives a code
 * together with an object.
 */
package viewevent;

public interface ActionHandler {
	/**
	 * The view codes run from -1 to 12; 7 and 8 are unassigned.
	 */
	public static final byte Action_View_Home = -1;
	public static final byte Action_View_Manage_Group = 0;
	public static final byte Action_View_Send_SMS = 1;
	public static final byte Action_View_SMS_PROG = 2;
	public static final byte Action_View_Cost_Analyzer = 3;
	public static final byte Action_View_Settings = 4;
	public static final byte Action_View_About = 5;
	public static final byte Action_View_Activation = 6;
	
	public static final byte Action_View_From_File = 9;
	public static final byte Action_View_From_Contacts = 10;
	public static final byte Action_View_WebApiSettings = 11;
	public static final byte Action_View_Send_SMS_Prog = 12;
	
	/**
	 * The command codes run from 21 to 31, apart from the view codes.
	 */
	public static final byte Action_Command_Back = 21;
	public static final byte Action_Command_Exit = 22;
	public static final byte Action_Command_Add = 23;
	public static final byte Action_Command_Edit = 24;
	public static final byte Action_Command_Delete = 25;
	public static final byte Action_Command_Send = 26;
	public static final byte Action_Command_Settings_Save = 27;
	public static final byte Action_Command_Select = 28;
	public static final byte Action_Command_Cancel = 29;
	public static final byte Action_Command_Reset = 30;
	public static final byte Action_Command_Export = 31;
	
	/**
	 * ItemForm sends this code to its model whenever an item's state changes.
	 */
	public static final byte Action_Item_Changed = 51;
	
	public static final byte Action_Close_Appl = 100;
	public static final byte Action_Show_Screen = 101;
	public static final byte Action_Show_Alert = 102;
	public static final byte Action_Store_Show_Screen = 103;
	
	/**
	 * 127 is the largest value a byte holds, so every code must stay within -128 to 127.
	 */
	public static final byte Action_Show_FileSys = 127;
	
	/**
	 * The data may be null; for example, ParentListView passes null when its list is empty.
	 */
	void handleAction(byte action,Object data);
}
