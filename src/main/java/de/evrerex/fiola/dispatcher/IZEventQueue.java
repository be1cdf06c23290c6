package de.evrerex.fiola.dispatcher;

import java.util.EventObject;

/**
 * This is a first-in-first-out queue to handle events.
 */
public class IZEventQueue {
	/**
	 * Ring buffer: lowmark is the next slot read, highmark the next slot written, fillstate the
	 * count held.
	 */
	EventBundle[] buf = null;

	int lowmark = 0;

	int highmark = 0;

	int fillstate = 0;
	
	public static boolean debug = false;

	/** Creates an queue of size size.
	 * the queue cannot hold more than size-1 elements
	 */
	public IZEventQueue(int size) {
		// One slot always stays free; with size 8 at most 7 bundles are held.
		buf = new EventBundle[size];
	}

	/**
	 * fetches and removes and returns the oldest element.
	 * if therere is no element waites until there is one
	 * @return the first EventBundle
	 */
	public synchronized EventBundle dequeue() {
		// A loop, not an if, because another consumer may take the element first. Interrupts are
		// ignored, so it keeps waiting.
		while (fillstate < 1) { // queue is empty
			try {
				if (debug) System.out.println("DEQUEUE: Wait");
				wait();
			} catch (InterruptedException e) {
			}
		}
		EventBundle evb = buf[lowmark];
		lowmark = (lowmark + 1) % buf.length;
		fillstate--;
		// Wakes producers waiting in enqueue, since a slot is now free.
		notifyAll();
		if (debug) {
			printQueueState("DE");
			System.out.println("DEQUEUE: Got [" + evb.getObject() + "/" + evb.getEvent() +"]");
		}
		return evb;
	}

	/**
	 * Puts the event at the end of the queue.
	 * waits while the queue is full and throws a QueueOverflowException
	 * if it stays full for too long.
	 * @param evb
	 */
	public synchronized void enqueue(EventBundle evb) {
		if (debug) {
			System.out.println("ENQUEUE: [" + evb.getObject() + "/" + evb.getEvent() +"]");
			printQueueState("EN");
		}
		int counter = 0;
		// Full means one free slot left. Waits in one-second steps and throws on the eighth check,
		// after about seven waits.
		while (fillstate > buf.length -2) {
			try {
				counter++;
				if (fillstate > buf.length -2 && counter > 7) {
					throw new QueueOverflowException(
						"Queue filled with " + buf.length+ " Elems for more than " + counter+ " Seconds");
				}
				if (debug) System.out.println("ENQUEUE: enqueueWAIT " +counter);
				wait(1000);
			} catch (InterruptedException e) {
			}
		}
		buf[highmark] = evb;
		highmark = (highmark + 1) % buf.length;
		fillstate++;
		notifyAll();
	}

	/**
	 * enqueues an event and a receiver for this event.
	 * an EventBundle is constructed and enqueued.
	 * @param o
	 * @param e
	 */
	public synchronized void enqueue(EventReciever o, EventObject e) {
		enqueue(new EventBundle(o, e));
	}

	private void printQueueState(String lead) {
		System.out.println(lead + "QUEUE: State= low=" + lowmark+ ", high=" + highmark+ ", fill=" + fillstate);
		for (int i = 0; i < fillstate; i++)
			System.out.println(lead + "Q\t" + i+ ": " + buf[(lowmark + i)
				% buf.length].getObject()+ "/"+ buf[(lowmark + i) % buf.length].getEvent());
	}
}
