package de.evrerex.fiola.wob.controls;

import java.util.EventListener;

/**
 * GridChangeListener
 * 
 * Listener notified about text changes in a Grid.
 */
public abstract interface GridChangeListener extends EventListener {

    /**
     * Called once per reported edit, when the field loses focus or Return is pressed.
     */
    public abstract void textDidChange(GridChangeEvent changeEvent);
}
