/*
 * Declares what a tool's window must offer: placement hints (preferred position and size,
 * centering, stack position), stacking with toFront and toBack, maximizing, and a link back to its
 * owning Tool.
 */
package de.evrerex.fiola.wob.desktop;

import java.awt.Dimension;

public interface ToolView extends javax.swing.RootPaneContainer {
public void computeBounds();
public void dispose();
public int getIndexNumber();
public Tool getParentTool() ;
public int getPreferredPosition() ;
public Dimension getPreferredSize();
public int getStackPosition();
public boolean isCentered() ;
public void setCentered(boolean c) ;
public void setMaximum(boolean b) throws java.beans.PropertyVetoException;
public void setParentTool(Tool aTool) ;
public void setPreferredPosition(int i) ;
public void setPreferredSize(Dimension aDimension);
public void toBack();
public void toFront();
}
