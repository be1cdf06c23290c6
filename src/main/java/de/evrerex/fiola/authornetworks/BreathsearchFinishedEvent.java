/*
 * Event object carrying an optional list alongside its source; the list stays null unless the
 * two-argument constructor or setList supplies it.
 */
package de.evrerex.fiola.authornetworks;

import java.util.EventObject;
import java.util.List;

public class BreathsearchFinishedEvent extends EventObject {

	private List list = null;

	public BreathsearchFinishedEvent(Object source) {
		super(source);
	}

	public BreathsearchFinishedEvent(Object sender, List list) {
		this(sender);
		setList(list);
	}

	public List getList() {
		return list;
	}

	public void setList(List newList) {
		list = newList;
	}
}
