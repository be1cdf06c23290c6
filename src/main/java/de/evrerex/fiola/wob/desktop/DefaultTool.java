/*
 * A desktop tool whose views are DefaultViews and whose popup menu is built once, lazily, from
 * initialize. Every popup item shares one IvjEventHandler, which tells the items apart by
 * comparing the event source with the cached item. "Send" posts a WobEvent through the Dispatcher,
 * to be delivered later on a worker thread. When handleIZEvent is called, it sends a StatusEvent
 * at once, which a Desktop registered for StatusEvent shows in its status line. A chosen
 * DeskPosMenu item sets the preferred position of the next view.
 */
package de.evrerex.fiola.wob.desktop;

import de.evrerex.fiola.dispatcher.Dispatcher;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.apache.log4j.Category;

/** Default WOB tool: opens DefaultViews and has a popup to handle them */
public class DefaultTool extends InternalTool {

  /** names of the DeskPosMenu items and the position each one stands for */
  private static final String[] POSITION_ITEMS = {"JRadioButtonMenuItem0",
      "JRadioButtonMenuItem1", "JRadioButtonMenuItem2", "JRadioButtonMenuItem3",
      "JRadioButtonMenuItem4", "JRadioButtonMenuItem13", "JRadioButtonMenuItem14",
      "JRadioButtonMenuItem23", "JRadioButtonMenuItem24"};
  /**
   * POSITIONS[i] is the position for the item named POSITION_ITEMS[i], so both arrays must keep
   * the same length and order; e.g. index 5, JRadioButtonMenuItem13, gives NE.
   */
  private static final int[] POSITIONS = {DeskPosition.C, DeskPosition.N,
      DeskPosition.S, DeskPosition.E, DeskPosition.W, DeskPosition.NE,
      DeskPosition.NW, DeskPosition.SE, DeskPosition.SW};

  /** label resource bundle */
  private static ResourceBundle resDesktopBundle = ResourceBundle
      .getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");
  private static Category LOG = Category.getInstance(DefaultTool.class.getName());

  /** swing */
  private JPopupMenu jPopupMenu1 = null;
  private JMenuItem jMenuItemShow = null;
  private JMenuItem jMenuItemClose = null;
  private JMenuItem jMenuItemCloseAll = null;
  private DeskPosMenu deskPosMenu1 = null;
  private JMenuItem jMenuItemSend = null;
  private IvjEventHandler ivjEventHandler = new IvjEventHandler();

  /** Carries out the entries of the popup */
  class IvjEventHandler implements ActionListener {
    /**
     * Show and Close need a current view and do nothing without one; Close all and Send work
     * without one.
     */
    public void actionPerformed(ActionEvent e) {
      ToolView view = getCurrentView();
      // The getters return the cached items, so == matches the item that fired; the items already
      // exist because initialize built the popup.
      if (e.getSource() == getJMenuItemShow() && view != null) {
        view.toFront();
      } else if (e.getSource() == getJMenuItemClose() && view != null) {
        closeView(view);
      } else if (e.getSource() == getJMenuItemCloseAll()) {
        closeAllViews();
      } else if (e.getSource() == getJMenuItemSend()) {
        // postEvent returns at once; the event's source is this tool, not the handler object.
        Dispatcher.postEvent(new WobEvent(DefaultTool.this));
      }
    }
  }

  /** constructor */
  public DefaultTool() {
    super();
    // initialize builds the popup and thereby every item and the submenu, so all exist before any
    // action can arrive.
    initialize();
  }

  /** creates a new DefaultView of this tool */
  public ToolView createView() {
    return new DefaultView(this);
  }

