/*
 * Contract for building, editing, saving and loading one query tree of boolean and comparison
 * nodes. DefaultQuery implements it and keeps the root, which setTree replaces.
 */
package de.evrerex.fiola.jquerytree;

import java.io.Serializable;

public interface Query extends Serializable {
	public void addNode(QueryNode newNode) ;
	public void addNode(QueryNodeBool node, QueryNode newNode) ;
	public void addNode(QueryNodeBool node, QueryNode newNode,int pos) ;
	/**
	 * type names the boolean kind, such as QueryNodeBool.AND, that must join leaf and newNode.
	 */
	public void addNodeTo(QueryNodeCompare leaf, QueryNode newNode, int type) ;
	public QueryNode getTree() ;
	public boolean isTransferIntellectual() ;
	public boolean isTransferNeuronal() ;
	public boolean isTransferStatistical() ;
	/**
	 * In DefaultQuery, false means the file could not be read and the current tree is kept.
	 */
	public boolean load(String filename) ;
	public void removeNode(QueryNode node) ;
	public void removeSubTree(QueryNode node) ;
	public void replaceCompare(QueryNodeCompare node, int field, String relOp, String value) ;
	public void replaceNode(QueryNode node, QueryNode newNode) ;
	public boolean saveAs(String filename) ;
	public void setTree(QueryNode newTree) ;

}
