/*
 * Binds a Grid to this controller and keeps one slot per grid row. setGrid registers the
 * controller for the grid's change and search events, whose callbacks are empty here. fieldType is
 * -1 unless given.
 */
package de.evrerex.fiola.wob.controls;

import java.util.ArrayList;
import java.util.HashMap;

public class GridController extends MVController implements GridChangeListener, SearchListener {
	private Grid grid;
	protected java.util.ArrayList rowToNode;
	
	protected HashMap fieldToNode = new HashMap();	
	protected int fieldType = -1;
	
	public GridController() {
		super();
	}
	public GridController(int fType) {
		super();
		fieldType = fType;
	}
	public int getFieldType(){
		return fieldType;
	}
/**
 * 
 * @param e de.evrerex.fiola.wob.controls.GridChangeEvent
 */
public void textDidChange(GridChangeEvent e) {} 

public Grid getGrid() {
	return grid;
}

/**
 * 
 * @param e de.evrerex.fiola.wob.controls.SearchEvent
 */
public void search(SearchEvent e) {}

public void setFieldType(int newFieldType){
	this.fieldType = newFieldType;
}

/**
 * 
 * @param newGrid de.evrerex.fiola.wob.controls.Grid
 */
public void setGrid(Grid newGrid) {
	grid = newGrid;
	grid.addGridChangeListener(this);
	grid.addSearchListener(this);
	
	// Filled with nulls so that set(row, ...) works for every row index the grid has when bound.
	rowToNode = new ArrayList(grid.getNumOfRows());
	for (int i = 0; i < grid.getNumOfRows(); i++) {
		rowToNode.add(null);
	}
}
}
