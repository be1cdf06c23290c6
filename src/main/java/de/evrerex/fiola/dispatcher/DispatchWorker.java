package de.evrerex.fiola.dispatcher;

import java.util.EventObject;

/**
 * Diese Klasse führt das Dispatchen in einem neuen Thread aus.
 */
class DispatchWorker extends Thread {

	private EventReciever v;
	private EventObject e;

	/**
	 * Erzeugt einen anonymen Thread zum Dispatchen.
	 *
	 * @param view
	 * @param ev
	 */
	public DispatchWorker(EventReciever view,
		EventObject ev) {
		v = view;
		// A null view makes run send the event to all views.
		e = ev;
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
		v = view;
		e = ev;
	}

	/**
	 * Startet den Dispatchvorgang. Dabei wird unterschieden, ob das
	 * Event an eine View oder default an alle Views geschickt werden
	 * soll.
	 */
	public void run() {
		// Runs on its own thread, so the sending happens asynchronously to the creator.
		if (v == null) {
			Dispatcher.sendEvent(e);
		} else {
			Dispatcher.sendEvent(v, e);
		}

		// The log entry is written only after the send has returned.
		if (Dispatcher.logEventDispatch) {
			Dispatcher.log("EVD", new StringBuffer(
				"finished thread dipatching Event ").append(e).append(" on ").append(
					v).toString());
		}
	}
}
