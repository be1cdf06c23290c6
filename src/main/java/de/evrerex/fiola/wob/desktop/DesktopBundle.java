/*
 * Supplies English text for the desktop UI, including window titles, menu and radio-item labels,
 * status and error messages, icon paths and result-pane button captions. The text is stored as
 * key/value rows that ListResourceBundle reads through getContents, so a lookup such as
 * getString("Close_View") yields "Close View".
 */
package de.evrerex.fiola.wob.desktop;

import java.util.ListResourceBundle;

public class DesktopBundle extends ListResourceBundle {
	/**
	 * Each row is {key, value}, and values come back verbatim, spaces included, so "View#" yields
	 * " View #". When the bundle loads, a null key or value throws NullPointerException, and for a
	 * repeated key the later row wins.
	 */
	static final Object[][] contents = {
		{"AppTitle1", "A Java WOB desktop"},
		{"exception_in_main", "Exception occurred in main() of DefaultApp"},
		{"AppTitle2", "Java WOB desktop"},
		{"StatusMsg2", "StatusMsg2"},
		{"StatusMsg1", "StatusMsg1    "},
		{"Java_WOB_desktop", "Java WOB desktop"},
		{"Closing_View_Message", "Closing View"},
		{"MenuItem3", "Show current View"},
		{"DesktopPositionSubmenu", "Desktop Position"},
		{"DefaultToolLabel", "DefaultTool"},
		{"MenuItem2", "Close current View"},
		{"MenuItem2ActionCommand", "Close View"},
		{"PrpptyVeto", "Not allowed to set view selected"},
		{"Topmost_View", "Topmost View:"},
		{"Close_all_Views", "Close all Views"},
		{"Close_current_View", "Close current View"},
		{"Close_View", "Close View"},
		{"Show_current_View", "Show current View"},
		{"DefaultView_title", "DefaultView"},
		{"JLabel1_text", "Some content..."},
		{"DeskPosMenu_Center", "Center"},
		{"JRadioButtonMenuItem13_text", "North East"},
		{"JRadioButtonMenuItem14_text", "North West"},
		{"JRadioButtonMenuItem23_text", "South East"},
		{"JRadioButtonMenuItem24_text", "South West"},
		{"Center", "Center"},
		{"JRadioButtonMenuItem1_text", "North"},
		{"JRadioButtonMenuItem3_text", "East"},
		{"JRadioButtonMenuItem2_text", "South"},
		{"JRadioButtonMenuItem4_text", "West"},
		{"Send_Message_Popup", "Send Message"},
		{"ouch!_exception_", "ouch! exception:"},
		{"WobEventRcvd", ": 'I got an WobEvent!'"},
		{"OpeningMsg", "Tool wants to open at position: "},
		{"InternalTool_OPEN_Icon", "/object0.gif"},
		{"InternalTool_CLOSED_Icon", "/object2.gif"},
		{"InternalTool_Label", "Internal Tool"},
		{"DefaultTitle", ""},
		{"View#", " View #"},
		{"ToolAddedMsg", "Did add a Tool"},
		{"NullPointerEx", "ups - a null pointer"},
		{"DesktopSetMsg", "Desktop for ToolsController set."},
		{"resultpane.button.top", "First"},
		{"resultpane.button.last", "Last"},
		{"resultpane.button.next", "Next"},
		{"resultpane.button.previous", "Previous"},
	};

	/**
	 * ListResourceBundle calls this when building its lookup map, and it hands back the shared
	 * static array itself.
	 */
	protected Object[][] getContents() {
		return contents;
	}



}
