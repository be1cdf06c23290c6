/*
 * Builds a fresh, visible desktop through DefaultApp before each test, disposes it after, and
 * drives the first toolbar tool. Every Swing interaction runs on the event dispatch thread through
 * invokeAndWait, so by the time each assertion runs, the clicks and closes it depends on have
 * finished.
 */
package de.evrerex.fiola.wob.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.evrerex.fiola.dispatcher.Dispatcher;

/** The desktop as DefaultApp joins it; needs a display (Xvfb). */
public class DesktopTest {

	private Desktop desktop;
	private DefaultTool tool;

	@Before
	public void setUp() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				desktop = DefaultApp.createDesktop();
				desktop.setVisible(true);
				// The cast assumes the first toolbar component is a DefaultTool; anything else
				// throws ClassCastException and fails setUp before any test runs.
				tool = (DefaultTool) desktop.getToolBar1().getComponent(0);
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				desktop.dispose();
			}
		});
	}

	private void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private JDesktopPane pane() {
		return desktop.getJDesktopPane1();
	}

	@Test
	public void clickOpensOneViewAndClosingResetsTheTool() throws Exception {
		// another tool's cardinality is its own
		new DefaultTool().setViewCardinality(InternalTool.MULTIPLE);
		onEdt(new Runnable() {
			public void run() {
				tool.doClick();
				tool.doClick();
			}
		});
		// Two clicks must still leave one frame, so the tool keeps at most one view here.
		assertEquals(1, pane().getAllFrames().length);
		JInternalFrame view = pane().getAllFrames()[0];
		assertEquals("DefaultTool View #0", view.getTitle());
		assertTrue(tool.isOpen());

		onEdt(new Runnable() {
			public void run() {
				tool.closeAllViews();
			}
		});
		assertEquals(0, pane().getAllFrames().length);
		assertFalse(tool.isOpen());
	}

	@Test
	public void chosenPositionMovesTheNextView() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				findItem(tool.getPopup(), "North").doClick();
				tool.doClick();
			}
		});
		assertEquals(DeskPosition.N, tool.getPreferredPosition());
		JInternalFrame view = pane().getAllFrames()[0];
		assertEquals(20, view.getY());
		// North means 20 px from the top and centred horizontally: a pane 800 wide with a 300-wide
		// view gives x = (800 - 300) / 2 = 250.
		assertEquals((pane().getWidth() - view.getWidth()) / 2, view.getX());
	}

	@Test
	public void postedEventReachesTheToolAndTheStatusLine() throws Exception {
		Dispatcher.postEvent(new WobEvent(this));
		String expected = "DefaultTool: 'I got an WobEvent!'";
		// Polls 50 times at 100 ms, about five seconds at most, instead of expecting the text to
		// be set as soon as postEvent returns.
		for (int i = 0; i < 50 && !expected.equals(desktop.getStatusLine().getText()); i++) {
			Thread.sleep(100);
		}
		assertEquals(expected, desktop.getStatusLine().getText());
	}

	/**
	 * Depth-first search by item text that returns null when nothing matches. A JMenu is searched
	 * through getMenuComponents, because its items are not among its own getComponents.
	 */
	private static JMenuItem findItem(java.awt.Container c, String text) {
		Component[] children = c instanceof javax.swing.JMenu
			? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JMenuItem && text.equals(((JMenuItem) children[i]).getText())) {
				return (JMenuItem) children[i];
			}
			if (children[i] instanceof java.awt.Container) {
				JMenuItem found = findItem((java.awt.Container) children[i], text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
