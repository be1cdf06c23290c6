package de.evrerex.fiola.jquerytree;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the query tree. The list methods here never touch parent pointers; callers keep both in
 * step.
 */
public abstract class QueryNode implements Serializable, Cloneable {

	protected boolean negated=false; 

	protected QueryNode parent=null;

	/** Chidren list of the Node.
	 */
	protected List children;

	/** Weight of the Node.
	 */
	protected float weight=100f;

	
	public static final int NOTRANSFER  =0;
	public static final int INTELLECTUAL=1;
	public static final int STATISTICAL =2;
	public static final int NEURONAL    =3;

	/**
	 * Holds one of the constants above; 0 means NOTRANSFER.
	 */
	protected int transferMode=0;

	protected String TranslationDescription;

	public QueryNode() { }
	public QueryNode(boolean isNegated) {setNegated(isNegated);  }

	/**
	 * adds a new Child to this node.
	 * @param child
	 */
	public void addChild(QueryNode child) { children.add(child); }

	/** add a new Child at pos.
	 * @param child
	 * @param pos
	 */
	public void addChild(QueryNode child, int pos) {children.add(pos,child); }

   /** Return the count of the Nodes children
	 * @return childcount.
	 */
	public int childCount() {return children.size(); }

	/**
	 * @return an iterator over all child-nodes.
	 */
	public Iterator children() {	return children.iterator(); }

	/**
	 * Shallow: the clone shares the children list and the parent with this node.
	 */
	public Object clone() throws CloneNotSupportedException {
		 return super.clone(); 
	}

	public abstract QueryNode copy();

	public QueryNode getChildAt(int childIndex) {
		return (QueryNode)children.get(childIndex);
	}

	public List getChildren() {
		return children;
	}

	public int getIndexOfChild(QueryNode node) { 
		return children.indexOf(node);
	}

	public QueryNode getParent() {
		return parent;
	}

	public int getTransferMode() {
		return transferMode;
	}

	public String getTranslationDescription() {
		return TranslationDescription;
	}

	public float getWeight() {
		return weight;
	}

	public abstract boolean isLeaf();

	public boolean isNegated() {
		return negated;
	}

	/** removes this node from the tree.
	 * the children are lost hard 
	 */
	public void remove() {
		// Detaches from the parent and drops the child field. The children keep their parent
		// pointer to this node.
		if(parent!= null) parent.removeChild(this);
		setParent(null);
		removeAllChildren();
	}

	protected void removeAllChildren() { children=null; }

	public void removeChild(QueryNode child) { children.remove(child); }

	/**
	 * oldChild must be present, or indexOf gives -1 and set throws.
	 */
	public void replaceChild(QueryNode oldChild, QueryNode newChild) {
		children.set(children.indexOf(oldChild),newChild);
	}

	/**
	 * Stores the given list itself; the caller decides whether to pass a copy.
	 */
	protected void setChildren(List newChildren) {
		children = newChildren;


	}

	public void setNegated(boolean newNegated) {
		negated = newNegated;
	}

	public void setParent(QueryNode newParent) {
		parent = newParent;
	}

	public void setTransferMode(int newTransferMode) {
		transferMode = newTransferMode;
	}

	public void setTranslationDescription(String newTranslationDescription) {
		TranslationDescription = newTranslationDescription;
	}

	public void setWeight(float newWeight) {
		weight = newWeight;
	}
	
	public abstract String toString();
}
