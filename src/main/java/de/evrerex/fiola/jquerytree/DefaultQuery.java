package de.evrerex.fiola.jquerytree;

import de.evrerex.daffodil.utils.Support;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A query held as a tree of bool and compare nodes; every edit here sets each child's parent to
 * match the list it sits in.
 */
public class DefaultQuery implements Query, Serializable {

	protected QueryNode tree=null;
	/**
	 * Type used when addNode must join two subtrees; AND unless changed.
	 */
	public int  DefaultNode=QueryNodeBool.AND;


	protected boolean transferIntellectual=false;

	protected boolean transferNeuronal=false;

	protected boolean transferStatistical=false;

	/** 
	 * adds a new Node to the tree.
	 * if the tree is empty then the node becomes the tree 
	 * if there is a Root-Node on the top of the tree
	 *    and the root-node is of the default type the new node becomes a child of the root node
	 * otherwise the old tree and the new node become children of a
	 *    new root node of the default type
	 */
	public void addNode(QueryNode newNode) {
		if(tree==null) {
			setTree(newNode);
			return;
		}
		// Only a root of the default type takes the node directly. Under AND, an OR root is
		// wrapped as AND(OR(...), new).
		if(tree instanceof QueryNodeBool && ((QueryNodeBool)tree).isOfType(DefaultNode)) {
			tree.addChild(newNode);
			newNode.setParent(tree);
			return;
		} else {
			// make new Default eg And Node
			QueryNodeBool newAnd=new QueryNodeBool(DefaultNode);
			newAnd.addChild(tree);
			tree.setParent(newAnd);
			newAnd.addChild(newNode);
			newNode.setParent(newAnd);
			// adjust tree 
			setTree(newAnd);
			return;
		}
	}

	/** add the new node to the Boolean node 
	 * 
	 */
	public void addNode(QueryNodeBool node, QueryNode newNode) {
		newNode.setParent(node);
		node.addChild(newNode);
	}

	/**
	 * pos follows List.add: 0 to childCount, else an IndexOutOfBoundsException.
	 */
	public void addNode(QueryNodeBool node, QueryNode newNode,int pos) {
		newNode.setParent(node);
		node.addChild(newNode,pos);
	}

	/** adds the newNode to the boolean node above leaf
	 * and the type doesnt match construct a new boolen
	 * and adds it to the existing nodes
	 */
	public void addNodeTo(QueryNodeCompare leaf,QueryNode newNode,int type) {
		QueryNode parent=leaf.getParent();
		if(parent!=null) {
			// The parent is cast to a bool node. With a matching type, the new node becomes the
			// leaf's next sibling.
			if( ((QueryNodeBool)leaf.getParent()).getType()==type ) {
				int pos=parent.getIndexOfChild(leaf);
				parent.addChild(newNode,pos+1);
				newNode.setParent(parent);
			} else {
				// With another type, a new bool node takes the leaf's slot, so with leaf b and OR,
				// AND(a, b) becomes AND(a, OR(b, new)).
				QueryNodeBool bool=new QueryNodeBool(type);
				leaf.getParent().replaceChild(leaf,bool);
				bool.setParent(leaf.getParent());
				bool.addChild(leaf);
				leaf.setParent(bool);
				bool.addChild(newNode);
				newNode.setParent(bool);
			}
		} else {
			// A leaf without a parent is the root, so the new bool node becomes the root above it.
			QueryNodeBool bool=new QueryNodeBool(type);
			setTree(bool);
			bool.addChild(leaf);
			leaf.setParent(bool);
			bool.addChild(newNode);
			newNode.setParent(bool);
		}
	}

