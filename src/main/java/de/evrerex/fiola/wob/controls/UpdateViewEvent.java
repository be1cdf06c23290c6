package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.jquerytree.Query;

import java.util.EventObject;

/**
   Logical event that tells view interfaces to update their contents. 

*/

public class UpdateViewEvent extends EventObject {

    /** The original sender of the event
    */
    private Object originalSource;
    /** 
        Saves a query with possibly modified search string
    */
    public Query query;
    /**
     *
     * Creates a new UpdateViewEvent.
     *
     *
     */

    public UpdateViewEvent (Object source) {
        // originalSource is not set here. It stays null until setOriginalSource is called.
        super (source);
    }

    // Accessors

    public Object getOriginalSource() { return originalSource; }
    public Query getQuery() { return query; }

    // Mutators

    public void setOriginalSource (Object originalSource) 
    { this.originalSource = originalSource; }

    public void setQuery(Query query) {
        this.query = query;
    }

    // For debugging

    public String toString() {
        // The query is not included, and an unset original source prints as "null".
        return 
	    super.toString() + "\n"
            + "originalSender: " + String.valueOf(originalSource);
    }
}
