/*
 * Event object pairing its source with a list, which remains null when only the one-argument
 * constructor is used.
 */
package de.evrerex.fiola.authornetworks;

import java.util.EventObject;
import java.util.List;

public class MultiBFSFinishedEvent extends EventObject {

	private List list = null;

	public MultiBFSFinishedEvent(Object source) {
		super(source);
	}

	public MultiBFSFinishedEvent(Object sender, List list) {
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
