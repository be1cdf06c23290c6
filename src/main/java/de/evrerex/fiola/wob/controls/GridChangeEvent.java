package de.evrerex.fiola.wob.controls;

/**
 * Custom event describing a change in the Grid.
 */
public class GridChangeEvent extends AbstractChangeEvent {

    /**
     * Filled by the grid listener from the field that lost focus.
     */
    public GridTextField textField;

    public String text = "";

    /**
     * Row and column are grid positions of that field, with 0 as the first.
     */
    public int row = 0;

    public int column = 0;

    /**
     * Creates a new GridChangeEvent.
     * 
     * @param source
     *            object triggering this event
     */
    public GridChangeEvent(Object source) {
        super(source);
    }

    /**
     * Returns a string representation of this event.
     * 
     * @return a string representing this event
     */
    public String toString() {
        return super.toString() + "GridChangeEvent\n" + "Row: " + row + " "
            + "Column: " + column + "\n" + "Text: " + text + "\n" + "\n";
    }
}