  /** This method initializes deskPosMenu1 */
  private DeskPosMenu getDeskPosMenu1() {
    if (deskPosMenu1 == null) {
      try {
        deskPosMenu1 = new DeskPosMenu();
        deskPosMenu1.setText(resDesktopBundle.getString("DesktopPositionSubmenu"));
        deskPosMenu1.setTool(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return deskPosMenu1;
  }

  /** This method initializes a menu item of the popup */
  private JMenuItem createMenuItem(String key) {
    // The key serves both as the bundle key for the label and as the component's name.
    JMenuItem item = new JMenuItem(resDesktopBundle.getString(key));
    item.setName(key);
    item.addActionListener(ivjEventHandler);
    return item;
  }

  private JMenuItem getJMenuItemClose() {
    if (jMenuItemClose == null) {
      jMenuItemClose = createMenuItem("Close_current_View");
    }
    return jMenuItemClose;
  }

  private JMenuItem getJMenuItemCloseAll() {
    if (jMenuItemCloseAll == null) {
      jMenuItemCloseAll = createMenuItem("Close_all_Views");
    }
    return jMenuItemCloseAll;
  }

  private JMenuItem getJMenuItemSend() {
    if (jMenuItemSend == null) {
      jMenuItemSend = createMenuItem("Send_Message_Popup");
    }
    return jMenuItemSend;
  }

  private JMenuItem getJMenuItemShow() {
    if (jMenuItemShow == null) {
      jMenuItemShow = createMenuItem("Show_current_View");
    }
    return jMenuItemShow;
  }

  /** This method initializes jPopupMenu1 */
  private JPopupMenu getJPopupMenu1() {
    if (jPopupMenu1 == null) {
      try {
        // The order of the adds is the order in the popup: three view entries, a separator, the
        // position submenu, a separator and Send.
        jPopupMenu1 = new JPopupMenu();
        jPopupMenu1.setName("JPopupMenu1");
        jPopupMenu1.add(getJMenuItemShow());
        jPopupMenu1.add(getJMenuItemClose());
        jPopupMenu1.add(getJMenuItemCloseAll());
        jPopupMenu1.addSeparator();
        jPopupMenu1.add(getDeskPosMenu1());
        jPopupMenu1.addSeparator();
        jPopupMenu1.add(getJMenuItemSend());
      } catch (Throwable exception) {
        handleException(exception);
      }
    }
    return jPopupMenu1;
  }

  /**
   * Reports a WobEvent on the status line of the desktop; StatusEvents are the
   * status line's own and are only logged.
   */
  public boolean handleIZEvent(EventObject iwevent) {
    String report = getText() + resDesktopBundle.getString("WobEventRcvd");
    LOG.info(report + " " + iwevent);
    // StatusEvent extends WobEvent, and the Dispatcher delivers subclasses to receivers of a
    // superclass, so a tool receiving WobEvents would get its own StatusEvent back; the check
    // stops that cycle.
    if (!(iwevent instanceof StatusEvent)) {
      StatusEvent stEv = new StatusEvent(this);
      stEv.setText(report);
      // sendEvent runs on the caller's thread; Desktop moves the label update onto the Swing
      // thread with invokeLater.
      Dispatcher.sendEvent(stEv);
    }
    return true;
  }

  private void handleException(Throwable exception) {
    LOG.error("--------- UNCAUGHT EXCEPTION ---------", exception);
  }

  /** Initializes the tool */
  private void initialize() {
    setName("DefaultTool");
    setText(resDesktopBundle.getString("DefaultToolLabel"));
    setPopup(getJPopupMenu1());
  }

  /** A position chosen in the DeskPosMenu is where the next view opens */
  public void itemStateChanged(ItemEvent e) {
    // Item events also report deselection; only a selected item sets a position.
    if (e.getStateChange() != ItemEvent.SELECTED) {
      return;
    }
    String name = ((Component) e.getItem()).getName();
    // The names are distinct, so at most one entry matches; an unknown name leaves the position as
    // it was.
    for (int i = 0; i < POSITION_ITEMS.length; i++) {
      if (POSITION_ITEMS[i].equals(name)) {
        setPreferredPosition(POSITIONS[i]);
      }
    }
  }
}
