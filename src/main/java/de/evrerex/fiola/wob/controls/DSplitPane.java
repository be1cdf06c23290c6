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
    setDividerLocation(getHeight() - spDividerLocation);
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

    // JSplitPane and its UI report earlier positions through this property, during layout too, so
    // the distance is taken in setDividerLocation alone.
    if (p.getPropertyName().equals("lastDividerLocation")) {
      LOG.debug("Last Val: "+p.getNewValue());
      LOG.debug("spDiv from Bottom: "+spDividerLocation);
    }
  }

  /**
   * set the divider to the new location, in pixel, measured from the top as JSplitPane and its UI
   * pass it; its distance from the bottom is kept and restored if the splitpane's height changes
   * @param location an integer specifying the divider location
   */
  public void setDividerLocation(int location) {
    int oldLocation = spDividerLocation;
    // The layout repeats the current position when the height changes, which keeps the distance.
    if (location != getDividerLocation()) {
      spDividerLocation = getHeight() - location;
    }
    super.setDividerLocation(location);
    // The fired values are bottom-relative distances, not the top-relative ones JSplitPane itself
    // reports.
    firePropertyChange("dividerLocation", oldLocation, spDividerLocation);
  }
}
