/*
 * Hands out counts 1, 2, 3 and on; synchronized, so two callers never get the same number.
 */
package de.evrerex.fiola.dispatcher;

public class ThreadLabeler {
	int count = 0;

	public synchronized int getNext() {
		count++;
		return count;
	}
}
