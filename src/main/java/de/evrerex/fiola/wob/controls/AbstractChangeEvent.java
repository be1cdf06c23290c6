/*
 * Defines an abstract base for change events that carries only an event source and adds a label to
 * its text form.
 */
package de.evrerex.fiola.wob.controls;

import java.util.EventObject;

public abstract class AbstractChangeEvent extends EventObject {

  public AbstractChangeEvent(Object source) {
    super(source);
  }

  public String toString() {
    // Appends a newline and the class label to the source description that EventObject builds.
    return new StringBuffer(super.toString()).
        append("\n" + "AbstractChangeEvent: ").
        toString();
  }

}
