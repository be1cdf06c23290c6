package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.jquerytree.NoSuchFieldCodeException;
import de.evrerex.fiola.jquerytree.QueryRegistry;
import de.unido.daffodil.wrapper.data.Metadata;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Model for the WOB result view. 
 *
 */
public abstract class ResultModel extends AbstractTableModel {

	/**
	 * Name of the query in the tree model from which the result view was produces. 
	 * Is set for each equivalent result view. 
	 */
	private String queryId;
	
	protected transient PropertyChangeSupport propertyChange;
	/**
	 * List of labels (Strings) for the columns that appear in the WOB results view
	 */
	private List fieldColumnIdentifiers = null;
	
	/** Processed Results document */
	protected Document doc = null;
	/** Map from WOB labels to WebDAV document xml-tags*/
	protected Map col2tag;
	/** List of the result rows, filled by setDoc(org.w3c.dom.Document newDoc) 
	 */
	
	protected List resultDocs;
/**
 * ResultModel constructor comment.
 */
public ResultModel() {
	super();
	// The default labels must be keys in getCol2Tag, otherwise getValueAt looks up a null tag.
	fieldColumnIdentifiers = new ArrayList();
	fieldColumnIdentifiers.add("Author");
	fieldColumnIdentifiers.add("Title");
	fieldColumnIdentifiers.add("Year");
	fieldColumnIdentifiers.add("Source");
	
}
/**
 * Constructor for the result view model
 * @param doc 	DOM representing a XML-Doc resulted from a query to the secondary storage.
 * @param queryId	Key for the table row for the query to the result view was intended. 
 */
public ResultModel(Document doc, String queryId) {
	this();
	setQueryId(queryId);
	// setDoc runs after setQueryId because each row it builds takes the current query id.
	setDoc(doc);	
}
/**
 * 
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	this.getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * 
 * @param propertyName java.lang.String
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
	this.getPropertyChange().addPropertyChangeListener(propertyName, listener);
}
public abstract ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Element row) ;
public abstract ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Metadata row) ;

private String extractData(Node root, String tagName) {
	System.err.println("In extractData ->");
	StringBuffer resBuf = new StringBuffer(); 
			
	// Walks only the element nodes below root, including root itself, in document order.
	NodeIterator nit = ((DocumentTraversal) root.getOwnerDocument()).createNodeIterator(root, NodeFilter.SHOW_ELEMENT, null, false);
	Node node;
	for (node = nit.nextNode(); node != null; node = nit.nextNode()) {
		if (node.getNodeName().equals(tagName)) {
			if (tagName.equals("url")) {
				// Multiple urls are separated by "; ", and the recursion collects their link
				// values.
				if (!resBuf.toString().equals("")) resBuf.append("; ");
				resBuf.append(extractData(node, "link"));
			} else if (tagName.equals("authors")) {
				resBuf.append(extractData(node, "author"));
			} else if (tagName.equals("author")) {
				// Every author adds a trailing "; ", so for example "Ann Lee; Bo Wu; ".
				resBuf.append(extractData(node, "firstname") + " ");
				resBuf.append (extractData(node, "lastname"));
				resBuf.append("; ");
			} else if (tagName.equals("title")) {
				  try {
					  // A title with no text child throws a NullPointerException, which is
					  // swallowed and leaves the title out.
					  String title = ((Text)node.getFirstChild()).getData().trim();
					  
					  // URL dekodieren
					  try {
						  // A title that cannot be decoded is kept as it is, and HTML entities are
						  // then resolved.
						  title = URLDecoder.decode(title, "UTF-8");
					} catch (Exception e) {
					}
					
					  resBuf.append(HTMLStringService.unquote(title));
				  } catch (NullPointerException exc) {}
			} else if (tagName.equals("year")) {
				  try {
					  if (!resBuf.toString().equals("")) resBuf.append("; ");
					  resBuf.append(((Text)node.getFirstChild()).getData().trim());
				  } catch (NullPointerException exc) {}
			} else if (tagName.equals("name")) {
				try {
					if (!resBuf.toString().equals("")) resBuf.append("; ");
					resBuf.append(((Text)node.getFirstChild()).getData().trim());
				} catch (NullPointerException exc) {}
			} else if (node.getNodeName().equals("link")) {
				// Reaches here only when tagName is "link" and reads the value of the first
				// attribute.
				resBuf.append(node.getAttributes().item(0).getNodeValue());
			}
		} // if (node.getNodeName().equals(tagName))
	} // for 
	return resBuf.toString();
}

/**
 * 
 * @param evt java.beans.PropertyChangeEvent
 */
public void firePropertyChange(PropertyChangeEvent evt) {
	this.getPropertyChange().firePropertyChange(evt);
}
/**
 * 
 * @param propertyName java.lang.String
 * @param oldValue int
 * @param newValue int
 */
public void firePropertyChange(String propertyName, int oldValue, int newValue) {
	this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * 
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * 
 * @param propertyName java.lang.String
 * @param oldValue boolean
 * @param newValue boolean
 */
public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
	this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}

/** returns the Code for a XML tag
 * @exception de.evrerex.fiola.jquerytree.NoSuchFieldCodeException 
 * exception to be catched if the code (String) cannot be translated to Code (Integer) 
 */
protected Integer getCodeForTag(String tag) throws NoSuchFieldCodeException {
	
	return new Integer(QueryRegistry.getInstance().fieldForFormalCode(tag));
}
/**
 * @type public
 * @return Map from labels in the result view to XML tags (=Codes) in the result dcouments 
 * from the storage server
 */
 public Map getCol2Tag() {
	// Both "Source" and "Url" map to the url tag.
	if (col2tag == null) {
		col2tag = new HashMap();
		col2tag.put("Author", "authors");
		col2tag.put("Title", "title");
		col2tag.put("Source", "url");
		col2tag.put("Year", "year");
		col2tag.put("Url", "url");
	}
	return col2tag;
}
/**
 * 
 * @return int
 */
public int getColumnCount() {
	return fieldColumnIdentifiers.size();
}
public List getColumnIdentifiers() {
	return fieldColumnIdentifiers;
}
/**
 * 
 * @return java.lang.String
 * @param column int
 */
public String getColumnName(int column) {
	// A column index past the list, or a null label, falls back to the default spreadsheet-style
	// name.
	if (fieldColumnIdentifiers != null && fieldColumnIdentifiers.size() > column) {
		
		Object id = fieldColumnIdentifiers.get(column);
		
		if (id == null) {
			return super.getColumnName(column);
		}
		
		return id.toString();
	}
		return super.getColumnName(column);
}
public Document getDoc() {
	return doc;
}
/**
 * 
 * @return java.beans.PropertyChangeSupport
 */
protected PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		// Created lazily because the field is transient and is therefore null after
		// deserialization.
		propertyChange = new java.beans.PropertyChangeSupport(this);
	};
	return propertyChange;
}
public List getResultDocs() {
    return resultDocs;
}
public int getRowCount() {
    int retVal = 0;

    if (resultDocs != null) {
        retVal =  resultDocs.size();
    }
    return retVal;
}

