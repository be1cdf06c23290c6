/*
 * Provides a desktop tool button that opens, tracks and closes internal-frame views for its tool.
 * A click runs openView. If the cardinality is MULTIPLE, or SINGLE with no view yet, it builds a
 * view through the subclass's createView and adds it to the desktop pane. Otherwise it reuses the
 * topmost existing view. It then marks the tool open, shows and selects the view, and brings it to
 * front. One shared ViewListener is attached to every created view: it highlights the button while
 * a view is active, and on close it takes a disposed view out of the list and clears the open flag
 * once none remain. State changes are published as property change events.
 */
package de.evrerex.fiola.wob.desktop;

import de.evrerex.fiola.dispatcher.Dispatcher;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.net.URL;
import java.util.EventObject;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Category;

public abstract class InternalTool extends JButton implements Tool {

  /**
   * Raw list of the tool's views, created on first use by getViews; openView and closeAllViews
   * cast its entries to JInternalFrame and ToolView.
   */
  protected List views;

  protected int index;

  /**
   * Indicates whether the view for this tool is currently open.
   */

  protected boolean open;

  /**
   * Indicates whether the tool button is preactivated when opening a
   * card
   */
  protected boolean preactivated;
  /**
   * Menu shown by PopupListener on a popup trigger; null means no menu is shown.
   */
  protected JPopupMenu popup;

  protected Desktop fieldDesktop;

  private String fieldText;

  protected JButton fieldButton;

  /**
   * Created on first use by getPropertyChange; transient, so it is not serialized with the button.
   */
  protected transient PropertyChangeSupport propertyChange;

  /**
   * This allows to define diferent kind of icons for the button depending
   * on the 'open' value.
   * 0 : open icon.
   * 1 : closed icon
   */
  protected ImageIcon[] fieldIcon;

  private DeskPosition preferredPosition;
  /**
   * Desk position code that InternalView.getPreferredPosition reads when computeBounds places this
   * tool's views; 0 until set.
   */
  private int fieldPreferredPosition = 0;

  /**
   * Checks both press and release because Swing reports the popup trigger on press on some
   * platforms and on release on others.
   */
  public static class PopupListener extends MouseAdapter {

    final InternalTool tool;

    public PopupListener(InternalTool tool) {
      super();
      this.tool = tool;
    }

    public void mousePressed(MouseEvent e) {
      maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) {
      maybeShowPopup(e);
    }

