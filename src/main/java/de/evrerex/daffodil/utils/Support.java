package de.evrerex.daffodil.utils;

import java.util.Iterator;

import de.evrerex.fiola.jquerytree.QueryNode;

/**
 * Helpers for the query tree.
 */
public class Support {

	/**
	 * Returns the whole tree below node in infix notation, e.g.
	 * "(1 = Goethe OR 1 = Schiller) AND 4 = Faust"; an empty tree gives "".
	 * @param node root of the tree, may be null
	 */
	public static String getTextForQueryNode(QueryNode node) {
		if (node == null) {
			return "";
		}
		if (node.isLeaf()) {
			// A leaf's text is its own toString, e.g. "1 = Goethe".
			return node.toString();
		}
		StringBuffer text = new StringBuffer();
		for (Iterator it = node.children(); it.hasNext();) {
			QueryNode child = (QueryNode) it.next();
			String childText = getTextForQueryNode(child);
			// Only a bool node with two or more children is bracketed. For example, AND(OR(a, b),
			// c) gives "(a OR b) AND c", and the root itself is never bracketed.
			if (!child.isLeaf() && child.childCount() > 1) {
				childText = "(" + childText + ")";
			}
			text.append(childText);
			if (it.hasNext()) {
				// the bool node's text is its operator, e.g. " AND "
				text.append(node.toString());
			}
		}
		return text.toString();
	}
}
