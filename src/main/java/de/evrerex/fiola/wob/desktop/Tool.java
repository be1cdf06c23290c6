/*
 * Declares what a desktop tool must offer: a tool bar button with text and state icons, a list of
 * ToolView windows it opens, closes and stacks, open sessions, a receiver agent name, and an index
 * and preferred position. It receives dispatcher events and is also an AWT action and item
 * listener. ToolController adds tools to its bar and shows the CLOSED icon when it does so.
 */
package de.evrerex.fiola.wob.desktop;

public interface Tool extends de.evrerex.fiola.dispatcher.EventReciever, java.awt.event.ActionListener, java.awt.event.ItemListener, java.io.Serializable {
	/* Tool states, also used as icon state for getIcon/setIcon */
	public static final int OPEN = 0;
	public static final int CLOSED = 1;
public void bringToFront(int viewIndex);
public void closeAllViews();
public void closeView(int viewIdx);
public void closeView(ToolView view);
public ToolView createView();
public boolean getActivated();
public javax.swing.JButton getButton();
public ToolView getCurrentView();
public Desktop getDesktop();
public javax.swing.ImageIcon getIcon(int state);
public int getIndex();
public int getPreferredPosition() ;
public String getText();
public ToolView getTopmostView();
public java.util.List getViews();
/**
 * The boolean result is the tool's own answer to the event; nothing in this interface fixes what
 * true means.
 */
public boolean handleIZEvent(java.util.EventObject evt);
public boolean isOpen();
public boolean isPreactivated();
public void openView();
public void setActivated(boolean b);
public void setDesktop(Desktop newDesktop);
public void setIcon(int state, javax.swing.ImageIcon icon);
public void setIndex(int i);
public void setOpen(boolean b);
public void setPreactivated(boolean b);
public void setPreferredPosition(int i);
public void setText(String newText);
public void setViews(java.util.List newViews );
public javax.swing.JButton getViewDefaultButton() ;
public void setViewDefaultButton(javax.swing.JButton viewDefaultButton);
public java.util.List getOpenSessions();
public void setOpenSessions(java.util.List newOpenSessions);
public String getReceiverAgentName();
public void setReceiverAgentName(String rcvAgentName);
public void reset() throws java.beans.PropertyVetoException;
/**
 * Takes no state, unlike setIcon(int, ImageIcon); ToolController.addTool passes it the icon it got
 * for CLOSED.
 */
public void setIcon(javax.swing.Icon newIcon);
}
