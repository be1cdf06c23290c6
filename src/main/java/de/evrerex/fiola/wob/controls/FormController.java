package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.jquerytree.QueryNode;
import de.evrerex.fiola.jquerytree.QueryNodeBool;
import de.evrerex.fiola.jquerytree.QueryNodeCompare;
import de.evrerex.fiola.jquerytree.QueryRegistry;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.log4j.Category;

/**
 * Contains the logic for the QueryForm update process. The logic main goal is to update the
 * corresponding query nodes in the query tree according to the new value in the form. Other
 * updated include the labeling of the query form.
 * 
 */
public class FormController extends MVController implements IFormController, PropertyChangeListener
{

    /** The underlying information visualization form. */
    private IForm form;

    /** Describes which event field (a number value received from the TUI) is connected to which query nodes */
    protected Map fieldToNode;

    /** Keeps track of the property change listeners. */
    protected transient PropertyChangeSupport propertyChange;

    /**
     * This map contains the description of a field according to its number. <br>
     * Example: Map.Entry : <Integer(1), String("sulphur dioxide")>
     */
    private Map fieldLabelData = null;
    private static Category LOG =
            Category.getInstance(FormController.class);

    /**
     * Instantiates a new form controller.
     */
    public FormController() {
        super();

        // queryRegistry is not declared in this class. It is taken from the shared QueryRegistry
        // singleton, so every FormController uses the same registry.
        queryRegistry = QueryRegistry.getInstance();

    }

