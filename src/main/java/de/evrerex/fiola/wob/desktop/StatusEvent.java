package de.evrerex.fiola.wob.desktop;

/**
 * WobEvent carrying a text for the status line of the desktop.
 */
public class StatusEvent extends WobEvent {
	/**
	 * The text stays null until setText; a StatusEvent sent without text sets the status line to
	 * null.
	 */
	private String fieldText = null;

/**
 * Because this is a WobEvent, receivers registered for WobEvent get it as well.
 */
public StatusEvent(Object eventSource) {

	super(eventSource);
}
/**
 * @return java.lang.String
 */
public String getText() {
	return fieldText;
}
/**
 * @param newText java.lang.String
 */
public void setText(String newText) {
	fieldText = newText;
}
}
