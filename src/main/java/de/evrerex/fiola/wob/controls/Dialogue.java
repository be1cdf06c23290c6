package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.dispatcher.EventReciever;
import de.evrerex.fiola.jquerytree.QueryNode;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import org.apache.log4j.Category;

/**
 * Panel showing plain text in a borderless scroll pane; answers dispatcher events with false and
 * query nodes with an empty string.
 */
public class Dialogue extends JPanel implements EventReciever, PropertyChangeListener {
  private JTextPane ivjJEditorPane1 = null;
  /**
   * Loaded once when the class is first used; a missing bundle makes class initialisation fail.
   */
  private static ResourceBundle resdaffodil = ResourceBundle.getBundle("daffodil");
  private String fieldText = new String();
  private JScrollPane ivjJScrollPane1 = null;
  private static final Category LOG = Category.getInstance(Dialogue.class);

  /**
   * Constructor
   */
  public Dialogue() {
    super();
    initialize();
  }

  /**
   * Constructor
   */
  public Dialogue(LayoutManager layout) {
    // Only the no-argument constructor builds the layout and the text pane; panels made here start
    // empty.
    super(layout);
  }

  /**
   * Constructor
   */
  public Dialogue(LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
  }

  /**
   * Constructor
   */
  public Dialogue(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
  }

  private static void getBuilderData() {
  }

  /**
   * Returns the JEditorPane1 property value.
   * @return javax.swing.JTextPane
   */
  public JTextPane getJEditorPane1() {
    // Created lazily on first access and reused afterwards; any failure is printed and null is
    // returned.
    if (ivjJEditorPane1 == null) {
      try {
        ivjJEditorPane1 = new JTextPane();
        ivjJEditorPane1.setName("JEditorPane1");
        ivjJEditorPane1.setText("");
        ivjJEditorPane1.setBounds(0, 0, 535, 117);
        ivjJEditorPane1.setContentType("text/plain");
        // The typed character is in the pane once its key is released.
        ivjJEditorPane1.addKeyListener(new java.awt.event.KeyAdapter() {
          public void keyReleased(KeyEvent e) {
            jEditorPane1_KeyTyped(e);
          }
        });
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJEditorPane1;
  }

  /**
   * Returns the JScrollPane1 property value.
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane1() {
    if (ivjJScrollPane1 == null) {
      try {
        ivjJScrollPane1 = new JScrollPane();
        ivjJScrollPane1.setName("JScrollPane1");
        // Calls the getter while the field is already set, so it returns the new scroll pane and
        // does not recurse.
        getJScrollPane1().setViewportView(getJEditorPane1());
        getJScrollPane1().setBorder(BorderFactory.createEmptyBorder());
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJScrollPane1;
  }

  /**
   * Returns the last value given to setText or typed into the pane.
   */
  public String getText() {
    return fieldText;
  }

  /* (non-Javadoc)
   * @see de.evrerex.fiola.dispatcher.EventReciever#getTextForQueryNode(de.evrerex.fiola.jquerytree.QueryNode)
   */
  public String getTextForQueryNode(QueryNode root) {
    return "";
  }

  /**
   * Method to handle events for the PropertyChangeListener interface.
   * @param evt java.beans.PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent evt) {
  }

  /**
   * Called whenever the part throws an exception.
   * @param exception java.lang.Throwable
   */
  private void handleException(Throwable exception) {
    System.out.println("--------- UNCAUGHT EXCEPTION ---------");
    exception.printStackTrace(System.out);
  }

  /* (non-Javadoc)
   * @see de.evrerex.fiola.dispatcher.EventReciever#handleIZEvent(java.util.EventObject)
   */
  public boolean handleIZEvent(EventObject ev) {
    return false;
  }

  /**
   * Initializes the panel layout.
   */
  private void initialize() {

    try {
      setName("Dialogue");
      setLayout(new BorderLayout());
      setSize(535, 120);
      add(getJScrollPane1(), "Center");
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  public void jEditorPane1_KeyTyped(KeyEvent keyEvent) {
    // Copies the typed text into the property so listeners receive a "text" change event.
    setText(getJEditorPane1().getText());
  }

  /**
   * Main entrypoint - starts the part when it is run as an application
   * @param args java.lang.String[]
   */
  public static void main(String[] args) {
    try {
      JFrame frame = new JFrame();
      Dialogue aDialogue;
      aDialogue = new Dialogue();
      frame.setContentPane(aDialogue);
      frame.setSize(aDialogue.getSize());
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        };
      });
      frame.show();
      Insets insets = frame.getInsets();
      // Grows the frame by its decorations so the content area keeps the panel's size.
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  public void setText(String text) {
    String oldText = fieldText;
    // Field is updated before the event fires, so listeners reading getText see the new value.
    fieldText = text;
    // Text typed into the pane is there already; setting it again would move the caret to the end.
    if (!getJEditorPane1().getText().equals(text)) {
      getJEditorPane1().setText(text);
    }
    revalidate();
    firePropertyChange("text", oldText, text);
  }
}
