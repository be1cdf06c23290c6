package de.evrerex.fiola.wob.controls;

import java.util.EventListener;

/**
 *
 * Receives instances of <code>UpdateViewEvent</code>.
 * @see <code>UpdateViewEvent</code>.
 *
 */

public interface UpdateViewListener extends EventListener {

    /**
     *
     * A logical submit event has occured. The common environment
     * has started it, and the objects registered at this event
     * should update their view components.
     * @see <code>UpdateViewEvent</code>
     *
     */
    void updateView (UpdateViewEvent e);
}