    public void maybeShowPopup(MouseEvent e) {
      // Shows the menu at the click point, in the coordinates of the component that was clicked.
      if (e.isPopupTrigger() && tool.getPopup() != null) {
        tool.getPopup().show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }

  /**
   * One instance per tool, created by getFrameListener and attached to each view that openView
   * creates.
   */
  public static class ViewListener extends javax.swing.event.InternalFrameAdapter {

    private Category LOG;
    final InternalTool tool;

    public ViewListener(InternalTool tool) {
      this.tool = tool;
      LOG = Category.getInstance(de.evrerex.fiola.wob.desktop.InternalTool.ViewListener.class);
    }

    public void internalFrameActivated(
      javax.swing.event.InternalFrameEvent event) {
      // A missing default button is only logged; the view's root pane then gets null as its
      // default button.
      if (tool.getViewDefaultButton() == null) {
        LOG.debug("View DefaultButton not set!");
      }
      JInternalFrame frame = (JInternalFrame) event.getSource();
      frame.getRootPane().setDefaultButton(tool.getViewDefaultButton());
      // Fills the button and paints it white while one of its views is active; deactivation
      // switches to the inactive caption colour and closing removes the fill again.
      tool.getButton().setContentAreaFilled(true);
      tool.getButton().setBorderPainted(true);
      tool.getButton().setBackground(Color.white);

      tool.getButton().revalidate();

      LOG.info("Tool " + tool.getName() + " activated.");
      LOG.debug("View list:" + tool.getViews());
      // Only fires a currentView event; the current view is never stored and is always derived
      // from stacking order.
      tool.setCurrentView((ToolView) event.getSource());
    }

    public void internalFrameDeactivated(
      javax.swing.event.InternalFrameEvent event) {
      tool.getButton().setBackground(SystemColor.inactiveCaption);
      LOG.debug("Tool " + tool.getName() + " deactivated.");

    }

    public void internalFrameClosed(javax.swing.event.InternalFrameEvent event) {
      try {
        LOG.info("Removing " + event.getSource().toString());
        // A source that is not an InternalView throws here; the catch below logs it and the button
        // fill is still reset.
        InternalView view = (InternalView) event.getSource();
        // The same listener instance was added in openView, so this removal matches it and the
        // closed frame stops reporting.
        view.removeInternalFrameListener(tool.getFrameListener());
        // A disposed frame leaves the list, and the tool closes when the list empties. A hidden
        // frame stays in the list for reuse, and only a SINGLE tool is marked closed. Other close
        // operations change neither the list nor the open flag.
        if (view.getDefaultCloseOperation() ==
          javax.swing.JInternalFrame.DISPOSE_ON_CLOSE) {
          tool.getViews().remove(view);
          int numViews = tool.getViews().size();
          if (numViews == 0) {
            tool.setOpen(false);
          }
        } else if (view.getDefaultCloseOperation() ==
          JInternalFrame.HIDE_ON_CLOSE && tool.viewCardinality == SINGLE) {
          tool.setOpen(false);
        }
      } catch (Exception e) {
        LOG.error("Exception:", e);
      }
      tool.getButton().setContentAreaFilled(false);
      return;
    }

    public void internalFrameOpened(InternalFrameEvent event) {
      LOG.info("Internal Frame Opened " + event.getSource().toString());
    }
  }

  /**
   * Set through setActivated, which fires an "activated" event.
   */
  private boolean fieldActivated = false;
  /**
   * Lazily created ViewListener shared by all views of this tool.
   */
  protected javax.swing.event.InternalFrameListener listener;

  /**
   * Value that stores the number of views allowed for this Tool. MULTIPLE Many
   * views/frames allowed. SINGLE Only one view allowed.
   */
  private int viewCardinality = 0;

  /**
   * Used only for viewCardinality, so listeners can veto a cardinality change before it is
   * applied.
   */
  private VetoableChangeSupport vetoableChangeSupport =
    new VetoableChangeSupport(this);

  /**
   * Equals the initial value of viewCardinality, so a new tool allows a single view unless it is
   * reconfigured.
   */
  public static final int SINGLE = 0;

  public static final int MULTIPLE = 1;

  /**
   * Supplies the "PrpptyVeto" message logged when selecting a view is vetoed in openView.
   */
  private static ResourceBundle resdesktop = ResourceBundle.getBundle(
    "de.evrerex.fiola.wob.desktop.DesktopBundle");

  private static Category LOG = Category.getInstance(de.evrerex.fiola.wob.desktop.InternalTool.class.getName());
  private JButton viewDefaultButton;

  private java.util.List openSessions = null;

  protected String fieldReceiverAgentName = "";

  /**
   * Initialization makes the button its own action listener and registers it with the Dispatcher
   * for WobEvent.
   */
  public InternalTool() {
    super();
    initialize();
  }

  /**
   * Runs on each click, because initialize adds this object as its own action listener.
   * RuntimeExceptions, such as the one thrown when createView returns null, are logged instead of
   * reaching the Swing event thread.
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    try {
      openView();
    } catch (RuntimeException re) {
      LOG.error(re.getMessage(), re);
    }
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
  }

  public synchronized void addPropertyChangeListener(String propertyName,
                                                     PropertyChangeListener listener) {
    getPropertyChange().addPropertyChangeListener(propertyName, listener);
  }

  public void addVetoableChangeListener(VetoableChangeListener l) {
    this.vetoableChangeSupport.addVetoableChangeListener(l);
  }

  /**
   * No duplicate check; adding the same view twice makes it appear twice in the list.
   */
  public void addView(Object view) {
    this.getViews().add(view);
  }

  /**
   * Indexes the views in insertion order; an index outside the list throws
   * IndexOutOfBoundsException.
   */
  public void bringToFront(int viewNumber) {
    ToolView theView = (ToolView) getViews().get(viewNumber);
    theView.toFront();
  }

  public void closeAllViews() {
    List l_views = getViews();
    ToolView aView = null;
    int len = l_views.size();
    // closeView removes each entry from this same list, so walking from the end keeps the indices
    // still to be visited valid.
    for (int i = len - 1; i >= 0; i--) {
      // Reverse index loop in order to delete also the first element
      aView = (ToolView) l_views.get(i);
      closeView(aView);
    }
    // Drops the list entirely; the next getViews call creates a fresh empty one.
    setViews(null);
  }

  public void closeView(int a_index) {
    ToolView v = (ToolView) getViews().get(a_index);
    closeView(v);
  }

  /**
   * Removes the view from the list first, then disposes the frame.
   */
  public void closeView(ToolView aView) {
    getViews().remove(aView);
    aView.dispose();
  }

  /**
   * Must return an object that is both a JInternalFrame and a ToolView, since openView casts it to
   * both; returning null makes openView throw.
   */
  public abstract ToolView createView();

  public void firePropertyChange(PropertyChangeEvent evt) {
    getPropertyChange().firePropertyChange(evt);
  }

  public void firePropertyChange(String propertyName, int oldValue, int newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
  }

  public void firePropertyChange(String propertyName, Object oldValue,
                                 Object newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
  }

  public void firePropertyChange(String propertyName, boolean oldValue,
                                 boolean newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
  }

  public boolean getActivated() {
    return fieldActivated;
  }

  /**
   * The tool is its own button; ViewListener and setOpen style the tool through this accessor.
   */
  public JButton getButton() {
    return this;
  }

  /**
   * Not a stored value: it is whichever view getTopmostView finds, or null when there are none.
   */
  public ToolView getCurrentView() {
    return getTopmostView();
  }

  /**
   * Always asks the ToolController singleton; fieldDesktop, assigned by setDesktop, is not read
   * here.
   */
  public Desktop getDesktop() {
    return ToolController.getInstance().getDesktop();
  }

  /**
   * Always returns the same instance once created, so listeners added in openView can be removed
   * by identity in ViewListener.
   */
  public javax.swing.event.InternalFrameListener getFrameListener() {
    if (listener == null) {
      listener = new ViewListener(this);
    }
    return listener;
  }

  public javax.swing.Icon getIcon() {
    return super.getIcon();
  }

  /**
   * Index 0 is the open icon and 1 the closed one; any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  public javax.swing.ImageIcon getIcon(int state) {
    return getIconList()[state];
  }

  public javax.swing.ImageIcon[] getIconList() {
    return fieldIcon;
  }

  public int getIndex() {
    return index;
  }

  public java.util.List getOpenSessions() {
    if (openSessions == null) {
      openSessions = new java.util.ArrayList();
    }
    return openSessions;
  }

  public JPopupMenu getPopup() {
    return popup;
  }

  public int getPreferredPosition() {
    return fieldPreferredPosition;
  }

  protected PropertyChangeSupport getPropertyChange() {
    if (propertyChange == null) {
      propertyChange = new PropertyChangeSupport(this);
    }
    return propertyChange;
  }

  public String getReceiverAgentName() {
    return fieldReceiverAgentName;
  }

  /**
   * JLayeredPane positions are 0 for the frontmost frame in a layer and grow toward the back, so
   * the lowest value wins. Ties keep the earlier view because the test is strict. Positions of 2,
   * 0 and 1 select the second view. An empty list returns null, and a view at position 999 or more
   * is never chosen.
   */
  public ToolView getTopmostView() {
    ToolView theView = null;
    ToolView aView = null;
    int min = 999;
    int act;
    for (java.util.Iterator it = getViews().iterator(); it.hasNext(); ) {
      aView = (ToolView) it.next();
      act = aView.getStackPosition();
      if (min > act) { // lower is better
        theView = aView;
        min = act;
      }
    }
    return theView;
  }

  public int getViewCardinality() {
    return this.viewCardinality;
  }

  public JButton getViewDefaultButton() {
    return viewDefaultButton;
  }

  public java.util.List getViews() {
    if (views == null) {
      views = new java.util.ArrayList();
    }
    return views;
  }

  private void handleException(java.lang.Throwable exception) {
    LOG.error("--------- UNCAUGHT EXCEPTION ---------", exception);
  }

  public abstract boolean handleIZEvent(EventObject iwevent);

  public synchronized boolean hasListeners(String propertyName) {
    return getPropertyChange().hasListeners(propertyName);
  }

  /**
   * The border takes the desktop background colour, and the content area stays unfilled until a
   * view is activated. object0.gif becomes the closed icon and object2.gif the open one.
   */
  private void initialize() {
    Color c = UIManager.getColor("Desktop.background");
    this.setBorder(BorderFactory.createLineBorder(c));
    this.setBorderPainted(true);
    this.setName("InternalTool");
    this.setHorizontalTextPosition(SwingConstants.CENTER);
    this.setVerticalTextPosition(SwingConstants.BOTTOM);
    this.setText("");
    this.setContentAreaFilled(false);
    initIcons("object0.gif", "object2.gif");
    addActionListener(this);
    Dispatcher.registerInterest(this, WobEvent.class);

    MouseListener popupListener = new PopupListener(this);
    getButton().addMouseListener(popupListener);

  }

  /**
   * Icons are looked up from the classpath root. The open icon goes to slot 0 and the closed icon
   * to slot 1. The array is allocated first, so a failed lookup leaves the remaining slots null
   * rather than the array.
   */
  public void initIcons(String closedIcon, String openIcon) {
    try {
      fieldIcon = new javax.swing.ImageIcon[2];
      try {
        URL location = getClass().getResource("/" + openIcon);
        setIcon(0, new javax.swing.ImageIcon(location));
        location = getClass().getResource("/" + closedIcon);
        setIcon(1, new javax.swing.ImageIcon(location));
      } catch (java.lang.NullPointerException exc) {
        handleException(exc);
      }
    } catch (Throwable t) {
      LOG.error("The Icons couldn't be initialized ", t);
    }
  }

  public boolean isOpen() {
    return open;
  }

  public boolean isPreactivated() {
    return preactivated;
  }

  public void itemStateChanged(java.awt.event.ItemEvent e) {
  }

  /**
   * Synchronized, so concurrent calls cannot both see an empty list and each create a view for a
   * SINGLE tool.
   */
  public synchronized void openView() {
    JInternalFrame aView = null;
    int viewCardinality = getViewCardinality();

    int numViews = this.getViews().size();

    Desktop desk = ToolController.getInstance().getDesktop();
    boolean newview=false;
    JDesktopPane pane = desk.getJDesktopPane1();
    // MULTIPLE always creates a view; SINGLE creates one only while the list is empty. A SINGLE
    // tool with one view falls through to reuse, as does any other cardinality value.
    if (viewCardinality == MULTIPLE || (viewCardinality == SINGLE && numViews == 0)) { 
      aView = (JInternalFrame) createView(); 
      if (aView == null)
        throw new RuntimeException("View has not been created");
      // Fired before the view is added to the list, so the event's old value is the topmost of the
      // views that already existed.
      this.setCurrentView((ToolView) aView); 
      aView.addInternalFrameListener(getFrameListener());
      newview=true;
      // add the view to the vector of all views of this tool
      this.addView(aView);
      Dimension dim = aView.getPreferredSize();
      // Fallback size is 500 by 350, clipped to the pane. A 400 by 600 pane yields 400 by 350.
      if (dim == null)
        dim = new Dimension(
          Math.min(500, pane.getWidth()), Math.min(350, pane.getHeight()));
      aView.setSize(dim);
      ((ToolView) aView).computeBounds();
      pane.add(aView);
    } else {
      // If view cardinality is single but there exists already a view, then
      // return
      // this view and set it selected
      aView = (JInternalFrame) getCurrentView();
    }
    if (aView != null) {
      try {
        if (!this.isOpen()) {
          this.setOpen(true);
        }
        if (!aView.isVisible()) {
          aView.setVisible(true);
        }
        if (!this.isSelected()) {
          aView.setSelected(true);
        }
        aView.toFront();
      } catch (PropertyVetoException e) {
        LOG.error(resdesktop.getString("PrpptyVeto"), e);
      }
    }
    StatusEvent stEv = new StatusEvent(this);
    stEv.setText("Opening view, done.");
    Dispatcher.postEvent(stEv);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.removePropertyChangeListener(listener);
  }

  public synchronized void removePropertyChangeListener(String propertyName,
    PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(propertyName, listener);
  }

  public void removeVetoableChangeListener(VetoableChangeListener l) {
    this.vetoableChangeSupport.removeVetoableChangeListener(l);
  }

  public void reset() throws java.beans.PropertyVetoException {
  }

  public void setActivated(boolean activated) {
    boolean oldValue = this.fieldActivated;
    this.fieldActivated = activated;
    // PropertyChangeSupport does not fire when the old and new values are equal and non-null, so
    // repeating the current value notifies no one.
    firePropertyChange("activated", new Boolean(oldValue), new Boolean(
      activated));
  }

  /**
   * Only notifies listeners; the old value is taken from the stacking order, and nothing is
   * stored.
   */
  public void setCurrentView(ToolView view) {
      ToolView oldView = getCurrentView();
      PropertyChangeEvent ev = new PropertyChangeEvent(this, "currentView", oldView, view);
      LOG.debug("currentView: " + ev);
      firePropertyChange(ev);
  }

  public void setDesktop(Desktop newDesktop) {
    fieldDesktop = newDesktop;
  }

  public void setIcon(javax.swing.ImageIcon[] anIcon) {
    fieldIcon = anIcon;
  }

  /**
   * Writes into the array allocated by initIcons; an index other than 0 or 1 throws.
   */
  public void setIcon(int state, javax.swing.ImageIcon anIcon) {
    getIconList()[state] = anIcon;
  }

  public void setIndex(int index) {
  }

  public void setOpen(boolean open) {
    boolean oldVal = this.open;
    this.open = open;
    JButton button = getButton();
    if (button != null) {
      if (open) {
        // Slot 0 is the open icon and slot 1 the closed icon, as loaded by initIcons.
        button.setIcon(getIcon(0));
      } else {
        button.setIcon(getIcon(1));
      }
    }
    this.firePropertyChange(new PropertyChangeEvent(this, "open",
      new Boolean(oldVal), new Boolean(open)));

  }

  public void setOpenSessions(java.util.List openSessions) {
    this.openSessions = openSessions;
  }

  public void setPopup(JPopupMenu newPopup) {
    JPopupMenu oldPopup = popup;
    popup = newPopup;
    firePropertyChange("popup", oldPopup, newPopup);
  }

  public void setPreactivated(boolean preactivated) {
    this.preactivated = preactivated;
  }

  public void setPreferredPosition(int preferredPosition) {
    LOG.debug("Set preferred position" + preferredPosition);
    fieldPreferredPosition = preferredPosition;
  }

  public void setReceiverAgentName(String newReceiverAgentName) {
    fieldReceiverAgentName = newReceiverAgentName;
  }

  /**
   * Also kept in fieldText; toString returns this text, so the button label is what appears in
   * logs.
   */
  public void setText(java.lang.String newText) {
    super.setText(newText);
    fieldText = newText;
  }

  /**
   * sets the viewCardinality, can be of type MULTIPLE or SINGLE
   * @param aViewCardinality
   */

  public void setViewCardinality(int aViewCardinality) throws
    java.beans.PropertyVetoException {
    // The veto check runs before the assignment, so a PropertyVetoException propagates and leaves
    // the cardinality unchanged.
    int oldViewCardinality = this.getViewCardinality();
    vetoableChangeSupport.fireVetoableChange("viewCardinality", new Integer(
      oldViewCardinality), new Integer(aViewCardinality));
    this.viewCardinality = aViewCardinality;

  }

  /**
   * ViewListener installs this button as the root pane default button each time one of the tool's
   * views is activated.
   */
  public void setViewDefaultButton(JButton viewDefaultButton) {
    JButton oldViewDefaultButton =  getViewDefaultButton();
    this.viewDefaultButton = viewDefaultButton;
    propertyChange.firePropertyChange("viewDefaultButton", oldViewDefaultButton, viewDefaultButton);
  }

  /**
   * Null is allowed: getViews creates a new empty list when it is next called.
   */
  public void setViews(java.util.List views) {
    this.views = views;
  }

  public String toString() {
    return this.getText();
  }

  /**
   * An empty listener; adding it to a glass pane makes the pane capture mouse events, so the view
   * below receives none while it is disabled.
   */
  protected MouseAdapter dummyMouseAdapter = new MouseAdapter() {};

  /**
   * Needs a current view, since getCurrentView is null when the tool has none. It shows the glass
   * pane with a wait cursor and blocks mouse input until enableView is called.
   */
  public void disableView() {
    this.getCurrentView().getGlassPane().setVisible(true);
    this.getCurrentView().getGlassPane().setCursor(Cursor.getPredefinedCursor(
      Cursor.WAIT_CURSOR));
    this.getCurrentView().getGlassPane().addMouseListener(dummyMouseAdapter);
    this.getCurrentView().getGlassPane().setEnabled(true);
  }

  public void enableView() {
    // Removes the same adapter instance that disableView added, then hides the glass pane and
    // restores the default cursor.
    this.getCurrentView().getGlassPane().removeMouseListener(dummyMouseAdapter);
    this.getCurrentView().getGlassPane().setEnabled(false);
    this.getCurrentView().getGlassPane().setCursor(Cursor.getDefaultCursor());
    this.getCurrentView().getGlassPane().setVisible(false);
  }
}
