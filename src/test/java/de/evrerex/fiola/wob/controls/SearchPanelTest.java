/*
 * Checks several controls. SearchPanel holds a filter shelf and three rotated captions. Dialogue's
 * text property is fed by key releases. Each listed control's main method opens exactly one frame.
 * FSplitPane keeps its orientation, and DSplitPane keeps its bottom part's height when the window
 * grows. Window steps wait on the event thread through invokeAndWait, and frames are disposed at
 * the end.
 */
package de.evrerex.fiola.wob.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;

import org.junit.Test;

import de.evrerex.daffodil.controls.FilterShelf;
import de.evrerex.daffodil.controls.RotatedLabel;

/** The search panel and its parts; needs a display (Xvfb). */
public class SearchPanelTest {

	@Test
	public void searchPanelHoldsShelfTabsAndRotatedCaptions() {
		SearchPanel panel = new SearchPanel();
		assertTrue(panel.getFilterShelf() instanceof FilterShelf);
		assertTrue(panel.getQueryLabel() instanceof RotatedLabel);
		assertEquals("Query", panel.getQueryLabel().getText());
		// A preferred height greater than the width shows the caption's text running vertically.
		assertTrue("the caption bar stands upright",
			panel.getQueryLabel().getPreferredSize().height > panel.getQueryLabel().getPreferredSize().width);
		// The count covers the whole component tree, not just direct children.
		assertEquals(3, countRotatedLabels(panel));
	}

	@Test
	public void textTypedIntoTheDialogueReachesItsTextProperty() throws Exception {
		final Dialogue dialogue = new Dialogue();
		final List events = new ArrayList();
		dialogue.addPropertyChangeListener("text", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				events.add(evt.getNewValue());
			}
		});
		// release sends a key release to every key listener. Afterwards the text property matches
		// the pane, and exactly one change event has been recorded.
		final JTextPane pane = dialogue.getJEditorPane1();
		pane.setText("find me");
		release(pane);
		assertEquals("find me", dialogue.getText());
		assertEquals("[find me]", events.toString());
		// typed with the caret inside the text, each key stays where it is typed (the caret
		// follows the document only on the event thread)
		java.awt.EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				pane.setCaretPosition(0);
				pane.replaceSelection("a");
				release(pane);
				pane.replaceSelection("b");
				release(pane);
			}
		});
		// Both inserts happen at the caret, which starts at 0 and moves past each inserted letter,
		// so "a" and then "b" give "abfind me".
		assertEquals("abfind me", pane.getText());
		assertEquals("abfind me", dialogue.getText());
	}

	private static void release(JTextPane pane) {
		for (java.awt.event.KeyListener l : pane.getKeyListeners()) {
			l.keyReleased(new KeyEvent(pane, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'e'));
		}
	}

	@Test
	public void eachMainShowsItsWindow() {
		// Each name is a class in the controls package whose static main is looked up and invoked
		// with no arguments. Any failure is rethrown naming the class, and the number of showing
		// frames must rise by exactly one.
		String[] mains = {"Form", "Grid", "GridTextField", "SearchPanel", "TabPages", "Dialogue", "FlowLabel", "FSplitPane"};
		for (int i = 0; i < mains.length; i++) {
			int before = showingFrames();
			try {
				Class.forName("de.evrerex.fiola.wob.controls." + mains[i])
					.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			} catch (Exception e) {
				throw new AssertionError(mains[i], e);
			}
			assertEquals(mains[i], before + 1, showingFrames());
		}
		// Disposes every frame the JVM holds, including those opened by the main methods.
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			frames[i].dispose();
		}
	}

	@Test
	public void splitPanesKeepTheirOrientationAndTheLowerHeight() throws Exception {
		assertEquals(JSplitPane.HORIZONTAL_SPLIT, new FSplitPane(JSplitPane.HORIZONTAL_SPLIT).getOrientation());

		final DSplitPane pane = new DSplitPane();
		final JFrame frame = new JFrame();
		java.awt.EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				pane.setTopComponent(new JButton("top"));
				pane.setBottomComponent(new JButton("bottom"));
				frame.setContentPane(pane);
				frame.setSize(300, 400);
				frame.setVisible(true);
				frame.validate();
				// as the split pane's UI sets it when the divider is dragged
				pane.setDividerLocation(150);
			}
		});
		assertEquals(150, pane.getDividerLocation());
		// The pane's height is recorded with the divider at 150, and the frame then grows by 100.
		int height = pane.getHeight();
		java.awt.EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				frame.setSize(300, 500);
			}
		});
		// Resizing is asynchronous, so the loop polls up to 40 times at 50 ms until the height
		// changes. Then two empty invokeAndWait rounds let pending layout and divider updates
		// finish.
		for (int i = 0; i < 40 && pane.getHeight() == height; i++) {
			Thread.sleep(50);
		}
		for (int i = 0; i < 2; i++) {
			java.awt.EventQueue.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
		// For example, if the pane was 370 high, the bottom part was 220 and must still be 220
		// after the resize, so the divider moves down by as much as the pane grew.
		assertEquals("the lower part keeps its height", height - 150, pane.getHeight() - pane.getDividerLocation());
		frame.dispose();
	}

	/**
	 * Each child is counted if it is a RotatedLabel and is also searched, since every Swing
	 * component is a Container.
	 */
	private static int countRotatedLabels(java.awt.Container c) {
		int n = 0;
		for (java.awt.Component child : c.getComponents()) {
			n += child instanceof RotatedLabel ? 1 : 0;
			n += child instanceof java.awt.Container ? countRotatedLabels((java.awt.Container) child) : 0;
		}
		return n;
	}

	/**
	 * Counts the frames currently showing, whichever code created them.
	 */
	private static int showingFrames() {
		int n = 0;
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++) {
			if (frames[i].isShowing()) {
				n++;
			}
		}
		return n;
	}
}
