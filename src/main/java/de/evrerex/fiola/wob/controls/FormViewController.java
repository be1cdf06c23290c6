package de.evrerex.fiola.wob.controls;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

/**
 * Maps between model field numbers and view positions of a Form and forwards grid text changes to
 * the form controller.
 */
public class FormViewController
        implements GridChangeListener, IForm, SearchListener {
    private Form form;
    private IFormController formController;
    private String[] labelsGerman = null;
    private int[] viewModelTable = null;
    protected transient PropertyChangeSupport propertyChange;
    private int[] fieldViewModelTable = null;

/**
 * Gets the form.
 * @return The form
 */
private Form getForm() {
    return form;
}
public IFormController getFormController() {
    return formController;
}
public String[] getLabelsGerman() {
    return labelsGerman;
}
public int[] getViewModelTable() {
    return viewModelTable;
}
/**
 * @see de.evrerex.fiola.wob.controls.IForm#reset()
 */
public void reset() {
    // Clears every view position by mapping it to its model field first, because setField maps
    // back from model to view.
    for (int i = 0; i < getForm().getFormFieldCount(); i++) {
        setField(getViewModelTable(i), "");
    }
    // Hands the controller an empty map after all fields are blanked.
    getFormController().setFieldToNode(new HashMap<>());
}
public void search(SearchEvent e) {
    System.out.println("FromViewController: search;");
}
public void setField(int field, String string) {
    // A model field missing from viewModelTable maps to view -1, which is passed on unchanged.
    form.setField(viewField(field), string);
}
public String addToField(int field, String string) {
    return form.addToField(viewField(field), string);
}
public void setForm(Form newForm) {
    form = newForm;
    // Labels set before the form existed are applied here; the listeners make this controller
    // receive grid changes and searches.
    form.setLabels(labelsGerman);
    form.addGridChangeListener(this);
    form.addSearchListener(this);
}
public void setFormController(IFormController newFormController) {
    formController = newFormController;
}
public void setLabelsGerman(String[] newLabelsGerman) {
    labelsGerman = newLabelsGerman;
    // Labels may be set before the form; setForm applies them later.
    if (getForm() != null) {
        getForm().setLabels(newLabelsGerman);
    }
}
public void setViewModelTable(int[] newViewModelTable) {
    viewModelTable = newViewModelTable;
}
public void textDidChange(GridChangeEvent e) {
    try {
        // viewModelTable maps a view row to a model field; if the table or controller is not yet
        // set, the resulting NullPointerException is swallowed and the change is dropped. One
        // from the controller's own handling is passed on.
        formController.viewChanged(viewModelTable[e.row], e.text);
    } catch (NullPointerException npe) {
        if (formController != null && viewModelTable != null) {
            throw npe;
        }
    }
}
public String toString() {
    return super.toString();
}
private int viewField(int modelField) {
    // Linear search for the first view index holding this model field; with duplicate entries the
    // lowest index wins, and -1 means not found.
    for (int viewField = 0; viewField < viewModelTable.length; viewField++) {
        if (modelField == viewModelTable[viewField]) {
            return viewField;
        }
    }
    return -1;
}
/**
 * Adds a PropertyChangeListener to the listener list.
 * The listener is registered for all properties.
 * A single PropertyChangeListener instance can be added
 * to more than one Bean.
 * If <code>listener</code> is null, no exception is thrown
 * and no action is performed.
 * @param listener The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(
    PropertyChangeListener listener) {
    getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * Adds a PropertyChangeListener for a specific property.  The listener
 * will be invoked only when a call on firePropertyChange names that
 * specific property.
 * If <code>listener</code> is null, no exception is thrown and no action
 * is performed.
 * @param propertyName The name of the property to listen on
 * @param listener The PropertyChangeListener to be added
 */
public synchronized void addPropertyChangeListener(
    String propertyName,
    PropertyChangeListener listener) {
    getPropertyChange().addPropertyChangeListener(propertyName, listener);
}
/**
 * Support for reporting bound property changes
 */
public void firePropertyChange(PropertyChangeEvent event) {
    getPropertyChange().firePropertyChange(event);
}
/**
 * Support for reporting bound property changes
 */
public void firePropertyChange(
    String propertyName,
    int oldValue,
    int newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Support for reporting bound property changes
 */
public void firePropertyChange(
    String propertyName,
    Object oldValue,
    Object newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Support for reporting bound property changes
 */
public void firePropertyChange(
    String propertyName,
    boolean oldValue,
    boolean newValue) {
    getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Access method for the propertyChange propertyChangeSupport field.
 */
protected PropertyChangeSupport getPropertyChange() {
    // Created lazily so a deserialized instance, whose transient field is null, still gets
    // listener support.
    if (propertyChange == null) {
        propertyChange = new PropertyChangeSupport(this);
    };
    return propertyChange;
}
/**
 * Access method for the viewModelTable property.
 * @param nIndex int
 * @return int
 */
public int getViewModelTable(int nIndex) {
    // Throws if the table is null or the index is out of range.
    return getViewModelTable()[nIndex];
}
/**
 * Tests whether a PropertyChangeListener is listening to a property.
 */
public synchronized boolean hasListeners(String propertyName) {
    return getPropertyChange().hasListeners(propertyName);
}
/**
 * Removes a PropertyChangeListener from the listener list.
 * If <code>listener</code> is null, no exception is thrown and
 * no action is performed.
 * @param listener The PropertyChangeListener to be removed
 */
public synchronized void removePropertyChangeListener(
    PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * Removes a PropertyChangeListener for a specific property.
 * If <code>listener</code> is null, no exception is thrown and no
 * action is performed.
 * @param propertyName The name of the property that was listened on.
 * @param listener The PropertyChangeListener to be removed.
 */
public synchronized void removePropertyChangeListener(
    String propertyName,
    PropertyChangeListener listener) {
    getPropertyChange().removePropertyChangeListener(propertyName, listener);
}
/**
 * Bound property "viewModelTable" index.
 * @param nIndex the index to set
 * @param newViewModelTable the new value at that index
 */
public void setViewModelTable(int nIndex, int newViewModelTable) {
    int old = viewModelTable[nIndex];
    viewModelTable[nIndex] = newViewModelTable;
    // Fires only on a real change; the old value is passed as null so listeners always see the
    // whole array as new.
    if (old != newViewModelTable) {
        firePropertyChange("viewModelTable", null, viewModelTable);
    }
}
}
