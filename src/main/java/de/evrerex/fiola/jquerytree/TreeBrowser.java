package de.evrerex.fiola.jquerytree;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A component which displays a query tree.
 */
public class TreeBrowser
	extends JDialog {
	/**
	 * A tree node which is used internally to represent a query. This class
	 * is a simple wrapper of a <tt>QueryNode</tt>. It must be used to
	 * encode the tree in a format which can be processed by Swing tree
	 * components.
	 */
	public class DebugQueryNode
		implements TreeNode {

		/**
		 * All children of this node.
		 */
		public Vector children = null;

		/**
		 * The parent tree node.
		 */
		public TreeNode parent;

		/**
		 * The string representation of this node.
		 */
		public String representation;

		/**
		 * Flag representing whether or not this node is a leaf.
		 */
		public boolean leaf = true;

		/**
		 * leaf stays true with this constructor. Callers passing children must clear it for the
		 * node to show as expandable.
		 */
		public DebugQueryNode(
			TreeNode newParent,
			Vector newChildren,
			String newRepresentation) {
			super();
			parent = newParent;
			children = newChildren;
			representation = newRepresentation;
		}

		public boolean isLeaf() {
			return leaf;
		}

		public int getIndex(TreeNode node) {
			// For leaf nodes built by getDebugTree, children stays null. The child accessors are
			// only reached for non-leaves because the model asks getAllowsChildren.
			return children.indexOf(node);
		}

		public Enumeration children() {
			return children.elements();
		}

		public DebugQueryNode() {
			super();
		}

		public TreeNode getChildAt(int childIndex) {
			return (TreeNode) children.elementAt(childIndex);
		}

		public boolean getAllowsChildren() {
			// With the model's asksAllowsChildren set to true, this value decides whether the node
			// is drawn as a leaf.
			return !leaf;
		}

		public int getChildCount() {
			return children.size();
		}

		public TreeNode getParent() {
			return parent;
		}

		public String toString() {
			return representation;
		}
	}

	private JPanel ivjJFrameContentPane = null;
	private JTree ivjTree = null;
	private JScrollPane ivjJScrollPane1 = null;

	/**
	 * The query registry which is used to encode the tree.
	 * 
	 * @see <A HREF="QueryRegistry.html">QueryRegistry</A>
	 */
	public QueryRegistry queryRegistry = null;

	public TreeBrowser() {
		super();
		initialize();
	}

	/**
	 * @param qReg General query registry which is used to access the
	 * 	                   internal representation of queries.
	 */
	public TreeBrowser(QueryRegistry qReg) {
		super();
		initialize();

		queryRegistry = qReg;
	}

	private static void getBuilderData() {
	}

	/**
	 * Converts a query tree into a class suited for representation as a Swing tree.
	 * 
	 * @param node <tt>QueryNode</tt>, which is in a query tree and should be
	 *             added to the Swing tree.
	 * @param parent Parent node of <tt>node</tt>.
	 * @return Root of the new representation tree.
	 */
	private DebugQueryNode getDebugTree(QueryNode node, DebugQueryNode parent)
		throws NoSuchFieldCodeException {

		DebugQueryNode newNode = new DebugQueryNode();

		newNode.parent = parent;

		// Children are converted first and recursively, so the recursion depth equals the query
		// tree's depth.
		if (!node.isLeaf()) {
			newNode.leaf = false;

			Vector children = new Vector();
			Iterator iterator = node.children();

			while (iterator.hasNext()) {
				QueryNode nextChild = (QueryNode) iterator.next();
				children.addElement(getDebugTree(nextChild, newNode));
			}

			newNode.children = children;
		}

		// Without a registry, the node's own toString() is used for every node. With a registry,
		// every leaf must be a QueryNodeCompare because of the casts below.
		if (queryRegistry == null)
			newNode.representation = node.toString();
		else if (node.isLeaf())
			if (node.isNegated())
				newNode.representation =
					"NOT "
						+ queryRegistry.descriptionGER(
							((QueryNodeCompare) node).getField())
						+ " "
						+ ((QueryNodeCompare) node).relOp
						+ " "
						+ ((QueryNodeCompare) node).value
						+ " t: "
						+ ((QueryNodeCompare) node).getTransferMode()
						+ " w: "
						+ ((QueryNodeCompare) node).weight;
			else
				newNode.representation =
					queryRegistry.descriptionGER(((QueryNodeCompare) node).getField())
						+ " "
						+ ((QueryNodeCompare) node).relOp
						+ " "
						+ ((QueryNodeCompare) node).value
						+ " t: "
						+ ((QueryNodeCompare) node).getTransferMode()
						+ " w: "
						+ ((QueryNodeCompare) node).weight;
		else
			newNode.representation = node.toString();

		return newNode;
	}
	/**
	 * Return the JFrameContentPane property value.
	 * @return JPanel
	 */
	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new GridLayout());
				// The field is already assigned at this point, so the nested getter call returns
				// this same panel instead of recursing.
				getJFrameContentPane().add(
					getJScrollPane1(),
					getJScrollPane1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}
	/**
	 * Return the JScrollPane1 property value.
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				ivjJScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The nested getJScrollPane1() returns the field set above. getTree() builds the
				// tree on first use.
				getJScrollPane1().setViewportView(getTree());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}
	public QueryRegistry getQueryRegistry() {
		return queryRegistry;
	}
	/**
	 * Return the Tree property value.
	 * @return JTree
	 */
	private JTree getTree() {
		if (ivjTree == null) {
			try {
				ivjTree = new JTree();
				ivjTree.setName("Tree");
				ivjTree.setBackground(Color.white);
				ivjTree.setBounds(0, 0, 404, 220);
				ivjTree.setComponentOrientation(ComponentOrientation.UNKNOWN);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTree;
	}
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		System.out.println("In TreeBrowser");
		exception.printStackTrace(System.out);
	}
	private void initialize() {
		try {
			setName("TreeBrowser");
			// Closing only disposes the dialog. main() adds its own listener to exit the VM.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(290, 353);
			setContentPane(getJFrameContentPane());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Builds a sample query tree for testing the browser.
	 * 
	 * @return Root of the sample tree.
	 */
	public QueryNode initTest() {
		// The built tree is b1(c1, b2(c2, c6, b3(c3, c4, c5), c7)). Only nodes passed to addNode
		// take part.
		DefaultQuery q = new DefaultQuery();

		QueryNodeBool b1 = new QueryNodeBool(QueryNodeBool.AND);
		QueryNodeBool b2 = new QueryNodeBool(QueryNodeBool.OR);
		QueryNodeBool b3 = new QueryNodeBool(QueryNodeBool.AND);
		QueryNodeBool b4 = new QueryNodeBool(QueryNodeBool.OR);
		QueryNodeBool b5 = new QueryNodeBool(QueryNodeBool.OR);

		QueryNodeCompare c1 = new QueryNodeCompare(1, "c1");
		QueryNodeCompare c2 = new QueryNodeCompare(2, "c2");
		QueryNodeCompare c3 = new QueryNodeCompare(3, "c3");
		QueryNodeCompare c4 = new QueryNodeCompare(4, "c4");
		QueryNodeCompare c5 = new QueryNodeCompare(5, "c5");
		QueryNodeCompare c6 = new QueryNodeCompare(5, "c6");
		QueryNodeCompare c7 = new QueryNodeCompare(5, "c7");
		QueryNodeCompare c8 = new QueryNodeCompare(5, "c8");

		q.setTree(b1);

		q.addNode(b1, c1);
		q.addNode(b1, b2);
		q.addNode(b2, c2);
		q.addNode(b2, c6);
		q.addNode(b2, b3);
		q.addNode(b2, c7);
		q.addNode(b3, c3);
		q.addNode(b3, c4);
		q.addNode(b3, c5);

		return q.getTree();
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			TreeBrowser aTreeBrowser;
			aTreeBrowser = new TreeBrowser();
			aTreeBrowser.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				};
			});

			// This browser has no registry, so labels come from each node's toString().
			aTreeBrowser.setTree(aTreeBrowser.initTest());

			aTreeBrowser.setVisible(true);
		} catch (Throwable exception) {
			System.err.println(
				"Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Prints the query tree in infix notation to standard output.
	 * 
	 * @param node Root node of the tree to print.
	 */
	public static void printTree(QueryNode node) {
		// Leaves print themselves. Any non-leaf is cast to QueryNodeBool, so inner nodes must be
		// of that type.
		if (node.isLeaf()) {
			System.out.print(node.toString() + " ");
			return;
		}

		// Only OR nodes are wrapped in parentheses. AND subtrees are printed bare.
		if (((QueryNodeBool) node).isOfType(QueryNodeBool.OR))
			System.out.print("(");

		Iterator iterator = node.children();

		while (iterator.hasNext()) {
			QueryNode nextChild = (QueryNode) iterator.next();
			printTree(nextChild);

			// The operator text is printed between children only, so a node with n children prints
			// it n-1 times.
			if (iterator.hasNext())
				System.out.print(node.toString() + " ");
		}

		if (((QueryNodeBool) node).isOfType(QueryNodeBool.OR))
			System.out.print(")");
	}

	/**
	 * @param newQueryRegistry Query registry which is used to access the
	 *                         internal representation of queries.
	 */
	public void setQueryRegistry(QueryRegistry newQueryRegistry) {
		queryRegistry = newQueryRegistry;
	}

	/**
	 * @param tree Query tree, which should be displayed.
	 */
	public void setTree(QueryNode tree) {
		try {
			DebugQueryNode newTree = getDebugTree(tree, null);
			// true makes leaf display depend on getAllowsChildren(), i.e. on the leaf flag, not on
			// child count.
			DefaultTreeModel model =
				new DefaultTreeModel(newTree, true);
			// ivjTree was created by initialize() through getJScrollPane1() and getTree().
			ivjTree.setModel(model);
			// Only the node on the last visible row is expanded, not the whole tree.
			ivjTree.expandRow(ivjTree.getRowCount() - 1);
		} catch (NoSuchFieldCodeException exception) {
			System.err.println("Error in TreeBrowser.setTree()");
			System.err.println(exception.getMessage());
			System.err.println(
				"Alternative field code: " + exception.getAlternativeField());
		}
	}
}
