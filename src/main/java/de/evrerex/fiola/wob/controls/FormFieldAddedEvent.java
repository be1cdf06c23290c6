package de.evrerex.fiola.wob.controls;

import javax.swing.JComponent;

/**
 * Custom event describing the addition of a new field to a form.
 */
public class FormFieldAddedEvent extends AbstractChangeEvent {
    /**
     * The added component is stored as given and may be null when the one-argument constructor is
     * used.
     */
    private JComponent field;

    /**
     * Creates a new FormFieldAddedEvent.
     * @param source the object that triggered this event
     */
    public FormFieldAddedEvent(Object source) {
        super(source);
    }

    /**
     * Creates a new FormFieldAddedEvent.
     * @param source the object that triggered this event
     * @param field the component that was added
     */
    public FormFieldAddedEvent(Object source, JComponent field) {
        // Delegates to the one-argument constructor so the field goes through setField like any
        // later change.
        this(source);
        setField(field);
    }

    /**
     * Returns the component that was added.
     * @return the new component
     */
    public JComponent getField() {
        return field;
    }

    /**
     * Sets the component that was added.
     * @param newField the component that was added
     */
    public void setField(JComponent newField) {
        field = newField;
    }
}
