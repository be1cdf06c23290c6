/*
 * Keeps one shared registry of the tools on the desktop's tool bar. Adding or removing a tool
 * changes both the bar component and this list, so the two stay in step. setDesktop must be called
 * before tools are added, because it copies the desktop's tool bar into the controller. Without a
 * bar, addTool does nothing.
 */
package de.evrerex.fiola.wob.desktop;

import java.awt.Component;

public class ToolController {
	private java.util.List tools = null;
	private ToolBar toolBar;
	protected Desktop desktop;
	/**
	 * Created lazily on the first getInstance call and never replaced afterwards.
	 */
	private static ToolController instance = null;
	private javax.swing.JComponent dragSourceComponent;
/**
 * Adds the tool to the tool bar, showing its icon for the closed state.
 */
public synchronized void addTool(Tool aTool) {

  javax.swing.Icon anIcon = null;
 
  try {

  ToolBar aToolBar = getToolBar();
  if (aToolBar != null){

    anIcon = aTool.getIcon(Tool.CLOSED);
    if(anIcon != null){
      aTool.setIcon(anIcon);
    }

    // Feeds the tool's own text back through setText, so the text is applied again after the icon
    // has been set.
    aTool.setText(aTool.getText());
    aToolBar.add(aTool);
    aToolBar.validate();
    // The tool is added to the list only after the bar has taken it, so removeTool's index counts
    // tools in the order they were added.
    getTools().add(aTool);
  }

} catch (NullPointerException e) {
  System.err.println("Null Pointer Exception in ToolController addTool()");
}

}
public Desktop getDesktop() {
	return desktop;
}
public javax.swing.JComponent getDragSourceComponent() {
	return dragSourceComponent;
}
public static ToolController getInstance() {
  if (instance == null) {
    instance = new ToolController();
  }
	return instance;
}
public ToolBar getToolBar() {
	return toolBar;
}
public java.util.List getTools() {
	if( tools == null ) {
		tools = new java.util.ArrayList();
	}
	return tools;
}
public void removeTool(int index) {


  Tool aTool = getTool(index);
 
  try {

  ToolBar aToolBar = getToolBar();
  if (aToolBar != null){

    // A tool's place on the bar can differ from its index in the list, so the component is found
    // by identity. The cast requires every Tool to also be a Component.
    int j = aToolBar.getComponentIndex((Component) aTool);
    aToolBar.remove(j);
    getTools().remove(index);
  }

} catch (NullPointerException e) {
  System.err.println("Null Pointer Exception in ToolController addTool()");
}


	}
private Tool getTool(int index) {

	return (Tool)getTools().get(index);
}
public void setDesktop(Desktop newDesktop) {
	desktop = newDesktop;
  // Reads the tool bar from the new desktop right away, so passing null here throws
  // NullPointerException.
  setToolBar(getDesktop().getToolBar1());
}
public void setDragSourceComponent(javax.swing.JComponent newDragSourceComponent) {
	dragSourceComponent = newDragSourceComponent;
}
public void setToolBar(ToolBar aToolBar) {
	toolBar = aToolBar;
}
public UserInfo getUserInfo() {
	// Delegates to the desktop, so setDesktop must have been called first.
	return getDesktop().getUserInfo();
}
}
