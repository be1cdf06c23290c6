/*
 * Shows read-only text that wraps at word boundaries inside a panel, working like a multi-line
 * label. A non-editable, transparent JTextArea fills the panel's centre, and text, font and border
 * calls are passed on to that area. Painting draws the panel's edges over in its own background
 * colour.
 */
package de.evrerex.fiola.wob.controls;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class FlowLabel extends JPanel {

  private JTextArea textArea;
  private JScrollPane sp;

  public FlowLabel() {
    this("");
  }

  public FlowLabel(String text) {
    this(text, 40, 12);
  }

  public FlowLabel(String text, int preferredWidth, int preferredHeight) {
    super(new BorderLayout());

    // JTextArea takes rows before columns, so preferredHeight is a row count and preferredWidth a
    // column count; the defaults are 12 rows by 40 columns.
    textArea = new JTextArea(text, preferredHeight, preferredWidth);
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setEditable(false);
    // A transparent area lets the panel's background show through, as it would behind a label.
    textArea.setOpaque(false);
    textArea.setAutoscrolls(true);

    add(textArea, BorderLayout.CENTER);
  }

  public void append(String text) {
    textArea.append(text);
  }

  public String getText() {
    return textArea.getText();
  }

  public static void main(String[] args) {
    FlowLabel t = new FlowLabel("This is a test to see how this text is "
        + "wrapped into many, many different paragraphs. This sentence is "
        + "the last one in this first paragraph, and a single blank line "
        + "should separate this from the next paragraph.\n\n"
        + "And here we have the second paragraph, splendidly separated and made "
            + "nicely readable through the very impressive, resizable word-wrapping "
            + "panel.\n\n"
            + "You should try resizing this frame, by the way; especially try "
            + "narrowing it until the vertical scrollbar appears. A horizontal "
            + "scrollbar will never be rendered because this would defeat the "
            + "word-wrapping.\n\n"
            + "Close this window by killing the process (using ^C)");
    t.setFont(new Font("Monospaced", Font.BOLD | Font.ITALIC, 14));
    t.setBorder(new EmptyBorder(2, 6, 1, 0));
    JFrame f = new JFrame("Word Wrapping Text Panel Test - ^C to quit");
    f.getContentPane().add(t);
    f.pack();
    // Closing the window does nothing, so the demo ends only when its process is stopped.
    f.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    f.setVisible(true);
  }

  /**
   * Paints the panel, then draws its outer edges in the background colour.
   * @param g The associated Graphics object.
   */
  public void paint(Graphics g) {
    Dimension size = getSize();
    super.paint(g);
    g.setColor(super.getBackground());
    // With a 200 by 100 panel, width is 199 and height 99: the rectangle covers the outer edge,
    // and the two lines cover the row at y 98 and the column at x 198.
    int width = size.width - 1;
    int height = size.height - 1;
    g.drawRect(0, 0, width, height);
    g.drawLine(0, height - 1, width, height - 1);
    g.drawLine(width - 1, 0, width - 1, height - 1);
  }

  public void setBorder(Border border) {
    // The JPanel constructor can install a border before textArea is assigned, and the catch
    // absorbs the resulting NullPointerException; once the area exists, the border goes to it and
    // not to the panel.
    try {
      textArea.setBorder(border);
    } catch (Exception e) {
    }
  }

  public void setFont(Font font) {
    // The font is handled the same way: it goes to the text area, and a call made during
    // construction, while the area is still null, is ignored.
    try {
      textArea.setFont(font);
    } catch (Exception e) {
    }
  }

  public void setText(String text) {
    textArea.setText(text);
    // Moving the caret to the start keeps the first line in view when the text is replaced.
    textArea.setCaretPosition(0);
  }
}
