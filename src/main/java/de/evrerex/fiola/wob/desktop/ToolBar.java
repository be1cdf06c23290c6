package de.evrerex.fiola.wob.desktop;

import java.awt.Component;

/**
 * The tool bar of the desktop holding the tool buttons.
 */
public class ToolBar extends javax.swing.JToolBar {

public ToolBar() {
	super();
	setName("ToolBar");
}
/**
 * Adds the tool; every tool on the tool bar is a Swing component.
 * @param aTool de.evrerex.fiola.wob.desktop.Tool
 */
public Component add(Tool aTool) {
	// The cast picks JToolBar's add(Component) rather than this overload. A Tool that is not a
	// Component throws ClassCastException.
	return add((Component) aTool);
}
}
