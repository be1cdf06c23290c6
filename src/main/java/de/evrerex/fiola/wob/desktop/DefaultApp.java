package de.evrerex.fiola.wob.desktop;

import java.util.ResourceBundle;

/**
 * Starts the WOB desktop with a DefaultTool.
 */
public class DefaultApp {
	/**
	 * The bundle is loaded when the class loads, so a missing bundle fails before main's try
	 * begins.
	 */
	private static ResourceBundle resDesktopBundle = ResourceBundle.getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");

/**
 * Creates the desktop for the current user and adds a DefaultTool to it.
 * @return de.evrerex.fiola.wob.desktop.Desktop
 */
public static Desktop createDesktop() {
	Desktop aDesktop = new Desktop();
	ToolController.getInstance().setDesktop(aDesktop);
	// The user name comes from the JVM's user.name property.
	aDesktop.setUserInfo(new UserInfo(System.getProperty("user.name"), null));
	ToolController.getInstance().addTool(new DefaultTool());
	return aDesktop;
}
/**
 * main entrypoint - starts the desktop
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		Desktop aDesktop = createDesktop();
		aDesktop.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the JVM, together with daemon threads such as the
				// Dispatcher's.
				System.exit(0);
			};
		});
		aDesktop.setVisible(true);
	} catch (Throwable exception) {
		System.err.println(resDesktopBundle.getString("exception_in_main"));
		// The message goes to System.err, while the stack trace goes to System.out.
		exception.printStackTrace(System.out);
	}
}
}
