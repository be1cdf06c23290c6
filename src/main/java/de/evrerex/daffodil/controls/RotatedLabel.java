package de.evrerex.daffodil.controls;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.SwingConstants;

/**
 * A label whose text is turned by 90 degrees and reads from bottom to top; used as a
 * caption bar at the left edge of an area.
 */
public class RotatedLabel extends javax.swing.JLabel {

public RotatedLabel() {
	super();
}
/**
 * Width and height of the unturned label are swapped.
 */
public Dimension getPreferredSize() {
	Dimension d = super.getPreferredSize();
	// For example, an unturned preferred size of 80x16 becomes 16x80.
	return new Dimension(d.height, d.width);
}
/**
 * Paints the background and the turned text; LEFT or LEADING alignment puts the text
 * at the bottom, any other centres it.
 */
protected void paintComponent(Graphics g) {
	if (isOpaque()) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
	}
	String text = getText();
	// Null or empty text paints only the background.
	if (text == null || text.length() == 0) {
		return;
	}
	// A copy of the graphics is used so that the translate and rotate do not reach the caller's
	// Graphics. The copy is disposed after drawing.
	Graphics2D g2 = (Graphics2D) g.create();
	g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	g2.setFont(getFont());
	g2.setColor(getForeground());
	FontMetrics fm = g2.getFontMetrics();
	// along is the distance from the bottom edge to where the text starts. For example, height 100
	// and a text 60 wide give 20, which centres the text.
	int along = (getHeight() - fm.stringWidth(text)) / 2;
	if (getHorizontalAlignment() == SwingConstants.LEFT || getHorizontalAlignment() == SwingConstants.LEADING) {
		along = getInsets().bottom + 2;
	}
	// x puts the middle of the glyphs, (ascent - descent) / 2, on the centre of the width. After
	// the -90 degree rotation the text runs upward from height - along.
	g2.translate((getWidth() + fm.getAscent() - fm.getDescent()) / 2, getHeight() - along);
	g2.rotate(-Math.PI / 2);
	g2.drawString(text, 0, 0);
	g2.dispose();
}
}
