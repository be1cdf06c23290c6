/*
 * Shows a jquerytree query in a Swing frame. The query is copied into DebugQueryNode objects,
 * which implement TreeNode and each carry one display string, and the copy is handed to a JTree
 * through a DefaultTreeModel. Each constructor calls initialize, which builds the frame's parts
 * lazily through the getX methods. When a QueryRegistry is set, compare leaves are labelled with
 * descriptionGER of their field. Without one, every node shows its own toString. The connPtoP1
 * methods and IvjEventHandler keep the tree's cell renderer and the cellRenderer1 field equal in
 * both directions.
 */
package de.evrerex.fiola.wob.desktop;

import de.evrerex.fiola.jquerytree.DefaultQuery;
import de.evrerex.fiola.jquerytree.NoSuchFieldCodeException;
import de.evrerex.fiola.jquerytree.QueryNode;
import de.evrerex.fiola.jquerytree.QueryNodeBool;
import de.evrerex.fiola.jquerytree.QueryNodeCompare;
import de.evrerex.fiola.jquerytree.QueryRegistry;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Frame showing a query tree for debugging.
 */
public class TreeBrowser extends javax.swing.JFrame {
	/**
	 * TreeNode that holds the display copy of one query node. getDebugTree leaves children null
	 * for leaves, so getChildCount, getIndex, getChildAt and children() throw NullPointerException
	 * on such nodes.
	 */
	public class DebugQueryNode implements TreeNode
	{

		public Vector children = null;
		public TreeNode parent;
		public String representation;
		/**
		 * Defaults to true, and getDebugTree clears it for inner nodes. getAllowsChildren returns
		 * its inverse. The model built in setTree uses that value, because it is created with
		 * asksAllowsChildren set to true.
		 */
		public  boolean leaf = true;

		
		
		public DebugQueryNode(TreeNode newParent, Vector newChildren, String newRepresentation)
		{
			parent = newParent;
			children = newChildren;
			representation = newRepresentation;
		}
		
		public boolean isLeaf()
		{
			return leaf;
		}
		
			
		public int getIndex (TreeNode node) {
			return children.indexOf(node);
		}
		public Enumeration children()
		{
			return children.elements();
		}
		
		/**
		 * No-argument form used by getDebugTree, which then fills the public fields directly.
		 */
		public DebugQueryNode ()
		{
		}
	
		public TreeNode getChildAt (int childIndex) 
		{
			TreeNode n = (TreeNode) children.elementAt(childIndex);
			return n;
		}

		public boolean getAllowsChildren()
		{
			return !leaf;
		}

