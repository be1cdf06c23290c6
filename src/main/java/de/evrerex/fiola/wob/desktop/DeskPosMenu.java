/*
 * Builds a menu of nine radio items for desktop positions, with the "Center" item set apart
 * between two separators. All items join one ButtonGroup, so selecting one deselects the one
 * chosen before. Each item is created lazily by its getter and registers this menu as an
 * ItemListener, which prints the item text and its new state. setTool stores a tool and adds it as
 * a further listener on every item, so both the menu and the tool receive each change.
 */
package de.evrerex.fiola.wob.desktop;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;

/** Menu of desktop positions */
public class DeskPosMenu extends JMenu implements ItemListener {

  /** group of buttons */
  private ButtonGroup buttonGroup1 = null;
  /** center */
  private JRadioButtonMenuItem jRadioButtonMenuItem0 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem1 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem13 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem14 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem2 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem23 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem24 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem3 = null;
  private JRadioButtonMenuItem jRadioButtonMenuItem4 = null;
  /** swing */
  private JSeparator jSeparator1 = null;
  /** swing */
  private JSeparator jSeparator2 = null;
  /** parent tool */
  public Tool tool = null;

  /** resource bundle */
  private static ResourceBundle resdesktop = ResourceBundle.getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");

  /** constructor */
  public DeskPosMenu() {
    super();
    initialize();
  }

  /** constructor */
  public DeskPosMenu(String s) {
    super(s);
    initialize();
  }

  /** constructor */
  public DeskPosMenu(String s, boolean b) {
    super(s, b);
    initialize();
  }

  /**
   * Takes no listener and does nothing; the overload below does the registration.
   */
  public void addItemListener() {
  }

  /** Registers the listener with every position item */
  public void addItemListener(ItemListener aItemListener) {
    // Each getter creates its item if needed. The item already has this menu as a listener, so the
    // given listener is added alongside it. Adding the same listener twice makes it receive each
    // event twice.
    getJRadioButtonMenuItem0().addItemListener(aItemListener);
    getJRadioButtonMenuItem1().addItemListener(aItemListener);
    getJRadioButtonMenuItem13().addItemListener(aItemListener);
    getJRadioButtonMenuItem14().addItemListener(aItemListener);
    getJRadioButtonMenuItem2().addItemListener(aItemListener);
    getJRadioButtonMenuItem23().addItemListener(aItemListener);
    getJRadioButtonMenuItem24().addItemListener(aItemListener);
    getJRadioButtonMenuItem3().addItemListener(aItemListener);
    getJRadioButtonMenuItem4().addItemListener(aItemListener);
  }

  private static void getBuilderData() {
  }

