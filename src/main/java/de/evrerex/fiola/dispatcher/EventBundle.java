package de.evrerex.fiola.dispatcher;

import java.util.EventObject;

/**
 * Class for encapsulation of receiver and events.
 * The EventBundle class binds events to the receiver.<BR>
 * It is used in IZEventQueue for storing events together with their
 * receiver objects.
 * 
 */
class EventBundle {
	/** The Event. */
	public EventObject event = null;

	/** The Reciever Object. */
	public EventReciever object = null;


	/**
	 * Keeps the receiver and its event together so both leave the queue in one dequeue step.
	 */
	public EventBundle(EventReciever o, EventObject e) {
		event = e;
		object = o;
	}

	public EventObject getEvent() {
		return event;
	}

	public EventReciever getObject() {
		return object;
	}

}