		public int getChildCount()
		{
			return children.size();
		}
		public TreeNode getParent()
		{
			return parent;
		}
		public String toString()
		{
			return representation;
		}
	}
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JTree ivjTree = null;
	private javax.swing.JScrollPane ivjJScrollPane1 = null;
	public QueryRegistry queryRegistry = null;
	private javax.swing.tree.DefaultTreeCellRenderer ivjcellRenderer1 = null;
	/**
	 * Set while a connPtoP1 method is running, so a renderer change it causes does not bounce back
	 * into the other method.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	
	class IvjEventHandler implements java.beans.PropertyChangeListener {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Only cellRenderer changes on this frame's own tree are mirrored into cellRenderer1.
			if (evt.getSource() == TreeBrowser.this.getTree() && (evt.getPropertyName().equals("cellRenderer"))) 
				connPtoP1SetTarget();
		};
	};
public TreeBrowser() {
	super();
	initialize();
}
/**
 * Constructor of the class.
 * 
 * @param qReg QueryRegistry used to describe the fields of the shown query
 */
public TreeBrowser(QueryRegistry qReg) {
	super();
	initialize();

  queryRegistry = qReg;
}
/**
 * connPtoP1SetSource:  (JTree.cellRenderer <--> TreeBrowser.cellRenderer1)
 */
private void connPtoP1SetSource() {
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			if ((getcellRenderer1() != null)) {
				getTree().setCellRenderer(getcellRenderer1());
			}
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The guard is also cleared on failure; otherwise every later sync would be skipped.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (JTree.cellRenderer <--> TreeBrowser.cellRenderer1)
 */
private void connPtoP1SetTarget() {
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			// The cast requires the tree's renderer to be a DefaultTreeCellRenderer. Any other
			// renderer type ends up in handleException.
			setcellRenderer1( (javax.swing.tree.DefaultTreeCellRenderer) getTree().getCellRenderer());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
private static void getBuilderData() {
}
/**
 * Return the cellRenderer1 property value.
 * @return javax.swing.tree.DefaultTreeCellRenderer
 */
private javax.swing.tree.DefaultTreeCellRenderer getcellRenderer1() {
	return ivjcellRenderer1;
}
/**
 * Builds a displayable copy of the given query subtree.
 * @return de.evrerex.fiola.wob.desktop.TreeBrowser.DebugQueryNode
 * @param node de.evrerex.fiola.jquerytree.QueryNode
 * @param parent de.evrerex.fiola.wob.desktop.TreeBrowser .DebugQueryNode
 */
private DebugQueryNode getDebugTree(QueryNode node, DebugQueryNode parent) throws NoSuchFieldCodeException
{
	// A null node gives null, and setTree treats that as nothing to show.
	if (null == node) {
		return null;
	}
	DebugQueryNode newNode = new DebugQueryNode();
	newNode.parent = parent;
	// Children are built recursively before this node's own text. Each child gets newNode as its
	// parent and keeps the order the query node's iterator returns.
	if (!node.isLeaf()) {
		newNode.leaf = false;
		Vector children = new Vector();
		java.util.Iterator e = node.children();
		while (e.hasNext()) {
			QueryNode nextChild = (QueryNode)e.next();
			children.addElement(getDebugTree(nextChild, newNode));
		}
		newNode.children = children;
	}
	// With no registry, every node shows toString. With a registry, a leaf is cast to
	// QueryNodeCompare and shown as field description, operator, value, then "t:" transfer mode
	// and "w:" weight, with "NOT " in front when it is negated. Inner nodes still use toString. A
	// NoSuchFieldCodeException is passed up to setTree.
	if (queryRegistry == null) {
		newNode.representation = node.toString();
	}
	else if (node.isLeaf()) {
		// Both branches cast the leaf, so with a registry set, every leaf must be a
		// QueryNodeCompare.
		if( node.isNegated() )
			newNode.representation = "NOT " + 
				queryRegistry.descriptionGER(((QueryNodeCompare)node).getField()) + " " + 
				((QueryNodeCompare)node).getRelOp() + " " + 
				((QueryNodeCompare)node).getValue() + " t: " + ((QueryNodeCompare)node).getTransferMode() + " w: " +
				((QueryNodeCompare)node).getWeight();
		else
			newNode.representation =  queryRegistry.descriptionGER(((QueryNodeCompare)node).getField()) + " " + 
				((QueryNodeCompare)node).getRelOp() + " " + 
				((QueryNodeCompare)node).getValue() + " t: " + ((QueryNodeCompare)node).getTransferMode() + " w: " +
				((QueryNodeCompare)node).getWeight();
	}
	else {
		newNode.representation = node.toString();
	}
	return newNode;
}
/**
 * Return the JFrameContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new javax.swing.JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
			ivjJFrameContentPane.setRequestFocusEnabled(false);
			// The inner getJFrameContentPane call returns the panel just stored in the field, not
			// a new one.
			getJFrameContentPane().add(getJScrollPane1(),"Center");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the JScrollPane1 property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getJScrollPane1() {
	if (ivjJScrollPane1 == null) {
		try {
			ivjJScrollPane1 = new javax.swing.JScrollPane();
			ivjJScrollPane1.setName("JScrollPane1");
			ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// As in getJFrameContentPane, the inner call returns the scroll pane already stored in
			// the field.
			getJScrollPane1().setViewportView(getTree());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJScrollPane1;
}
/**
 * @return de.evrerex.fiola.jquerytree.QueryRegistry
 */
public QueryRegistry getQueryRegistry() {
	return queryRegistry;
}
/**
 * Return the Tree property value.
 * @return javax.swing.JTree
 */
private javax.swing.JTree getTree() {
	if (ivjTree == null) {
		try {
			ivjTree = new javax.swing.JTree();
			ivjTree.setName("Tree");
			ivjTree.setBackground(java.awt.Color.white);
			ivjTree.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			ivjTree.setBounds(0, 0, 404, 220);
			ivjTree.setEnabled(true);
			ivjTree.setEditable(true);
			ivjTree.setRequestFocusEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTree;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	System.out.println("In TreeBrowser");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getTree().addPropertyChangeListener(ivjEventHandler);
	// Copies the tree's current renderer into cellRenderer1 once, after the listener is
	// registered, so both start out equal.
	connPtoP1SetTarget();
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("TreeBrowser");
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setSize(170, 236);
		setEnabled(true);
		setTitle("Debug Query View");
		// The first call builds the panel, the scroll pane and the tree, so the tree exists before
		// initConnections attaches the listener to it.
		setContentPane(getJFrameContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns a sample QueryNode tree for a test run.
 * @return de.evrerex.fiola.jquerytree.QueryNode
 */
public QueryNode initTest() {
	// Builds an AND root holding c1 and an OR group. The OR group holds c2, c6, an AND of c3, c4
	// and c5, and c7, in that order.
	DefaultQuery q = new DefaultQuery();
	QueryNodeBool b1 = new QueryNodeBool(QueryNodeBool.AND),
		b2 = new QueryNodeBool(QueryNodeBool.OR),
		b3 = new QueryNodeBool(QueryNodeBool.AND),
		b4 = new QueryNodeBool(QueryNodeBool.OR),
		b5 = new QueryNodeBool(QueryNodeBool.OR);
	QueryNodeCompare c1 = new  QueryNodeCompare(1, "c1"),
		c2 = new  QueryNodeCompare(2, "c2"),
		c3 = new  QueryNodeCompare(3, "c3"),
		c4 = new  QueryNodeCompare(4, "c4"),
		c5 = new  QueryNodeCompare(5, "c5"),
		c6 = new  QueryNodeCompare(5, "c6"),
		c7 = new  QueryNodeCompare(5, "c7"),
		c8 = new  QueryNodeCompare(5, "c8");
	q.setTree(b1);
	q.addNode(b1,c1);
	q.addNode(b1,b2);
	q.addNode(b2,c2);
	q.addNode(b2,c6);
	q.addNode(b2,b3);
	q.addNode(b2,c7);
	q.addNode(b3,c3);
	q.addNode(b3,c4);
	q.addNode(b3,c5);
	return q.getTree();
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		TreeBrowser aTreeBrowser = new TreeBrowser();
		// Only the standalone run exits the JVM on close; otherwise DISPOSE_ON_CLOSE from
		// initialize just disposes the frame.
		aTreeBrowser.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aTreeBrowser.setTree(aTreeBrowser.initTest());
		aTreeBrowser.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JFrame");
		exception.printStackTrace(System.out);
	}
}
/**
 * Prints the query tree in infix notation to stdout.
 * @param node de.evrerex.fiola.jquerytree.QueryNode
 */
public static void printTree(QueryNode node)
{
	// Leaves end the recursion. Every inner node must be a QueryNodeBool, or the casts below
	// throw. Example: an OR node X with leaves A and B prints "(A X B )", because each text is
	// followed by a space.
	if (node.isLeaf()) {
		System.out.print(node.toString() + " ");
		return;
	}
	// OR groups are put in parentheses, and the node's own toString is printed between its
	// children, giving infix order.
	if (((QueryNodeBool) node).isOfType(QueryNodeBool.OR)) {
		System.out.print("(");
	}
	java.util.Iterator e = node.children();
	while (e.hasNext()) {
		QueryNode nextChild = (QueryNode) e.next();
		printTree(nextChild);
		if (e.hasNext()) System.out.print(node.toString() + " ");		
	}
	if (((QueryNodeBool) node).isOfType(QueryNodeBool.OR)) {
		System.out.print(")");
	}
}
/**
 * Set the cellRenderer1 property value.
 * @param newValue javax.swing.tree.DefaultTreeCellRenderer
 */
private void setcellRenderer1(javax.swing.tree.DefaultTreeCellRenderer newValue) {
	// A new renderer is also pushed into the tree through connPtoP1SetSource. When this method is
	// called from connPtoP1SetTarget, the guard flag makes that push do nothing.
	if (ivjcellRenderer1 != newValue) {
		try {
			ivjcellRenderer1 = newValue;
			connPtoP1SetSource();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * @param newQueryRegistry de.evrerex.fiola.jquerytree.QueryRegistry
 */
public void setQueryRegistry(QueryRegistry newQueryRegistry) {
	queryRegistry = newQueryRegistry;
}
/**
 * Shows the given query tree.
 * @param tree de.evrerex.fiola.jquerytree.QueryNode
 */
public void setTree(QueryNode tree) 
{
	try
	{
		// The whole copy is built before the model is replaced. A null tree or a
		// NoSuchFieldCodeException therefore leaves the previously shown tree on screen.
		DebugQueryNode newTree  = getDebugTree(tree, null);
		if (null == newTree) {
			return;
		}
		// Passing true makes the model take leaf status from getAllowsChildren, which here is the
		// inverse of the DebugQueryNode leaf flag.
		javax.swing.tree.DefaultTreeModel model = new javax.swing.tree.DefaultTreeModel(newTree, true);
		// Uses the field directly, so it relies on initialize having built the tree through
		// getTree in the constructor.
		ivjTree.setModel(model);
		// getRowCount() - 1 is the last visible row, so only that single row is expanded here.
		ivjTree.expandRow(ivjTree.getRowCount() -1);
		getJFrameContentPane().revalidate();
	}
	catch (NoSuchFieldCodeException exception) {
		System.err.println("Error in TreeBrowser.setTree()");
		System.err.println(exception.getMessage());
		System.err.println("Alternative field code: " + exception.getAlternativeField());
	}
}
}
