/*
 * Wires a DefaultQuery, FormController, FormViewController and Form together and simulates a user
 * typing, to check that each row's text becomes query nodes for that row's field code. wire links
 * the controllers in both directions and calls setLabelData last, after every link exists. Field
 * rows are then found by component name.
 */
package de.evrerex.fiola.wob.controls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;

import org.junit.Test;

import de.evrerex.fiola.jquerytree.DefaultQuery;

/** The query form wired as an application wires it (see the README example). */
public class FormTest {

	private final DefaultQuery query = new DefaultQuery();
	private final FormController formController = new FormController();
	private final FormViewController viewController = new FormViewController();
	private final Form form = new Form();

	private void wire(HashMap labels) {
		formController.setQuery(query);
		viewController.setFormController(formController);
		formController.setForm(viewController);
		form.setFormViewControllerInstance(viewController);
		formController.setLabelData(labels);
	}

	/**
	 * Searches depth-first by component name and returns null if no component matches.
	 * ResultPanelTest uses it as well.
	 */
	static Component find(Container c, String name) {
		for (Component child : c.getComponents()) {
			if (name.equals(child.getName())) {
				return child;
			}
			if (child instanceof Container) {
				Component found = find((Container) child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** What the user does: focus the field, type the text, release the key. */
	private void type(String fieldName, String text) {
		// Only the last registered focus listener is told of the focus. Then, with the text
		// already set, every key listener gets a key release.
		GridTextField field = (GridTextField) find(form, fieldName);
		field.getFocusListeners()[field.getFocusListeners().length - 1]
			.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
		field.setText(text);
		for (KeyListener l : field.getKeyListeners()) {
			l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
		}
	}

	@Test
	public void typedFieldsBuildTheQueryAndClearingRemovesTheirNodes() {
		HashMap labels = new HashMap();
		labels.put(new Integer(1), "Author");
		labels.put(new Integer(4), "Title");
		wire(labels);

		// The semicolon splits the text into two author comparisons joined by OR, which are then
		// ANDed with the title row.
		type("field0", "Goethe; Schiller");
		type("field1", "Faust");
		assertEquals("(1 = Goethe OR 1 = Schiller) AND 4 = Faust", query.toString());

		// Clearing field0 removes its nodes. Typing into it again appends the new node after the
		// title rather than in its old place.
		type("field0", "");
		assertEquals("4 = Faust", query.toString());
		type("field0", "Goethe");
		assertEquals("4 = Faust AND 1 = Goethe", query.toString());
	}

	@Test
	public void formRowsAreOrderedByFieldCode() {
		HashMap labels = new HashMap();
		labels.put(new Integer(30), "Year");
		labels.put(new Integer(1), "Author");
		labels.put(new Integer(4), "Title");
		labels.put(new Integer(1003), "Author");
		wire(labels);
		// Rows are ordered by field code (1, 4, 30, 1003), and the labels follow that order even
		// though codes 1 and 1003 share a label.
		assertArrayEquals(new int[] {1, 4, 30, 1003}, viewController.getViewModelTable());
		assertArrayEquals(new String[] {"Author", "Title", "Year", "Author"}, form.getLabels());

		// After row 3 is remapped to code 30, text typed there produces a year comparison.
		viewController.setViewModelTable(3, 30);
		type("field3", "1990");
		assertEquals("the fourth row now feeds the year", "30 = 1990", query.toString());

		// An empty label array removes every row, so field0 no longer exists.
		form.setLabels(new String[0]);
		assertEquals(null, find(form, "field0"));
	}
}