  /** This method initializes buttonGroup1 */
  private ButtonGroup getButtonGroup1() {
    // Created on first use. initialize calls this once per item, and each call must return the
    // same group, otherwise the items would not exclude one another.
    if (buttonGroup1 == null) {
      try {
        buttonGroup1 = new ButtonGroup();
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return buttonGroup1;
  }

  /** This method initializes jRadioButtonMenuItem0 */
  protected JRadioButtonMenuItem getJRadioButtonMenuItem0() {
    // Unlike the other item getters this one is protected, so subclasses can reach the centre
    // item.
    if (jRadioButtonMenuItem0 == null) {
      try {
        jRadioButtonMenuItem0 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem0.setName("JRadioButtonMenuItem0");
        // The key here is "Center", while every other item uses a key of the form "<name>_text".
        jRadioButtonMenuItem0.setText(resdesktop.getString("Center"));
        jRadioButtonMenuItem0.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem0;
  }

  /** This method initializes jRadioButtonMenuItem1 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem1() {
    if (jRadioButtonMenuItem1 == null) {
      try {
        jRadioButtonMenuItem1 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem1.setName("JRadioButtonMenuItem1");
        jRadioButtonMenuItem1.setText(resdesktop
            .getString("JRadioButtonMenuItem1_text"));
        jRadioButtonMenuItem1.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem1;
  }

  /** This method initializes jRadioButtonMenuItem13 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem13() {
    if (jRadioButtonMenuItem13 == null) {
      try {
        jRadioButtonMenuItem13 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem13.setName("JRadioButtonMenuItem13");
        jRadioButtonMenuItem13.setText(resdesktop
            .getString("JRadioButtonMenuItem13_text"));
        jRadioButtonMenuItem13.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem13;
  }

  /** This method initializes jRadioButtonMenuItem14 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem14() {
    if (jRadioButtonMenuItem14 == null) {
      try {
        jRadioButtonMenuItem14 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem14.setName("JRadioButtonMenuItem14");
        jRadioButtonMenuItem14.setText(resdesktop
            .getString("JRadioButtonMenuItem14_text"));
        jRadioButtonMenuItem14.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem14;
  }

  /** This method initializes jRadioButtonMenuItem2 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem2() {
    if (jRadioButtonMenuItem2 == null) {
      try {
        jRadioButtonMenuItem2 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem2.setName("JRadioButtonMenuItem2");
        jRadioButtonMenuItem2.setText(resdesktop
            .getString("JRadioButtonMenuItem2_text"));
        jRadioButtonMenuItem2.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem2;
  }

  /** This method initializes jRadioButtonMenuItem23 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem23() {
    if (jRadioButtonMenuItem23 == null) {
      try {
        jRadioButtonMenuItem23 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem23.setName("JRadioButtonMenuItem23");
        jRadioButtonMenuItem23.setText(resdesktop
            .getString("JRadioButtonMenuItem23_text"));
        jRadioButtonMenuItem23.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem23;
  }

  /** This method initializes jRadioButtonMenuItem24 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem24() {
    if (jRadioButtonMenuItem24 == null) {
      try {
        jRadioButtonMenuItem24 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem24.setName("JRadioButtonMenuItem24");
        jRadioButtonMenuItem24.setText(resdesktop
            .getString("JRadioButtonMenuItem24_text"));
        jRadioButtonMenuItem24.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem24;
  }

  /** This method initializes jRadioButtonMenuItem3 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem3() {
    if (jRadioButtonMenuItem3 == null) {
      try {
        jRadioButtonMenuItem3 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem3.setName("JRadioButtonMenuItem3");
        jRadioButtonMenuItem3.setText(resdesktop
            .getString("JRadioButtonMenuItem3_text"));
        jRadioButtonMenuItem3.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem3;
  }

  /** This method initializes jRadioButtonMenuItem4 */
  private JRadioButtonMenuItem getJRadioButtonMenuItem4() {
    if (jRadioButtonMenuItem4 == null) {
      try {
        jRadioButtonMenuItem4 = new JRadioButtonMenuItem();
        jRadioButtonMenuItem4.setName("JRadioButtonMenuItem4");
        jRadioButtonMenuItem4.setText(resdesktop
            .getString("JRadioButtonMenuItem4_text"));
        jRadioButtonMenuItem4.addItemListener(this);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jRadioButtonMenuItem4;
  }

  /** This method initializes jSeparator1 */
  private JSeparator getJSeparator1() {
    if (jSeparator1 == null) {
      try {
        jSeparator1 = new JSeparator();
        jSeparator1.setName("JSeparator1");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jSeparator1;
  }

  /** This method initializes jSeparator2 */
  private JSeparator getJSeparator2() {
    if (jSeparator2 == null) {
      try {
        jSeparator2 = new JSeparator();
        jSeparator2.setName("JSeparator2");
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jSeparator2;
  }

  /**
   * Returns null until setTool has been called or the public field has been assigned.
   */
  public Tool getTool() {
    return tool;
  }

  private void handleException(Throwable exception) {

    System.out.println("--------- UNCAUGHT EXCEPTION ---------");

    exception.printStackTrace(System.out);
  }

  /** Initializes connections */
  private void initialize() {
    try {
      setName("DeskPosMenu");
      setLayout(new FlowLayout());
      // JMenu.add(Component) puts each item into the menu's popup.
      add(getJRadioButtonMenuItem13());
      add(getJRadioButtonMenuItem14());
      add(getJRadioButtonMenuItem23());
      add(getJRadioButtonMenuItem24());
      add(getJSeparator1());
      add(getJRadioButtonMenuItem0());
      add(getJSeparator2());
      add(getJRadioButtonMenuItem1());
      add(getJRadioButtonMenuItem3());
      add(getJRadioButtonMenuItem2());
      add(getJRadioButtonMenuItem4());
    } catch (Throwable exception) {
      handleException(exception);
    }

    // Grouping runs outside the try block, so it still happens if adding items failed partway. Any
    // item not yet built is created here. No item is selected at first, so the first choice prints
    // only a "Selected" line.
    getButtonGroup1().add(getJRadioButtonMenuItem13());
    getButtonGroup1().add(getJRadioButtonMenuItem14());
    getButtonGroup1().add(getJRadioButtonMenuItem23());
    getButtonGroup1().add(getJRadioButtonMenuItem24());
    getButtonGroup1().add(getJRadioButtonMenuItem0());
    getButtonGroup1().add(getJRadioButtonMenuItem1());
    getButtonGroup1().add(getJRadioButtonMenuItem3());
    getButtonGroup1().add(getJRadioButtonMenuItem2());
    getButtonGroup1().add(getJRadioButtonMenuItem4());
  }

  /** Prints the item text and its new state */
  public void itemStateChanged(ItemEvent e) {
    // The cast holds for the radio items this menu registers itself with. An ItemEvent from any
    // other kind of source would throw ClassCastException here.
    JRadioButtonMenuItem jrbmi = ((JRadioButtonMenuItem) e.getItem());
    String on = "Selected";
    // ItemEvent reports only SELECTED or DESELECTED, so anything that is not DESELECTED is printed
    // as "Selected". With the group, choosing a second item first prints "<old text>:Deselected"
    // and then "<new text>:Selected".
    if (e.getStateChange() == ItemEvent.DESELECTED) {
      on = "Deselected";
    }
    System.out.println(jrbmi.getText() + ":" + on);
  }

  /** Main */
  public static void main(String[] args) {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();

      // No tool is set here, so only the menu's own printing listener reacts to the items.
      DeskPosMenu aDeskPosMenu = new DeskPosMenu();
      frame.setContentPane(aDeskPosMenu);
      // pack() sizes the frame to the menu's preferred size.
      frame.pack();
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        }
      });
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of"
          + " de.evrerex.fiola.wob.desktop.DeskPosMenu");
      exception.printStackTrace(System.out);
    }
  }

  /** Sets the tool and registers it as listener of the items */
  public void setTool(Tool tool) {
    // The field is set before registration, so getTool already returns the tool while its
    // listeners are added. Calling this again with the same tool adds it a second time, and it
    // then gets each event twice.
    this.tool = tool;
    // Passing the tool here needs Tool to be an ItemListener. A null tool leaves the listener
    // lists unchanged, because EventListenerList ignores null listeners.
    addItemListener(tool);
  }

}
