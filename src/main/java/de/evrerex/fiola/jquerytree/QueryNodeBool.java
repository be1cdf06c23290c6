/*
 * Inner query-tree node that joins its children with AND or OR. copy rebuilds the whole subtree,
 * so edits to the copy leave the original alone.
 */
package de.evrerex.fiola.jquerytree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class QueryNodeBool extends QueryNode implements Serializable {

	/**
	 * Takes AND or OR; toString prints any other value as an error text.
	 */
	protected int type = 0;

	public final static int AND = 0;

	public final static int OR  = 1;

	public QueryNodeBool() {
		super();
		children=new ArrayList();
	}

	public QueryNodeBool(int newType) {
		super();
		type = newType;
		children=new ArrayList();
	}

	/** copies the tree deep
	 * @return the copy of this node
	 */
	public QueryNode copy() {
		try {
			// clone shares the children list, so the list is replaced before swapping children;
			// otherwise replaceChild would change the original.
			QueryNode newNode=(QueryNode)clone();
			newNode.setParent(null);
			// the clone must not share the children list with the original
			newNode.setChildren(new ArrayList(children));
			Iterator e=children();
			while(e.hasNext()) {
				QueryNode oldChild=(QueryNode)e.next();
				// A boolean child repeats this same deep copy for its own subtree.
				QueryNode newChild = oldChild.copy();
				newChild.setParent(newNode);
				newNode.replaceChild(oldChild, newChild);
			}
		return newNode;
		} catch (CloneNotSupportedException ex) {
			System.err.println("QueryNodeBool.copy(): clone error for "+this);
			return null;
		}
 	}

	public int getType() {
		return type;
	}

	/**
	 * @return false
	 */
	public boolean isLeaf() {
		return false;
	}

	public boolean isOfType(int qType) {
		if(type==qType) return true;
		return false;
	}

	/**
	 * With negated set and type OR this yields " NOT OR ".
	 */
	public String toString() {
		String result=" ";
		if(negated) result=" NOT ";
		if (type==AND) return result+"AND "; else
		if (type==OR) return result+"OR ";
		else return result+"ERROR: Unknown type in QueryBool.toString() ";
	}
}
