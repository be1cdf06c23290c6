/*
 * Unchecked error that IZEventQueue.enqueue throws when its queue stays full.
 */
package de.evrerex.fiola.dispatcher;

class QueueOverflowException extends RuntimeException {
	public QueueOverflowException() {
		super();
	}

	public QueueOverflowException(String s) {
		super(s);
	}
}
