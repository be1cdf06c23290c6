package de.evrerex.fiola.examples;

import java.util.HashMap;

import javax.swing.JFrame;

import de.evrerex.fiola.jquerytree.DefaultQuery;
import de.evrerex.fiola.wob.controls.Form;
import de.evrerex.fiola.wob.controls.FormController;
import de.evrerex.fiola.wob.controls.FormViewController;
import de.evrerex.fiola.wob.controls.GridChangeEvent;
import de.evrerex.fiola.wob.controls.GridChangeListener;

/**
 * README example: a query form wired as an application wires it. Each field adds its
 * values to the query ("a; b" is a OR b, the fields are ANDed); the query text is printed
 * after each change.
 */
public class FormExample {

	public static void main(String[] args) {
		final DefaultQuery query = new DefaultQuery();
		FormController formController = new FormController();
		// The two controllers are wired both ways. The form controller holds the query that the
		// fields fill, and the view controller is the form it talks to.
		formController.setQuery(query);
		FormViewController viewController = new FormViewController();
		viewController.setFormController(formController);
		formController.setForm(viewController);

		Form form = new Form();
		form.setFormViewControllerInstance(viewController);
		HashMap labels = new HashMap();
		// Keys must be Integer field codes, since FormLabelComparator casts them to Integer. The
		// rows follow the code order, so Author (1) comes before Title (4).
		labels.put(new Integer(1), "Author");
		labels.put(new Integer(4), "Title");
		formController.setLabelData(labels);
		form.addGridChangeListener(new GridChangeListener() {
			public void textDidChange(GridChangeEvent e) {
				// The query is final so the listener can capture it. Its toString gives the query
				// text at the time of each change.
				System.out.println("Query: " + query);
			}
		});

		JFrame frame = new JFrame("Query form");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(form);
		// The frame is the form's size plus 20 pixels wide and 40 pixels high.
		frame.setSize(form.getWidth() + 20, form.getHeight() + 40);
		frame.setVisible(true);
	}
}
