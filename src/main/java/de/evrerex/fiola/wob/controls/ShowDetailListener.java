package de.evrerex.fiola.wob.controls;

import java.util.EventListener;

/**
 * Listener to respond to the ShowDetail event.
 */
public interface ShowDetailListener extends EventListener
{
    /**
     * Called once for each event on every registered listener.
     */
    public void showDetail(ShowDetailEvent evt);
}
