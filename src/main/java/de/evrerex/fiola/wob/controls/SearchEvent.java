package de.evrerex.fiola.wob.controls;

/**
 * Event asking for a search; its only data is the source that asks.
 */
public class SearchEvent extends AbstractChangeEvent {

    public SearchEvent(Object source) {
        // A listener learns nothing from this event but its source.
        super(source);
    }
}
