package de.evrerex.fiola.wob.desktop;

import de.evrerex.fiola.dispatcher.Dispatcher;
import de.evrerex.fiola.dispatcher.EventReciever;

import java.util.EventObject;
import java.util.ResourceBundle;

/**
 * Main window of the WOB desktop: the tool bar on top, the desktop pane for the views
 * and a status line that shows the text of each StatusEvent.
 */
public class Desktop extends javax.swing.JFrame implements EventReciever {
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JDesktopPane ivjJDesktopPane1 = null;
	private ToolBar ivjToolBar1 = null;
	private javax.swing.JLabel ivjStatusLine = null;
	private UserInfo fieldUserInfo = null;
	private static ResourceBundle resDesktopBundle = ResourceBundle.getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");

public Desktop() {
	super();
	initialize();
}
/**
 * Return the JDesktopPane1 property value.
 * @return javax.swing.JDesktopPane
 */
public javax.swing.JDesktopPane getJDesktopPane1() {
	// The pane is created on the first call, and every later call returns the same pane.
	if (ivjJDesktopPane1 == null) {
		try {
			ivjJDesktopPane1 = new javax.swing.JDesktopPane();
			ivjJDesktopPane1.setName("JDesktopPane1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDesktopPane1;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
			// This call does not recurse endlessly because the field is already set, so it returns
			// the new panel.
			getJFrameContentPane().add(getToolBar1(), "North");
			getJFrameContentPane().add(getJDesktopPane1(), "Center");
			getJFrameContentPane().add(getStatusLine(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the StatusLine property value.
 * @return javax.swing.JLabel
 */
public javax.swing.JLabel getStatusLine() {
	if (ivjStatusLine == null) {
		try {
			ivjStatusLine = new javax.swing.JLabel();
			ivjStatusLine.setName("StatusLine");
			// A single space keeps the status line one text line high while there is no message.
			ivjStatusLine.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStatusLine;
}
/**
 * Return the ToolBar1 property value.
 * @return de.evrerex.fiola.wob.desktop.ToolBar
 */
public ToolBar getToolBar1() {
	if (ivjToolBar1 == null) {
		try {
			ivjToolBar1 = new ToolBar();
			ivjToolBar1.setName("ToolBar1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjToolBar1;
}
/**
 * @return de.evrerex.fiola.wob.desktop.UserInfo
 */
public UserInfo getUserInfo() {
	return fieldUserInfo;
}
/**
 * Shows the text of a StatusEvent in the status line.
 */
public boolean handleIZEvent(EventObject evt) {
	// Events other than StatusEvent are declined with false.
	if (!(evt instanceof StatusEvent)) {
		return false;
	}
	// The text is read on the delivering thread, and is final so the Runnable can capture it.
	final String text = ((StatusEvent) evt).getText();
	// The event may arrive on a DispatchWorker thread. The label is therefore changed only on the
	// Swing event thread.
	javax.swing.SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			getStatusLine().setText(text);
		}
	});
	return true;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Exceptions during building are only printed, so a getter may then return null.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("Desktop");
		setSize(800, 600);
		setTitle(resDesktopBundle.getString("AppTitle1"));
		setContentPane(getJFrameContentPane());
		// From here on the Dispatcher holds this desktop as a receiver of StatusEvents and their
		// subclasses.
		Dispatcher.registerInterest(this, StatusEvent.class);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param newUserInfo de.evrerex.fiola.wob.desktop.UserInfo
 */
public void setUserInfo(UserInfo newUserInfo) {
	fieldUserInfo = newUserInfo;
}
}