	/**
	 * Copies a complete Tree 
	 * @return tree.
	 */
	public static QueryNode copyTree(QueryNode tree) {
		try {
		if (tree.isLeaf()) {
			return (QueryNode)tree.clone();
		} 
		// clone is shallow, so the child list is copied and its entries are then swapped for
		// recursive copies. The top copy keeps the original's parent.
		QueryNode bnode=(QueryNode)tree.clone();
		// the clone must not share the children list with the original
		bnode.setChildren(new ArrayList(tree.getChildren()));
		// Iterates the original's list while replacing entries in the copy's own list, so the
		// iterator is not disturbed.
		Iterator e=tree.children();
		while(e.hasNext()) {
			QueryNode oldChild=(QueryNode)e.next();
			QueryNode newChild = copyTree(oldChild);
			newChild.setParent(bnode);
			bnode.replaceChild( oldChild,newChild);
		}
		return bnode;
		} catch (CloneNotSupportedException exc) {
			// Returns null when this node cannot be cloned.
			System.err.println("DefaultQuery.copyTree(): clone error for "+tree);
			return null;
		}	
	}
	
	public QueryNode getTree() {
		return tree;
	}

	public boolean isTransferIntellectual() {
		return transferIntellectual;
	}

	public boolean isTransferNeuronal() {
		return transferNeuronal;
	}

	public boolean isTransferStatistical() {
		return transferStatistical;
	}

	/**
	 * reads the serialized query tree from the file; false, with the tree kept, if it could not
	 */
	public boolean load(String filename) {
		// The tree is assigned only after the cast succeeds, so any failure leaves it unchanged
		// and returns false.
		try (FileInputStream in = new FileInputStream(filename)) {
			ObjectInputStream i = new ObjectInputStream(in);
			tree = (QueryNode)i.readObject();
			return true;
		} catch (Throwable fileExc) {
			System.err.println("fiola.JQuery.load(" + filename + "): could not read file.");
			fileExc.printStackTrace(System.err);
			return false;
		}
	}

	/** Removes the given BoolNode 
	 * if the removed node is the root node with one child the root is replaced by that child
	 * if the removed node is the root node with more then one child merges the childs 
	 * into the first none leaf child and sets it as new root.
	 * @param node
	 */
	protected void removeBoolNode(QueryNodeBool node) {
		QueryNode newRoot=null;
		QueryNode parent = node.getParent();
		// Inner node: its children go to the end of the parent, not to its old position.
		if((node!=tree) && (parent != null)) {
			// move the childs of the box in its parent
			for( Iterator e=node.children();e.hasNext();) {
				QueryNode nextChild=(QueryNode)e.next();
				nextChild.setParent(parent);
				parent.addChild(nextChild);
			}
			// remove node hard
			node.remove();
		} else {
			// A root with zero or several children promotes its first non-leaf child. If all
			// children are leaves, nothing changes.
			if(node.childCount()!=1) {
				// find new Root-bool
				for( Iterator e=node.children();e.hasNext();) {
					QueryNode nextChild= (QueryNode)e.next();
					if (!nextChild.isLeaf()) {
						newRoot=nextChild;
						break;
					}
				}
				if(newRoot==null) {
					System.err.println("fiola.JQuery.removeBoolNode(): cannot remove root because it has no none leaf child!");
					return;
				}
				// Detached before the loop so the new root is not moved into itself.
				newRoot.setParent(null);
				node.removeChild(newRoot);
				// move the childs of the box in its parent
				for( Iterator e=node.children();e.hasNext();) {
					QueryNode nextChild=(QueryNode)e.next();
					nextChild.setParent(newRoot);
					newRoot.addChild(nextChild);
				}
				node.remove();
				setTree(newRoot);
			} else {
				// Exactly one child: it becomes the root, and the old root is only replaced, not
				// cleared.
				newRoot = node.getChildAt(0);
				newRoot.setParent(null);
				setTree(newRoot);
			}
		}
	}

	/** removes the Node from the Tree
	 * and  replaces the boolnode 
	 *   if there are more childs left
	 *   if there is only one child left replaces the boolnode with th eldest from this tree
	 * if Node has no parent it is the root and its removed 
	 */
	protected void removeCompareNode(QueryNodeCompare node) {
		QueryNode parent = node.getParent();
		if((node==tree) || (parent == null)) {
			node.remove();
			setTree(null);
		} else {
			// With more than two children at least two remain. With two, the single survivor's
			// bool node is dissolved.
			if ((parent.childCount() > 2)) {
				node.remove();
			} else {
				node.remove();
				removeBoolNode((QueryNodeBool)parent);
			}
		}
	}

