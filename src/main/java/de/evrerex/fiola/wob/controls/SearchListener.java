package de.evrerex.fiola.wob.controls;

import java.util.EventListener;

/**
 * Listener notified when a search is asked for, e.g. by Return in a Grid.
 */
public interface SearchListener extends EventListener {

    /**
     * Called once for each search request.
     */
    public void search(SearchEvent e);
}