    /**
     * Adds a property change listener.
     * 
     * @param listener
     *            the listener to add.
     */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        this.getPropertyChange().addPropertyChangeListener(listener);
    }

    /**
     * Adds a property change listener.
     * 
     * @param propertyName
     *            the name to listen for.
     * @param listener
     *            the listener to add.
     */
    public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.getPropertyChange().addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Fires a property change event.
     * 
     * @param evt
     *            a property change event.
     */
    public void firePropertyChange(PropertyChangeEvent evt) {
        this.getPropertyChange().firePropertyChange(evt);
    }

    /**
     * Fires a built in type property change event.
     * 
     * @param propertyName
     *            the name to send.
     * @param oldValue
     *            the old value.
     * @param newValue
     *            the new value.
     */
    public void firePropertyChange(String propertyName, int oldValue, int newValue) {
        this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Fires a property change event.
     * 
     * @param propertyName
     *            the name to send.
     * @param oldValue
     *            the old value.
     * @param newValue
     *            the new value.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Fires a built in type property change event.
     * 
     * @param propertyName
     *            the name to send.
     * @param oldValue
     *            the old value.
     * @param newValue
     *            the new value.
     */
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
        this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Created lazily, so callers never get null from this getter. The viewChanged method reads the
     * field directly, though, and does not go through this getter.
     */
    public Map getFieldToNode() {
        if (this.fieldToNode == null) {
            this.setFieldToNode(new HashMap());
        }
        return fieldToNode;
    }

    /**
     * Gets the information visualization form.
     * 
     * @return the form.
     */
    public IForm getForm() {
        return form;
    }

    /* (non-Javadoc)
     * @see de.evrerex.fiola.wob.controls.IFormController#getLabelData()
     */
    public Map getLabelData() {
        if (this.fieldLabelData == null) {
            this.fieldLabelData = new HashMap();
            // Fallback used when no labels were ever set: a single entry mapping field code 1 to
            // "none".
            this.fieldLabelData.put(new Integer(1), new String("none"));
        }
        return this.fieldLabelData;
    }

    /**
     * Gets the property change listeners.
     * 
     * @return the property change listeners.
     */
    protected PropertyChangeSupport getPropertyChange() {
        // Just in case we are deserialized.
        if (this.propertyChange == null) {
            // The field is transient, so it is null after deserialization. It is rebuilt here on
            // first use, which is why every listener method goes through this getter.
            this.propertyChange = new PropertyChangeSupport(this);
        }
        return this.propertyChange;
    }

    /**
     * Determines whether there's any listener for a property name.
     * 
     * @param propertyName
     *            the property name to query.
     * @return true if there are listeners, otherwise returns false.
     */
    public synchronized boolean hasListeners(String propertyName) {
        return this.getPropertyChange().hasListeners(propertyName);
    }

    /**
     * Initializes the form controller.
     */
    public void initialize() {
        System.out.println("FormController: Init..still does nothing.");
    }

    /**
     * Receives and handles the property change events.
     * 
     * @param evt
     *            the event to handle.
     */
    public void propertyChange(PropertyChangeEvent evt) {
    }

    /**
     * Removes a property change listener.
     * 
     * @param listener
     *            the listener to remove.
     */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        this.getPropertyChange().removePropertyChangeListener(listener);
    }

    /**
     * Removes a property change listener.
     * 
     * @param propertyName
     *            the property whose listeners has to be removed.
     * @param listener
     *            the listener to remove.
     */
    public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.getPropertyChange().removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Searches; does nothing in this controller.
     */
    public void search() {
    }

    public void setFieldToNode(Map newFieldToNode) {
        fieldToNode = newFieldToNode;
    }

    /**
     * Sets the information visualization form.
     * 
     * @param newForm
     *            the new form.
     */
    public void setForm(IForm newForm) {

        // Only the form reference and the field-to-node mappings are reset. Query nodes that
        // earlier mappings pointed to are not removed from the query by this method.
        form = newForm;

        // reset the field to node mapping
        this.fieldToNode = new HashMap();

    }

    /**
     * Sets new labels (data) for this form.
     * 
     * @param labelData
     *            the new label data to use as labels for the form.
     */
    public void setLabelData(Map labelData) {
        // The map is stored before the null check, so passing null clears the labels. After that,
        // getLabelData falls back to its single "none" entry.
        LOG.info(new StringBuffer("New Labels:").append(labelData).toString());
        this.fieldLabelData = labelData;
        if (fieldLabelData == null) {
            LOG.debug("Label Data was NULL");
            return;
        }

        try {
            if (this.getForm() != null) {
                LOG.debug("Set the Forms Labels...");
                // Both arrays are sized from the map, but they are filled from the TreeSet. If
                // FormLabelComparator treats two entries as equal, the set keeps only one of them,
                // and the trailing array slots stay 0 and null.
                int[] codes = new int[this.getLabelData().size()];
                String[] labels = new String[this.getLabelData().size()];

                // sort the labels to guarantee a unique mapping to the form fields
                Set entries = this.getLabelData().entrySet();
                SortedSet sortEntries = new TreeSet(new FormLabelComparator());
                sortEntries.addAll(entries);
                Iterator it = sortEntries.iterator();

                // create the labels
                int i = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Keys must be Integer and values must be String. Any other type throws
                    // ClassCastException, which is logged by the catch block below.
                    codes[i] = ((Integer) entry.getKey()).intValue();
                    labels[i] = (String) entry.getValue();
                    i++;
                }

                // set the labels
                this.getForm().setViewModelTable(codes);
                // codes[i] and labels[i] come from the same entry, so the form must read both
                // arrays by the same index.
                this.getForm().setLabelsGerman(labels);

                // inform also the query registry...
                QueryRegistry.getInstance().setDescriptionGER((HashMap) labelData);

                LOG.debug("...done.");
            }
        } catch (Exception e) {
            // Failures are only logged and not rethrown, so the caller cannot see whether the
            // labels were applied.
            LOG.error("Exception occured:", e);
        }

    }

    /* (non-Javadoc)
     * @see de.evrerex.fiola.wob.controls.MVController#updateView(de.evrerex.fiola.wob.controls.UpdateViewEvent)
     */
    public void updateView(UpdateViewEvent e) {
    }

    /**
     * Receives the viewChanged event from the IFormController. The update of the query has to handle three
     * different scenarios: <br> 1. (no node for the field yet) add a new field and assign a value <br> 2. (value=*)
     * the field contains a value --> set the new value <br> 3. (value.length()=0) remove the field <br>
     * 
     * The value is the content of the text field, e.g. "some term1 ; some term2" <br>
     * The semantic in a field of the form: the case "case 1" multiple values equal "ORed values". All forms are
     * assumed to be full text search forms. <br>
     * 
     * @param fieldChanged
     *            the field that changed.
     * @param value
     *            the new value of the field.
     */
    public void viewChanged(int fieldChanged, String value) {
        // 1. The tree should be convertible to a string.
        // 2. Where are we? Good point to show the tree...
        StringPrintQueryWalker walker = new StringPrintQueryWalker();
        // Boxed because fieldToNode is keyed by Integer objects. A raw int key would never match a
        // stored entry.
        Integer field = new Integer(fieldChanged);
        QueryNode newNode = null;
        List nodeList = null;

        // Use the WalkerPattern to print the query.
        walker.startWithQuery(query);
        // The query is printed before the change and again after it, so the debug log shows the
        // full tree difference for one edit.
        String treeSnapshot = walker.getString();

        LOG.debug(new StringBuffer("Before: ").append(treeSnapshot).toString());

        // 3. Determine which case from the above...
        if (fieldToNode.get(field) == null) {

            // CASE 1 (The field was empty before, therefor does NOT contain a node connection!
            if (value.length() != 0) {

                // create a list of tokens to handle multiple valued fields
                StringTokenizer tokenizer = new StringTokenizer(value.trim(), ";");
                nodeList = new ArrayList();

                // 3.1 More than one token available?
                if (tokenizer.countTokens() > 1) {

                    // need an bool node (the values of one field are ORed)
                    newNode = new QueryNodeBool(QueryNodeBool.OR);

                    // create a sub tree below the bool node
                    while (tokenizer.hasMoreTokens()) {

                        // create new compare node
                        String tmpValue = tokenizer.nextToken();
                        // Tokens are trimmed here, and so is the single value below, without its
                        // separators.
                        QueryNodeCompare tmpTerm = new QueryNodeCompare(field.intValue(), tmpValue.trim());
                        tmpTerm.setParent(newNode);
                        newNode.addChild(tmpTerm);

                        // cache the nodes for further reference
                        nodeList.add(tmpTerm);
                    }
                } else {

                    // we just add a new value node to the root node
                    newNode = new QueryNodeCompare(field.intValue(), value.replace(';', ' ').trim());
                    // nodeList always holds the compare nodes, never the bool node. Later removals
                    // therefore remove these leaf nodes from the query.
                    nodeList.add(newNode);
                }

                // add the node to the tree
                query.addNode(newNode);
                // From here on, a field key is present only while nodes for it are in the query. A
                // later empty value uses this list to delete them.
                fieldToNode.put(field, nodeList);

            } else {
                // Nothing to do!

            }
        } else {

            // CASE 2 or CASE X
            // unmap the field to node connection
            if (value.length() == 0) {

                // CASE 2 (delete the node)
                // remove all nodes belonging to this field
                nodeList = (List) fieldToNode.get(field);
                // If the stored list is empty, the mapping is kept, and the next non-empty value
                // takes the CASE X path.
                if (!nodeList.isEmpty()) {

                    // remove from query
                    Iterator it = nodeList.iterator();
                    while (it.hasNext()) {
                        QueryNode node = (QueryNode) it.next();
                        query
                            .removeNode(node);
                    }

                    // remove connection
                    fieldToNode.remove(field);
                }
            } else {

                // CASE X (the field contains a value -> need to change something)
                // create a list of tokens to handle multiple valued fields
                StringTokenizer tokenizer = new StringTokenizer(value.trim(), ";");

                // remove all nodes belonging to this field
                nodeList = (List) fieldToNode.get(field);
                if (!nodeList.isEmpty()) {

                    // remove from query
                    Iterator it = nodeList.iterator();
                    // it.remove() empties the same List instance that is still stored in
                    // fieldToNode. The code below refills that list in place.
                    while (it.hasNext()) {
                        QueryNode node = (QueryNode) it.next();
                        query
                            .removeNode(node);

                        // remove connection
                        it.remove();
                    }
                }

                // 3.2 More than one token available?
                if (tokenizer.countTokens() > 1) {

                    // need an bool node (the values of one field are ORed)
                    newNode = new QueryNodeBool(QueryNodeBool.OR);

                    // create a sub tree below the bool node
                    while (tokenizer.hasMoreTokens()) {

                        // create new compare node
                        String tmpValue = tokenizer.nextToken();
                        QueryNodeCompare tmpTerm = new QueryNodeCompare(field.intValue(), tmpValue.trim());
                        tmpTerm.setParent(newNode);
                        newNode.addChild(tmpTerm);

                        // cache the nodes for further reference
                        nodeList.add(tmpTerm);
                    }

                    // add the node to the tree
                    query.addNode(newNode);
                    // The list put here is the one already in the map, now holding only the new
                    // compare nodes.
                    fieldToNode.put(field, nodeList);

                } else {
                    // just replace the original value node.
                    if (((List) fieldToNode.get(field)).size() == 1) {
                        // The single stored compare node is changed in place with operator "="
                        // instead of being removed and added again.
                        query.replaceCompare((QueryNodeCompare) ((List) fieldToNode.get(field)).get(0), field, "=",
                                value.replace(';', ' ').trim());

                    } else {

                        // create a new node to hold the value
                        QueryNodeCompare tmpCompNode = new QueryNodeCompare(field.intValue(), value.replace(';', ' ').trim());

                        // remove all nodes belonging to this field
                        nodeList = (List) fieldToNode.get(field);
                        if (!nodeList.isEmpty()) {

                            // remove from query
                            Iterator it = nodeList.iterator();
                            while (it.hasNext()) {
                                QueryNodeCompare node = (QueryNodeCompare) it.next();
                                query
                                    .removeNode(node);

                                // remove connection
                                it.remove();
                            }
                        }

                        // add the node
                        query.addNode(tmpCompNode);
                        // nodeList is the list stored in the map, so the new node is linked to the
                        // field without another put.
                        nodeList.add(tmpCompNode);
                    }
                }
            }
        }

        // Use the WalkerPattern to print the query.
        walker.startWithQuery(query);
        // Rebuilt after the change so the "After" log can be compared with the "Before" snapshot.
        treeSnapshot = walker.getString();
        LOG.debug(new StringBuffer("After: ").append(treeSnapshot).toString());
    }
}
