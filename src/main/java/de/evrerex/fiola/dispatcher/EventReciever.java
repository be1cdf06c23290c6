package de.evrerex.fiola.dispatcher;

import java.util.EventObject;

/**
 * An interface that must be implemented
 * from every listener that wants to get event notfications.
 * 
 */
public interface EventReciever {
	/** Handle the event sent to the Listener.
	 *  This Method is called when the listener reicvies an event
	 * @param evt event to handle
	 */
	public boolean handleIZEvent(EventObject evt);
}