public Object getValueAt(int row, int col) {
	// Maps the column label to an XML tag and then to a field code, which is the key of each row's
	// field-to-node map.
	String colTag = (String)getCol2Tag().get(getColumnName(col));
	String result = null;
	
	try {
		Integer colCode = getCodeForTag(colTag);
        Node colNode =null;
		
		// An index out of range throws IndexOutOfBoundsException, which is not caught here.
		ResultRow rowInfo =  (ResultRow) resultDocs.get(row);
		
		// Fuer Fiola haben wir eine Hashmap
		if (rowInfo != null )
		{
		   colNode = (Node)rowInfo.getField2Node().get(colCode);
		      if( colNode!= null)
		         result = colNode.getFirstChild().getNodeValue();
		}
	} catch (NoSuchFieldCodeException exc) {
		System.err.println("*** Exception - No Field Code for: " + colTag);
		exc.printStackTrace();
	} catch (NullPointerException nullexc) {
		// A null resultDocs or a null tag also ends up here, and the cell value becomes null.
		System.err.println("*** Exception - Null Pointer");
	} 
	return result;
}
/**
 * 
 * @return boolean
 * @param propertyName java.lang.String
 */
public synchronized boolean hasListeners(String propertyName) {
	return getPropertyChange().hasListeners(propertyName);
}
/**
 * 
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	this.getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * 
 * @param propertyName java.lang.String
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
	this.getPropertyChange().removePropertyChangeListener(propertyName, listener);
}
/**
 * Sets map to translate from result view to codes in 
 * returned storage server documents.
 * @type public
 * @param newCol2tag WOB Label To WebDAV Tag hash map
 */
public void setCol2Tag(Map newCol2tag) {
	col2tag = newCol2tag;
}
/**
 * 
 * @param columnIdentifers new column identifiers
 */
public void setColumnIdentifiers(List  columnIdentifers) {
	
	List oldValue = fieldColumnIdentifiers;
	fieldColumnIdentifiers = columnIdentifers; 
	 
	
	firePropertyChange("columnIdentifiers", oldValue, columnIdentifers);
	fireTableStructureChanged();
}
/** Setzt das Dokument und baut aus dessen metadata-Elementen die Ergebniszeilen auf
 * @param newDoc org.w3c.dom.Document
 */
public void setDoc(Document newDoc) {
	
	doc = newDoc;
	
	// A null document throws here before resultDocs is replaced.
	NodeList metadataNodes = doc.getElementsByTagName( "metadata" );
	
	
	// Starts a fresh list so rows from the previous document are dropped, and an empty result
	// gives zero rows.
	setResultDocs(new ArrayList());
	
	for (int i=0; i< metadataNodes.getLength(); i++ )
	{
		Element view = (Element)metadataNodes.item(i);
		
		Metadata md = new Metadata(view);
		String docId = view.getAttribute( "docid" ); 
		boolean partial= false;
		String contentName = "metadata";
		
		// Every row is built from Metadata, is marked as not partial and has the content name
		// "metadata".
		ResultRow rowInfo = createResultRow(docId, partial, contentName, getQueryId(), md);
		getResultDocs().add(rowInfo);
	}

	// Fired once after all rows are built so views refresh a single time.
	fireTableChanged(new TableModelEvent(this));
}
/**
 * 
 * @param newDocs java.util.List
 */
public void setResultDocs( List newDocs) {
    resultDocs = newDocs;
}

public void setQueryId(String queryId) {
	this.queryId = queryId;
}
public String getQueryId() {
	return queryId;
}
}
