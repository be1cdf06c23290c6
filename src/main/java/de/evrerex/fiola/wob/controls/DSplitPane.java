package de.evrerex.fiola.wob.controls;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSplitPane;

import org.apache.log4j.Category;

/**
 * Split pane whose divider position is kept as a distance from the bottom edge, so the lower
 * component keeps its height when the pane is resized.
 */
public class DSplitPane
    extends JSplitPane
    implements ComponentListener, PropertyChangeListener {

  /**
   * Divider distance in pixels from the bottom edge, not from the top as in JSplitPane.
   */
  int spDividerLocation;
  /**
   * Only the one- and zero-argument constructors register the resize and property listeners; the
   * other constructors leave the divider tracking inactive.
   */
  public Category LOG;

  public DSplitPane() {
    this(JSplitPane.VERTICAL_SPLIT);
  }

  public DSplitPane(int newOrientation) {
    super(newOrientation);
    LOG = Category.getInstance(DSplitPane.class);
    initialize();
  }

  public DSplitPane(int newOrientation,
		    Component newLeftComponent,
		    Component newRightComponent) {
    super(newOrientation, newLeftComponent, newRightComponent);
    LOG = Category.getInstance(DSplitPane.class);
  }

  public DSplitPane(int newOrientation, boolean newContinuousLayout) {
    super(newOrientation, newContinuousLayout);
    LOG = Category.getInstance(DSplitPane.class);
  }

  public DSplitPane(int newOrientation,
		    boolean newContinuousLayout,
		    Component newLeftComponent,
		    Component newRightComponent) {
    super(newOrientation, newContinuousLayout,
	  newLeftComponent, newRightComponent);
    LOG = Category.getInstance(DSplitPane.class);
  }

  public void componentHidden(ComponentEvent e) {}

  public void componentMoved(ComponentEvent e) {}

  public void componentResized(ComponentEvent e) {
    // Reapplies the bottom-relative distance against the new height, so for a height going from
    // 400 to 500 with distance 100 the divider moves from 300 to 400.
    setDividerLocation(spDividerLocation);
    LOG.debug("New Div Location:"+getDividerLocation());
    doLayout();
  }

  public void componentShown(ComponentEvent e) {}

  /**
   * Trivial exception handler
   * @param exception java.lang.Throwable
   */
  private void handleException(Throwable exception) {
    LOG.error("Ups", exception);
  }

  /**
   * Sets the name and registers this pane as its own listener.
   */
  private void initialize() {

    try {

      setName("DSplitPane");
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }

    addComponentListener(this);
    addPropertyChangeListener(this);
  }

  public void propertyChange(PropertyChangeEvent p) {
    LOG.debug(p.getPropertyName());

    // JSplitPane reports the previous divider position through this property, so the old value is
    // the top-relative position being left.
    if (p.getPropertyName().equals("lastDividerLocation")) {
      LOG.debug("New Val: "+p.getOldValue());
      int newVal = ((Integer) p.getOldValue()).intValue();
      // Converts a top-relative position into a bottom-relative distance, for example height 400
      // and position 300 give 100.
      spDividerLocation = getHeight() - newVal;
      LOG.debug("spDiv from Bottom: "+spDividerLocation);
    }
  }

  /**
   * set the divider to the new location, in pixel, measured from the bottom;
   * correct if the splitpane's height changes
   * @param location an integer specifying the divider location
   */
  public void setDividerLocation(int location) {
    // Overrides the JSplitPane setter, so every caller, including the superclass, passes a
    // distance from the bottom here.
    int oldLocation = spDividerLocation;
    spDividerLocation = location;
    // With a height of 0, before the first layout, this yields a negative top-relative position.
    super.setDividerLocation(getHeight() - location);
    // The fired values are bottom-relative distances, not the top-relative ones JSplitPane itself
    // reports.
    firePropertyChange("dividerLocation", oldLocation, location);
  }
}
