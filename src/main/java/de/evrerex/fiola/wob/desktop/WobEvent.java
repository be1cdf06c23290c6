/*
 * Event type that adds nothing to EventObject beyond carrying its source object.
 */
package de.evrerex.fiola.wob.desktop;

public class WobEvent extends java.util.EventObject {
public WobEvent(Object eventSource) {

	super(eventSource);
}
}