	public void removeNode(QueryNode node) {
		if (node.isLeaf()) {
			removeCompareNode((QueryNodeCompare)node);
		} else { // its a bool node
			removeBoolNode((QueryNodeBool)node);
		}
	}

	/** Removes the node from th e tree
	 * @param node
	 */
	public void removeSubTree(QueryNode node) {
		// Removing the root just clears the tree.
		if(node==tree) {
			setTree(null);
		} else {
			QueryNode parent = node.getParent();
			removeSubTreeRecursive(node);
			// check left'over of parent
			if (parent.childCount()<=1) { //normally cannot be less
				removeBoolNode((QueryNodeBool)parent); // results in 1;
			}
		}
	}

	/** removes tree recursive.
	 * call removeSubTreeRecursive for every child and removes itselfe.
	 * @param node
	 */
	protected void removeSubTreeRecursive(QueryNode node) {
		if (node.isLeaf()) {
			node.remove();
		} else {
			// Each child removes itself from node's list, so the loop runs until that list is
			// empty.
			Iterator e = node.children();
			while (e.hasNext()) {
				removeSubTreeRecursive((QueryNode)e.next());
				e=node.children();  // restart Iterator because Child is deleted
			}
			node.remove();
		}
	}

	/** helper function to replace Attributes in the Compare-Node
	 */
	public void replaceCompare(QueryNodeCompare node, int field, String relOp, String value) {
		if (!node.isLeaf()) {
			System.err.println("fiola.JQuery.replaceCompare: not a leaf node ;"+node.toString());
			return;
		}
		// Changes the leaf in place; its parent and position stay the same.
		node.setField(field);
		node.setRelOp(relOp);
		node.setValue(value);
	}

	/**
	 * replaces a node without any changes in its children
	 * @param node
	 * @param newNode
	 */
	public void replaceNode(QueryNode node, QueryNode newNode) {
		// Only like for like: a leaf by a leaf, a bool node by a bool node.
		if (node.isLeaf()) {
			if(!newNode.isLeaf()) {
				System.err.println("fiola.JQuery.replaceNode: could not replace a leaf by a none leaf");
				return;
			}
		} else {
			if(newNode.isLeaf()) {
				System.err.println("fiola.JQuery.replaceNode: could not replace a leaf by a none leaf");
				return;
			}
		}

		// The new node takes the old slot first. remove runs last because it nulls node's child
		// field.
		newNode.setParent(node.getParent());
		if (node.getParent() == null) setTree(newNode);
		else node.getParent().replaceChild(node, newNode);
		// The list object is handed over, not copied.
		newNode.setChildren(node.getChildren());
		if (!newNode.isLeaf())
			for (Iterator e = newNode.children(); e.hasNext();) ((QueryNode)e.next()).setParent(newNode);
		node.remove();
	}

	public boolean save() {
		// Writes to a fixed file name in the working directory.
		return saveAs("FIOLAq.fsq");
	}

	public boolean saveAs(String filename) {
		// Only the tree is written; the transfer flags and DefaultNode are not saved. Any failure
		// returns false.
		try (FileOutputStream out = new FileOutputStream(filename)) {
			ObjectOutputStream o = new ObjectOutputStream(out);
			o.writeObject(tree);
			o.flush();
			return true;
		} catch (Throwable fileExc) {
			System.err.println("fiola.JQuery.saveAs(" + filename + "): could not write file.");
			fileExc.printStackTrace(System.err);
			return false;
		}
	}


	public void setTransferIntellectual(boolean newTransferIntellectual) {
		transferIntellectual = newTransferIntellectual;
	}

	public void setTransferNeuronal(boolean newTransferNeuronal) {
		transferNeuronal = newTransferNeuronal;
	}

	public void setTransferStatistical(boolean newTransferStatistical) {
		transferStatistical = newTransferStatistical;
	}

	public void setTree(QueryNode newTree) {
		tree = newTree;
	}

	/**
	 * @return the text form of the query tree
	 */
	public String toString() {
		return Support.getTextForQueryNode(getTree());
	}
}
