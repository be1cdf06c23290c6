package de.evrerex.fiola.dispatcher;

import java.util.EventObject;

/**
 * Diese Klasse führt das Dispatchen in einem neuen Thread aus.
 */
class DispatchWorker extends Thread {

	private EventReciever receiver;
	private EventObject event;

	/**
	 * Erzeugt einen anonymen Thread zum Dispatchen.
	 *
	 * @param view
	 * @param ev
	 */
	public DispatchWorker(EventReciever view,
		EventObject ev) {
		receiver = view;
		// A null view makes run send the event to all views.
		event = ev;
	}

	/**
	 * Erzeugt einen benannten Thread zum Dispatchen.
	 *
	 * @param name
	 * @param view
	 * @param ev
	 */
	public DispatchWorker(String name, EventReciever view,
		EventObject ev) {
		super(name);
		receiver = view;
		event = ev;
	}

	/**
	 * Startet den Dispatchvorgang. Dabei wird unterschieden, ob das
	 * Event an eine View oder default an alle Views geschickt werden
	 * soll.
	 */
	public void run() {
		// Runs on its own thread, so the sending happens asynchronously to the creator.
		if (receiver == null) {
			Dispatcher.sendEvent(event);
		} else {
			Dispatcher.sendEvent(receiver, event);
		}

		// The log entry is written only after the send has returned.
		if (Dispatcher.logEventDispatch) {
			Dispatcher.log("EVD", new StringBuffer(
				"finished thread dipatching Event ").append(event).append(" on ").append(
					receiver).toString());
		}
	}
}
