package de.evrerex.fiola.jquerytree;

import java.io.Serializable;

/**
 * A node which compares a field with a constant.
 * 
 * @see QueryNodeBool
 */
public class QueryNodeCompare
	extends QueryNode
	implements Serializable {

	/**
	 * The internal representation of the field to compare.
	 * 
	 * @see #getField()
	 * @see #setField(int)
	 */
	protected int field;

	/**
	 * The relational operator used for comparison.
	 * 
	 * @see #getRelOp()
	 * @see #setRelOp(java.lang.String)
	 */
	protected String relOp = "=";

	/**
	 * The constant to which the field is compared.
	 * 
	 * @see #getValue()
	 * @see #setValue(java.lang.String)
	 */
	protected String value = "empty";

	/**
	 * Creates an empty equality comparison (0 = "empty").
	 */
	public QueryNodeCompare() {
		// The defaults come from the field initializers: field 0, operator "=" and value "empty".
		super();
	}

	/**
	 * Creates a new comparison node with equality as operator.
	 * 
	 * @param newField Field, which should be checked.
	 * @param newValue Value, which should be compared.
	 * @see #getField()
	 * @see #getValue()
	 */
	public QueryNodeCompare(int newField, String newValue) {
		super();

		field = newField;
		// Set explicitly, so this constructor always yields an equality test whatever the
		// initializer says.
		relOp = "=";
		value = newValue;
	}

	/**
	 * Creates a new comparison node.
	 * 
	 * @param newField Field, which should be checked.
	 * @param newRelOp Relational operator used for comparing.
	 * @param newValue Value, which should be compared.
	 * @see #getField()
	 * @see #getRelOp()
	 * @see #getValue()
	 */
	public QueryNodeCompare(int newField, String newRelOp, String newValue) {
		super();

		field = newField;
		relOp = newRelOp;
		value = newValue;
	}

	/**
	 * <p> 
	 * Returns a copy of this node.
	 * </p>
	 * 
	 * @return Copy of this node with parent set to <tt>null</tt>.
	 */
	public QueryNode copy() {
		try {
			// Only the parent link is reset here; everything else in the copy is whatever clone()
			// produces.
			QueryNode newNode = (QueryNode) clone();

			// Clearing the parent makes the copy a detached root, so it can be added to another
			// tree without still pointing into this one.
			newNode.setParent(null);

			return newNode;
		} catch (CloneNotSupportedException ex) {
			// On failure the error is only printed and null is returned, so callers must check the
			// result.
			System.err.println("QueryNodeCompare.copy(): clone error for " + this);
			return null;
		}
	}

	/**
	 * Returns the field, which is compared.
	 * 
	 * @return Field, which is compared.
	 * @see #field
	 * @see #setField(int)
	 */
	public int getField() {
		return field;
	}

	/**
	 * Returns the relational operator used for comparing.
	 * 
	 * @return Relational operator used for comparing.
	 * @see #relOp
	 * @see #setRelOp(java.lang.String)
	 */
	public String getRelOp() {
		return relOp;
	}

	/**
	 * Returns the value with which this node is compared.
	 * 
	 * @return Value which is compared.
	 * @see #value
	 * @see #setValue(java.lang.String)
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns <tt>true</tt>, because this node does not have any children.
	 * 
	 * @return <tt>true</tt>, because this node does not have any children.
	 */
	public boolean isLeaf() {
		return true;
	}

	/**
	 * Sets the field which is compared.
	 * 
	 * @param newField New field which is compared.
	 * @see #field
	 * @see #getField()
	 */
	public void setField(int newField) {
		field = newField;
	}

	/**
	 * Sets the relational operator which is used for comparison.
	 * 
	 * @param newRelOp New relational operator used for comparing.
	 * @see #relOp
	 * @see #getRelOp()
	 */
	public void setRelOp(String newRelOp) {
		relOp = newRelOp;
	}

	/**
	 * Sets the value with which this node is compared.
	 * 
	 * @param newValue New value which is compared.
	 * @see #value
	 * @see #getValue()
	 */
	public void setValue(String newValue) {
		value = newValue;
	}

	/**
	 * Returns a simple string representation of this node.
	 * 
	 * @return String representation of this node.
	 */
	public String toString() {
		// The raw field number is printed, not a description. For example, field 4, operator "="
		// and value "abc", negated, gives "NOT 4 = abc".
		if (negated)
			return "NOT " + field + " " + relOp + " " + value;
		else
			return field + " " + relOp + " " + value;
	}
}
