/*
 * Builds an internal desktop view whose content is one label centred in a border-layout panel,
 * with the label text read from the desktop resource bundle. Both constructors call initialize
 * after the superclass constructor. initialize sets the name and size, installs the lazily built
 * panel, and then replaces the bundle title with the parent tool's text plus " View #" and
 * getIndexNumber(). Errors while the components are built are printed to standard output rather
 * than rethrown.
 */
package de.evrerex.fiola.wob.desktop;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Default WOB view */
public class DefaultView extends InternalView {

  /** Resource bundles */
  private static ResourceBundle resDesktopBundle = ResourceBundle
      .getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");
  /** swing */
  private JPanel jInternalFrameContentPane = null;
  /** swing */
  private JLabel jLabel1 = null;
  /** label resource bundle */
  private static ResourceBundle labelBundle = ResourceBundle
      .getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");

  /** constructor */
  public DefaultView() {
    super();
    // initialize runs only after the superclass constructor has finished, so whatever InternalView
    // sets up is already in place when the title is built.
    initialize();
  }

  /** constructor */
  public DefaultView(Tool aTool) {
    super(aTool);
    initialize();
  }

  /** This method initializes jInternalFrameContentPane */
  private JPanel getJInternalFrameContentPane() {
    // Lazy creation: later calls return the same panel. If building it throws, the error is only
    // printed, and the field may stay null or hold a partly configured panel.
    if (jInternalFrameContentPane == null) {
      try {
        jInternalFrameContentPane = new JPanel();
        jInternalFrameContentPane.setName("JInternalFrameContentPane");

        BorderLayout borderLayout = new BorderLayout();
        jInternalFrameContentPane.setLayout(borderLayout);
        jInternalFrameContentPane.add(getJLabel1(), BorderLayout.CENTER);
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jInternalFrameContentPane;
  }

  /** This method initializes jLabel1 */
  private JLabel getJLabel1() {
    if (jLabel1 == null) {
      try {
        jLabel1 = new JLabel();
        jLabel1.setName("JLabel1");
        // ResourceBundle.getString throws MissingResourceException for an absent key; the catch
        // below then leaves the label without text.
        jLabel1.setText(labelBundle.getString("JLabel1_text"));
      } catch (Throwable exception) {
        handleException(exception);
      }
    }

    return jLabel1;
  }

  private void handleException(Throwable exception) {

    System.out.println("--------- UNCAUGHT EXCEPTION ---------");

    exception.printStackTrace(System.out);
  }

  /** Initializes connections */
  protected void initialize() {
    try {
      setName("DefaultView");
      // These 282 x 226 pixels also size the frame in main, through getSize().
      setSize(282, 226);
      setTitle(resDesktopBundle.getString("DefaultView_title"));

      setContentPane(getJInternalFrameContentPane());
    } catch (Throwable exception) {
      handleException(exception);
    }
    /* hier sich ein Label erzeugen und es dann anstelle resDesktopBundle...
     * nehmen?? */
    setTitle(parentTool.getText() + " View #" + getIndexNumber());
  }

  /** main */
  public static void main(String[] args) {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();

      // The title is taken from the parent tool, so the view is shown with a DefaultTool.
      DefaultView aDefaultView = new DefaultView(new DefaultTool());
      aDefaultView.setVisible(true);
      frame.setContentPane(aDefaultView);
      frame.setSize(aDefaultView.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        }
      });

      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println(
          "Exception occurred in main() of javax.swing.JInternalFrame");
      exception.printStackTrace(System.out);
    }
  }

}
