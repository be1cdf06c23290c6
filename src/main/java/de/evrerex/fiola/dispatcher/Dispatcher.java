package de.evrerex.fiola.dispatcher;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Central event dispatcher. Receivers register their interest in an event class
 * and get every event of that class or of a subclass of it.<BR>
 * sendEvent delivers on the caller's thread, postEvent puts the event on an
 * IZEventQueue that a daemon thread drains through DispatchWorker threads.
 */
public class Dispatcher {

	/** Write a log line for every dispatch done by a DispatchWorker. */
	public static boolean logEventDispatch = false;

	/** Size of the queue for posted events. */
	private static final int QUEUE_SIZE = 100;

	/** Event class -> List of EventReciever. */
	private static Map interests = new HashMap();

	private static LogHandler logHandler = null;

	/**
	 * The queue is null until the first postEvent creates it in getQueue.
	 */
	private static IZEventQueue queue = null;

	/**
	 * The labeler gives each DispatchWorker thread its number.
	 */
	private static ThreadLabeler labeler = new ThreadLabeler();

	/**
	 * Registers the receiver for events of class c and its subclasses.
	 * @param receiver
	 * @param c the event class
	 */
	public static synchronized void registerInterest(EventReciever receiver, Class c) {
		// Receivers are kept under the exact class they registered for. Subclasses are matched
		// only in getReceivers.
		List receivers = (List) interests.get(c);
		if (receivers == null) {
			receivers = new ArrayList();
			interests.put(c, receivers);
		}
		// Registering the same receiver twice for one class adds it only once.
		if (!receivers.contains(receiver)) {
			receivers.add(receiver);
		}
	}

	/**
	 * Returns a copy of the receivers of this event class, each once.
	 */
	private static synchronized Set getReceivers(Class eventClass) {
		// The set holds each receiver once, even if it registered for several matching classes.
		// The order between classes follows HashMap iteration and is not fixed.
		Set result = new LinkedHashSet();
		for (Iterator it = interests.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (((Class) entry.getKey()).isAssignableFrom(eventClass)) {
				result.addAll((List) entry.getValue());
			}
		}
		return result;
	}

	/**
	 * Delivers the event to every interested receiver on the caller's thread.
	 * @param e
	 */
	public static void sendEvent(EventObject e) {
		// Delivery runs over a copy and outside the lock, so a receiver may register further
		// receivers while it handles the event.
		for (Iterator it = getReceivers(e.getClass()).iterator(); it.hasNext();) {
			sendEvent((EventReciever) it.next(), e);
		}
	}

	/**
	 * Delivers the event to one receiver on the caller's thread.
	 * @param receiver
	 * @param e
	 * @return what the receiver returns
	 */
	public static boolean sendEvent(EventReciever receiver, EventObject e) {
		// A SelfDispatchable event chooses for itself how the receiver handles it.
		if (e instanceof SelfDispatchable) {
			return ((SelfDispatchable) e).dispatchSelf(receiver);
		}
		return receiver.handleIZEvent(e);
	}

	/**
	 * Queues the event for all interested receivers and returns at once.
	 * @param e
	 */
	public static void postEvent(EventObject e) {
		// null takes the place of a receiver, because the event is for every interested receiver.
		getQueue().enqueue(null, e);
	}

	/**
	 * Creates the queue and starts the daemon thread that drains it.
	 */
	private static synchronized IZEventQueue getQueue() {
		// The method is synchronized so that only one queue and one drain thread are ever created.
		if (queue == null) {
			queue = new IZEventQueue(QUEUE_SIZE);
			Thread drain = new Thread("Dispatcher") {
				public void run() {
					while (true) {
						EventBundle evb = queue.dequeue();
						// Each dequeued event gets a new worker thread.
						DispatchWorker worker = new DispatchWorker("DispatchWorker-"
							+ labeler.getNext(), evb.getObject(), evb.getEvent());
						worker.start();
						// Waiting for each worker means a slow receiver holds up every later
						// posted event. An interrupt is ignored and the loop goes on.
						try {
							// events are delivered in the order they were posted
							worker.join();
						} catch (InterruptedException ex) {
						}
					}
				}
			};
			// The drain thread is a daemon, so pending posted events do not keep the JVM alive.
			drain.setDaemon(true);
			drain.start();
		}
		return queue;
	}

	public static void setLogHandler(LogHandler newLogHandler) {
		logHandler = newLogHandler;
	}

	/**
	 * Logs through the LogHandler, or to System.out when none is set.
	 * @param tag used as level of the LogHandler
	 * @param message
	 */
	public static void log(String tag, String message) {
		if (logHandler != null) {
			// The LogHandler takes the message first and the tag second.
			logHandler.log(message, tag);
		} else {
			System.out.println(tag + ": " + message);
		}
	}
}
