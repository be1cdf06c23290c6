package de.evrerex.daffodil.controls;

/**
 * The filter area at the top of the SearchPanel.
 */
public class FilterShelf extends javax.swing.JPanel {

public FilterShelf() {
	super();
	// The component name "FilterShelf" is what getName returns for this panel.
	setName("FilterShelf");
}
}
