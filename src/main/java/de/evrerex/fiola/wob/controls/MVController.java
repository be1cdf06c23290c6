package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.jquerytree.Query;
import de.evrerex.fiola.jquerytree.QueryRegistry;

/** Abstrakte Superklasse Formular-Controller für Model View Controller 
 *  its an Controller as an Observer to the Model.
 *  View controlls the Controller.
 * handling: Controller has Model and a View, contains event handling of View 
 * Central link to the shared query object as a model to be updated by forms of the view.
 * Also links to  query object and a Listener
 * to receive the announcement of a view (result) update 
 * from a controler/server
 */
public abstract class MVController implements UpdateViewListener {
	/**
	 * Replaced on every updateView call, so a query set earlier through setQuery is overwritten.
	 */
	protected Query query;
	public QueryRegistry queryRegistry;

public Query getQuery() {
	return query;
}
public void setQuery(Query newQuery){
	this.query = newQuery;
}

/** Update of the controller, called from controler/server if an query model
 * is changed
 *  @param e Declarative link to the query model holding the Query tree
 */
public void updateView(UpdateViewEvent e) {
	// Keeps the query carried by the event; no other state is refreshed here.
	query = e.query;
}
}
