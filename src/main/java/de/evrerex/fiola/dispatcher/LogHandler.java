/*
 * Takes one message together with its level, both given as strings.
 */
package de.evrerex.fiola.dispatcher;

public interface LogHandler {
	public void log(String message, String level);
}
