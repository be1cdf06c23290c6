/*
 * Provides a split pane that listens to its own resize and property change events and, for the
 * last divider location property, prints the old and new value to standard output. All five
 * constructors end in initialize, which registers the inner handler for both kinds of events. The
 * handler passes only events whose source is this pane to connEtoC1 or connEtoC2, and these call
 * the public fSplitPane_ handler methods inside a catch that hands any Throwable to
 * handleException. The resize handler is empty, so only property changes have a visible effect.
 */
package de.evrerex.fiola.wob.controls;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class FSplitPane extends JSplitPane {

  /**
   * A single instance receives both the component and the property events of the pane and forwards
   * each one to its connEtoC method.
   */
  class IvjEventHandler implements ComponentListener, PropertyChangeListener {

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {

      // Only the pane's own resizes are forwarded; events from other sources are dropped here.
      if (e.getSource() == FSplitPane.this)
        connEtoC1(e);
    };

    public void componentShown(ComponentEvent e) {
    }

    public void propertyChange(PropertyChangeEvent evt) {

      if (evt.getSource() == FSplitPane.this)
        connEtoC2(evt);
    };
  };

  /**
   * Field initializers run before the constructor body, so this handler already exists when
   * initialize registers it.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();

  /**
   * Constructor
   */
  public FSplitPane() {
    super(JSplitPane.VERTICAL_SPLIT);
    initialize();
  }

  /**
   * Constructor
   */
  public FSplitPane(int newOrientation) {
    super(newOrientation);
    initialize();
  }

  /**
   * Constructor
   */
  public FSplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent) {
    super(newOrientation, newLeftComponent, newRightComponent);
    initialize();
  }

  /**
   * Constructor
   */
  public FSplitPane(int newOrientation, boolean newContinuousLayout) {
    super(newOrientation, newContinuousLayout);
    initialize();
  }

  /**
   * Constructor
   */
  public FSplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent) {
    super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
    initialize();
  }

  /**
   * Any Throwable from the resize handler stops here and does not reach the AWT event dispatch.
   */
  private void connEtoC1(ComponentEvent arg1) {
    /* connection: this.componentEvent.componentResized(componentEvent) --> FSplitPane.fSplitPane_ComponentResized(Ljava.awt.event.ComponentEvent;)V */
    try {
      this.fSplitPane_ComponentResized(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Any Throwable from the property handler stops here as well.
   */
  private void connEtoC2(PropertyChangeEvent arg1) {
    /* connection: this.propertyChangeEvent.propertyChange(propertyChangeEvent) --> FSplitPane.fSplitPane_PropertyChange(Ljava.beans.PropertyChangeEvent;)V */
    try {
      this.fSplitPane_PropertyChange(arg1);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Called for every resize of the pane and does nothing.
   */
  public void fSplitPane_ComponentResized(ComponentEvent componentEvent) {
  }

  /**
   * Prints changes of the last divider location.
   */
  public void fSplitPane_PropertyChange(PropertyChangeEvent propertyChangeEvent) {

    // JSplitPane reports an earlier divider position through this property; all other properties
    // are ignored here.
    if (propertyChangeEvent.getPropertyName() == "lastDividerLocation") {
      System.out.println("lastDividerLocation");
      System.out.println(propertyChangeEvent.getOldValue() + " to " + propertyChangeEvent.getNewValue());
    }
  }

  private static void getBuilderData() {
  }

  /**
   * Called whenever the part throws an exception; exceptions are ignored.
   * @param exception java.lang.Throwable
   */
  private void handleException(Throwable exception) {
  }

  /**
   * Initializes connections
   * @exception java.lang.Exception The exception description.
   */
  private void initConnections() throws java.lang.Exception {
    // The pane registers its own inner handler, so this is the only place the two kinds of events
    // are wired up.
    this.addComponentListener(ivjEventHandler);
    this.addPropertyChangeListener(ivjEventHandler);
  }

  /**
   * Initializes the split pane and its connections.
   */
  private void initialize() {

    try {
      setName("FSplitPane");
      // 160 by 120 pixels is the pane's starting size, and main copies it onto the frame.
      setSize(160, 120);
      // Any failure while connecting goes to handleException, so construction still completes.
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Main entrypoint - starts the part when it is run as an application
   * @param args java.lang.String[]
   */
  public static void main(String[] args) {
    try {
      JFrame frame = new JFrame();
      FSplitPane aFSplitPane;
      aFSplitPane = new FSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      frame.setContentPane(aFSplitPane);
      frame.setSize(aFSplitPane.getSize());
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        };
      });
      // Insets are only known once the frame is shown, so the size is widened afterwards to keep
      // the content at the pane's size; with insets of 30 at the top and 8 elsewhere, 160 by 120
      // becomes 176 by 158.
      frame.show();
      Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of de.evrerex.fiola.wob.controls.FSplitPane");
      exception.printStackTrace(System.out);
    }
  }
}
