package de.evrerex.fiola.wob.controls;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import de.evrerex.fiola.jquerytree.NoSuchFieldCodeException;
import de.evrerex.fiola.jquerytree.QueryRegistry;
import de.unido.daffodil.wrapper.data.Metadata;

/**
 * One row of a result: the document it stands for and its fields, built from one
 * <tt>metadata</tt> element of the result document.
 */
public class ResultRow {
	protected String docId;
	protected boolean partial;
	protected String contentName;
	protected String queryId;
	/** field code (Integer) -> element of the row whose first child holds the text */
	protected Map field2Node = new HashMap();

/**
 * Fills the fields from the child elements of row; a child whose tag has no field code
 * in the QueryRegistry is left out.
 */
public ResultRow(String docId, boolean isPartial, String contentName, String queryId, Element row) {
	this.docId = docId;
	this.partial = isPartial;
	this.contentName = contentName;
	this.queryId = queryId;
	// Only element children count; text and whitespace nodes between them are skipped.
	for (Node child = row.getFirstChild(); child != null; child = child.getNextSibling()) {
		if (child.getNodeType() == Node.ELEMENT_NODE) {
			try {
				// A tag without a field code throws and is left out. Two children with the same
				// code keep the later one.
				field2Node.put(new Integer(QueryRegistry.getInstance().fieldForFormalCode(child.getNodeName())), child);
			} catch (NoSuchFieldCodeException e) {
			}
		}
	}
}
public ResultRow(String docId, boolean isPartial, String contentName, String queryId, Metadata row) {
	this(docId, isPartial, contentName, queryId, row.getElement());
}
public Map getField2Node() {
	// This returns the row's own map, so changes to it change the row.
	return field2Node;
}
}
