package de.evrerex.fiola.wob.controls;

/**
 * Listener adapter for grid changes and searches; both methods do nothing, so subclasses override
 * only what they need.
 */
public class DefaultGridListener implements GridChangeListener, SearchListener {

  /**
   * Implements the search() method of the SearchListener Interface. Does nothing.
   */
  public void search(SearchEvent e) {
  }

  /**
   * Implements the textDidChange() method of the GridChangeListener Interface. Does nothing.
   */
  public void textDidChange(GridChangeEvent e) {
  }
}
