/*
 * Drives a Grid of GridTextField cells by calling their listeners and firing action events
 * directly, and records the GridChangeEvents and SearchEvents the grid sends. The tests cover what
 * Return does under each return behaviour, Return moving focus to the next row's first empty
 * field, and change reports on focus loss and on a drop. Steps that need real focus or drag and
 * drop run on the event thread through invokeAndWait.
 */
package de.evrerex.fiola.wob.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The query grid; needs a display (Xvfb). */
public class GridTest {

	private final Grid grid = new Grid();
	private final List changes = new ArrayList();
	private final List searches = new ArrayList();

	/**
	 * The listeners are added in the constructor, so every test's fresh Grid records events from
	 * the start.
	 */
	public GridTest() {
		grid.addGridChangeListener(new GridChangeListener() {
			public void textDidChange(GridChangeEvent e) {
				changes.add(e);
			}
		});
		grid.addSearchListener(new SearchListener() {
			public void search(SearchEvent e) {
				searches.add(e);
			}
		});
	}

	/**
	 * Sets the text, then sends a typed key to every key listener so the grid treats the cell as
	 * edited.
	 */
	private GridTextField typeInto(int row, int column, String text) {
		GridTextField field = grid.getField(row, column);
		field.setText(text);
		for (java.awt.event.KeyListener l : field.getKeyListeners()) {
			l.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
		}
		return field;
	}

	@Test
	public void returnDoesWhatTheReturnBehaviourSays() {
		// Behaviour 0: Return after an edit reports nothing.
		grid.setReturnBehaviour(0);
		typeInto(0, 0, "a").postActionEvent();
		assertEquals("0: nothing", 0, changes.size());

		// Behaviour 1: Return reports the edit, with its text and column.
		grid.setReturnBehaviour(1);
		typeInto(0, 1, "b").postActionEvent();
		assertEquals("1: the edit is reported", 1, changes.size());
		GridChangeEvent e = (GridChangeEvent) changes.get(0);
		assertEquals("b", e.text);
		assertEquals(1, e.column);

		// Behaviour 3: Return fires a search whose source is the grid, even on an unedited field.
		grid.setReturnBehaviour(3);
		grid.getField(1, 0).postActionEvent();
		assertEquals("3: a search", 1, searches.size());
		assertSame(grid, ((SearchEvent) searches.get(0)).getSource());

		// Any other value, 7 here, puts the grid back to two columns after it was set to three.
		grid.setNumOfColumns(3);
		grid.setReturnBehaviour(7);
		grid.getField(0, 0).postActionEvent();
		assertEquals("any other: back to two columns", 2, grid.getNumOfColumns());
	}

	@Test
	public void returnMovesToTheFirstEmptyFieldOfTheNextRow() throws Exception {
		final JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.setContentPane(grid);
				frame.setSize(300, 150);
				frame.setVisible(true);
				// Behaviour 2: Return in row 0 moves to row 1. Column 0 of row 1 already holds
				// text, so focus should land in column 1.
				grid.setReturnBehaviour(2);
				grid.getField(1, 0).setText("filled");
				grid.getField(0, 0).postActionEvent();
			}
		});
		// Focus changes asynchronously, so the loop polls up to 50 times at 50 ms, 2.5 seconds in
		// all.
		for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != grid.getField(1, 1); i++) {
			Thread.sleep(50);
		}
		assertSame(grid.getField(1, 1), KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		frame.dispose();
	}

	@Test
	public void leavingAnEditedCellOrDroppingOnItReportsTheText() throws Exception {
		GridTextField field = typeInto(1, 1, "typed");
		// Losing focus after an edit reports one change, for row 1.
		for (java.awt.event.FocusListener l : field.getFocusListeners()) {
			l.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
		}
		assertEquals(1, changes.size());
		assertEquals(1, ((GridChangeEvent) changes.get(0)).row);

		final DnDGridTextField target = (DnDGridTextField) grid.getField(0, 1);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Overriding getTransferable supplies the dropped string without a real drag.
				target.drop(new DropTargetDropEvent(target.getDropTarget().getDropTargetContext(), new Point(1, 1),
						DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
					public Transferable getTransferable() {
						return new StringSelection("dropped");
					}
				});
			}
		});
		// the drop is reported as typing followed by leaving the field
		assertEquals("dropped", target.getText());
		// The drop adds exactly one change event, carrying the target's new text and the target
		// field itself.
		assertEquals(2, changes.size());
		assertEquals(target.getText(), ((GridChangeEvent) changes.get(1)).text);
		assertTrue(((GridChangeEvent) changes.get(1)).textField == target);
	}
}
