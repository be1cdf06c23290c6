package de.evrerex.fiola.jquerytree;

import java.io.Serializable;
import java.util.HashMap;

/**
 * <p>
 * Registry which holds data about query trees' fields.
 * </p>
 * <p>
 * The default initialization contains descriptions for a set of common fields,
 * alternative fields for some sub fields and the boolean operators.
 * </p>
 * <p>
 * This class is implemented as a singleton, the only instance is stored in the
 * <tt>instance</tt> field (see <tt>getInstance()</tt> method).
 * </p>
 * 
 * @see QueryNode
 * @see #alternativeField
 * @see #boolIndex
 * @see #descriptionEN
 * @see #descriptionGER
 * @see #formalCode
 * @see #getInstance()
 */
public class QueryRegistry
	implements Serializable {

	/**
	 * <p>
	 * Maps the field code of a sub field to the code of its alternative
	 * (parent) field.
	 * </p>
	 * <p>
	 * The map can be accessed through the
	 * <tt>getAlternativeField()</tt> and  <tt>setAlternativeField(java.util.HashMap)</tt>
	 * methods.
	 * </p>
	 * 
	 * @see #getAlternativeField()
	 * @see #setAlternativeField(java.util.HashMap)
	 */
	protected HashMap alternativeField;

	/**
	 * <p>
	 * Maps the boolean operator, which is used in the query, to an integer index.
	 * This index is used as parameter for the <tt>QueryNodeBool</tt>'s
	 * constructors.
	 * </p>
	 * <p>
	 * The map can be accessed through the <tt>getBoolIndex()</tt> and
	 * <tt>setBoolIndex(java.util.HashMap)</tt> methods.
	 * </p>
	 * 
	 * @see #getBoolIndex()
	 * @see #setBoolIndex(java.util.HashMap)
	 */
	protected HashMap boolIndex;

	/**
	 * <p>
	 * Maps the field code to the English description of the field.
	 * </p>
	 * <p>
	 * The map can be accessed through the
	 * <tt>getDescriptionEN()</tt> and  <tt>setDescriptionEN(java.util.HashMap)</tt>
	 * methods.
	 * </p>
	 * 
	 * @see #getDescriptionEN()
	 * @see #setDescriptionEN(java.util.HashMap)
	 */
	protected HashMap descriptionEN;

	/**
	 * <p>
	 * Maps the field code to the German description of the field.
	 * </p>
	 * <p>
	 * The map can be accessed through the
	 * <tt>getDescriptionGER()</tt> and  <tt>setDescriptionGER(java.util.HashMap)</tt>
	 * methods.
	 * </p>
	 * 
	 * @see #getDescriptionGER()
	 * @see #setDescriptionGER(java.util.HashMap)
	 */
	protected HashMap descriptionGER;

	/**
	 * <p>
	 * Maps the field code to the formal query language code.
	 * </p>
	 * <p>
	 * The map can be accessed through the
	 * <tt>getFormalCode()</tt> and  <tt>setFormalCode(java.util.HashMap)</tt>
	 * methods.
	 * </p>
	 * 
	 * @see #getFormalCode()
	 * @see #setFormalCode(java.util.HashMap)
	 */
	protected HashMap formalCode;

	/**
	 * <p>
	 * Maps the formal language field code to the internal integer field code.
	 * This is the inverse map of <tt>formalCode</tt>.
	 * </p>
	 * <p>
	 * The map can be accessed through the
	 * <tt>getFieldForFormalCode()</tt> and  <tt>setFieldForFormalCode(java.util.HashMap)</tt>
	 * methods.
	 * </p>
	 * 
	 * @see #getFieldForFormalCode()
	 * @see #setFieldForFormalCode(java.util.HashMap)
	 */
	protected HashMap fieldForFormalCode;

	/**
	 * <p>
	 * Instance of <tt>QueryRegistry</tt>.
	 * </p>
	 * <p>
	 * This instance should only be accessed by calling the <tt>getInstance()</tt>
	 * method to avoid multiple instantiation.
	 * </p>
	 * 
	 * @see #getInstance()
	 */
	public static QueryRegistry instance = null;

	/**
	 * These are the indexes stored in boolIndex. TreeBrowser.printTree tests isOfType(1), the OR
	 * index, to decide on parentheses.
	 */
	public static final int AND = 0;
	public static final int OR = 1;

	/**
	 * <p>
	 * Creates a query registry with the default field descriptions,
	 * alternative fields and boolean operators.
	 * </p>
	 * 
	 * @see #initialize()
	 */
	public QueryRegistry() {
		super();
		// initialize() runs inside the constructor. An overriding initialize() in a subclass
		// therefore runs before that subclass's own field initializers.
		initialize();
	}

	/**
	 * Adds a new field to all maps of this registry. The field gets new
	 * elements in the <tt>formalCode</tt>, <tt>fieldForFormalCode</tt>,
	 * <tt>descriptionGER</tt> and <tt>descriptionEN</tt> maps.
	 * 
	 * @param num Number of the new field.
	 * @param formalCode Formal language code for this field.
	 * @param descriptionGER German description for this field.
	 * @param descriptionEN English description for this field.
	 **/
	public void addField(
		int num,
		String formalCode,
		String descriptionGER,
		String descriptionEN) {

		// Keys are boxed Integers. Lookups box the same way and Integer compares by value, so any
		// Integer with the same number finds the entry.
		Integer number = new Integer(num);

		// Existing entries for the same number or code are overwritten, not merged. If a number is
		// re-added with a new code, the old code stays in fieldForFormalCode and still maps to
		// that number. If a code is re-added with a new number, formalCode keeps the old number's
		// entry too.
		this.formalCode.put(number, formalCode);
		fieldForFormalCode.put(formalCode, number);
		this.descriptionGER.put(number, descriptionGER);
		this.descriptionEN.put(number, descriptionEN);
	}

	/**
	 * Returns the alternative field for the passed field. This is usually the
	 * parent field for the given field.
	 * 
	 * @param field Field number to query.
	 * @return Alternative field for the given field or -1 if no alternative is
	 *         available.
	 * @see #getAlternativeField()
	 * @see #setAlternativeField(java.util.HashMap)
	 **/
	public int alternativeField(int field) {
		// Only one level is looked up, never a chain. alternativeField(1004) gives 1003 and
		// alternativeField(4) gives -1.
		Integer f = (Integer) alternativeField.get(new Integer(field));

		if (f == null)
			return -1;
		else
			return f.intValue();
	}

	/**
	 * Returns the English description of a field.
	 * 
	 * @param field <tt>int</tt> value of the field to query.
	 * @return English description in a <tt>String</tt>-object.
	 */
	public String descriptionEN(int field)
		throws NoSuchFieldCodeException {

		String s = (String) descriptionEN.get(new Integer(field));

		if (s == null) {
			NoSuchFieldCodeException ex =
				new NoSuchFieldCodeException(
					"English label for field " + field + " not found.");
			// The exception carries the parent field so a caller can retry with it. Field 5 has no
			// label of its own but carries 4, whose label exists.
			ex.setAlternativeField(alternativeField(field));
			throw ex;
		} else
			return s;
	}

	/**
	 * Returns the German description of a field.
	 * 
	 * @param field <tt>int</tt> value of the field to query.
	 * @return German description in a <tt>String</tt>-object.
	 */
	public String descriptionGER(int field)
		throws NoSuchFieldCodeException {

		String s = (String) descriptionGER.get(new Integer(field));

		if (s == null) {
			NoSuchFieldCodeException ex =
				new NoSuchFieldCodeException(
					"German label for field " + field + " not found.");
			ex.setAlternativeField(alternativeField(field));
			throw ex;
		} else
			return s;
	}

	/**
	 * <p>
	 * Returns the integer field number for a passed formal language field code.
	 * </p>
	 * <p>
	 * Note: This method is case sensitive. Pass the code in the correct notation
	 * (like in <tt>formalCode.put()</tt>).
	 * </p>
	 * 
	 * @param code <tt>String</tt>-object which holds the formal language field code.
	 * @return <tt>int</tt>-value of the field code.
	 */
	public int fieldForFormalCode(String code)
		throws NoSuchFieldCodeException {

		Integer field = (Integer) fieldForFormalCode.get(code);

		if (field == null) {
			NoSuchFieldCodeException ex =
				new NoSuchFieldCodeException(
					"No field code for formal language code '" + code + "'");
			// A reverse lookup has no field number to map, so the alternative here is always -1.
			ex.setAlternativeField(-1);
			throw ex;
		} else
			return field.intValue();
	}

	/**
	 * Returns the formal language field code of the passed <tt>int</tt> field code.
	 * 
	 * @param field Field number to query.
	 * @return Formal code as <tt>String</tt>-object.
	 */
	public String formalCode(int field)
		throws NoSuchFieldCodeException {

		String s = (String) formalCode.get(new Integer(field));

		if (s == null) {
			NoSuchFieldCodeException ex =
				new NoSuchFieldCodeException(
					"No code for formal language. Field: " + field);
			// formalCode is empty after initialize(). Until addField() is called, every field ends
			// up here.
			ex.setAlternativeField(alternativeField(field));
			throw ex;
		}

		return s;
	}

	/**
	 * Returns the map which maps the field numbers of complex fields to the field
	 * number of their generic parent field.
	 * 
	 * @return Value of <tt>alternativeField</tt>.
	 * @see #alternativeField
	 * @see #setAlternativeField(java.util.HashMap)
	 */
	public HashMap getAlternativeField() {
		// The live map is returned, not a copy, so changes made through it act on the registry
		// directly.
		return alternativeField;
	}

	/**
	 * Returns the map which is used to convert words to index for the 
	 * <tt>QueryNodeBool</tt> constructor.
	 * 
	 * @return Value of <tt>boolIndex</tt>.
	 * @see #boolIndex
	 * @see #setBoolIndex(java.util.HashMap)
	 */
	public HashMap getBoolIndex() {
		return boolIndex;
	}

	/**
	 * Returns the map which contains the English descriptions of the fields.
	 * 
	 * @return Value of <tt>descriptionEN</tt>.
	 * @see #descriptionEN
	 * @see #setDescriptionEN(java.util.HashMap)
	 */
	public HashMap getDescriptionEN() {
		return descriptionEN;
	}

	/**
	 * Returns the map which contains the German descriptions of the fields.
	 * 
	 * @return Value of <tt>descriptionGER</tt>.
	 * @see #descriptionGER
	 * @see #setDescriptionGER(java.util.HashMap)
	 */
	public HashMap getDescriptionGER() {
		return descriptionGER;
	}

	/**
	 * Returns the map which assigns formal field code to internal integer code.
	 * This map can be used to convert a field number from a formal query language
	 * into an internally usable format.
	 * 
	 * @return Value of <tt>fieldForFormalCode</tt>.
	 * @see #fieldForFormalCode
	 * @see #setFieldForFormalCode(java.util.HashMap)
	 */
	public HashMap getFieldForFormalCode() {
		return fieldForFormalCode;
	}

	/**
	 * Returns the map which contains formal code for the field.
	 * 
	 * @return Value of <tt>formalCode</tt>.
	 * @see #formalCode
	 * @see #setFormalCode(java.util.HashMap)
	 */
	public HashMap getFormalCode() {
		return formalCode;
	}

	/**
	 * <p>
	 * Returns the one instance of <tt>QueryRegistry</tt>. If no instance does
	 * exist, a new one is created.
	 * </p>
	 * <p>
	 * Creating the only instance of a <tt>QueryRegistry</tt> is done by using
	 * the constructor of this class. The new instance is also placed in the
	 * <tt>instance</tt> field.
	 * </p>
	 * 
	 * @see #instance
	 */
	public static QueryRegistry getInstance() {
		// Created on first call. Later calls return the same object unless the public instance
		// field is reassigned.
		if (instance == null)
			instance = new QueryRegistry();

		return instance;
	}

	/**
	 * Looks up the index for a boolean operator in the local <tt>boolIndex</tt>
	 * map. If the operator is not known, a -1 is returned.
	 * 
	 * @param operator Operator as string
	 * @return Index of the boolean operator
	 * @see #boolIndex
	 * @see #getBoolIndex()
	 */
	public int indexForBool(String operator) {
		// The lookup is case sensitive. Only the spellings put in initialize() match, so "aNd"
		// gives -1.
		Integer i = (Integer) boolIndex.get(operator);

		if (i == null)
			return -1;
		else
			return i.intValue();
	}

	/**
	 * Initializes the maps with the default field descriptions, alternative
	 * fields and the values for the boolean operators.
	 */
	protected void initialize() {
		// Both formal-code maps start empty. formalCode() and fieldForFormalCode() throw for every
		// field until addField() fills them.
		formalCode = new HashMap();
		fieldForFormalCode = new HashMap();

		descriptionGER = new HashMap();

		// Both description maps hold the same eight keys. A field added to only one of them makes
		// the other language's lookup throw.
		descriptionGER.put(new Integer(4), new String("Titel"));
		descriptionGER.put(new Integer(1), new String("Autor/Hrsg."));
		descriptionGER.put(new Integer(1003), new String("Autor"));
		descriptionGER.put(new Integer(30), new String("Jahr"));
		descriptionGER.put(new Integer(1018), new String("Verlag"));
		descriptionGER.put(new Integer(7), new String("ISBN"));
		descriptionGER.put(new Integer(21), new String("Schlagwort"));
		descriptionGER.put(new Integer(20), new String("Klassifikation"));

		descriptionEN = new HashMap();

		descriptionEN.put(new Integer(4), new String("Title"));
		descriptionEN.put(new Integer(1), new String("Author/Editor"));
		descriptionEN.put(new Integer(1003), new String("Author"));
		descriptionEN.put(new Integer(30), new String("Year"));
		descriptionEN.put(new Integer(1018), new String("Publisher"));
		descriptionEN.put(new Integer(7), new String("ISBN"));
		descriptionEN.put(new Integer(21), new String("Controlled term"));
		descriptionEN.put(new Integer(20), new String("Classification"));

		alternativeField = new HashMap();

		// Each sub field maps to a parent that has descriptions: 5 and 6 to 4, 1004 to 1006 to
		// 1003, and 46 to 21. The sub fields themselves have no descriptions.
		alternativeField.put(new Integer(5), new Integer(4));
		alternativeField.put(new Integer(6), new Integer(4));
		alternativeField.put(new Integer(1004), new Integer(1003));
		alternativeField.put(new Integer(1005), new Integer(1003));
		alternativeField.put(new Integer(1006), new Integer(1003));
		alternativeField.put(new Integer(46), new Integer(21));

		boolIndex = new HashMap();

		// Three spellings per operator are accepted because indexForBool() does an exact-match
		// lookup.
		boolIndex.put(new String("AND"), new Integer(AND));
		boolIndex.put(new String("And"), new Integer(AND));
		boolIndex.put(new String("and"), new Integer(AND));

		boolIndex.put(new String("OR"), new Integer(OR));
		boolIndex.put(new String("Or"), new Integer(OR));
		boolIndex.put(new String("or"), new Integer(OR));
	}

	/**
	 * Sets the map which maps the field numbers of complex fields to the field
	 * number of their generic parent field.
	 * 
	 * @param newAlternativeField New value of <tt>alternativeField</tt>.
	 * @see #alternativeField
	 * @see #getAlternativeField()
	 */
	public void setAlternativeField(HashMap newAlternativeField) {
		// The map is replaced by reference. A null here makes later lookups through this map fail.
		alternativeField = newAlternativeField;
	}

	/**
	 * Sets the map which is used to convert words to index for the 
	 * <tt>QueryNodeBool</tt> constructor.
	 * 
	 * @param newBoolIndex New value of <tt>boolIndex</tt>.
	 * @see #boolIndex
	 * @see #getBoolIndex()
	 */
	public void setBoolIndex(HashMap newBoolIndex) {
		boolIndex = newBoolIndex;
	}

	/**
	 * Sets the map which contains the English descriptions of the fields.
	 * 
	 * @param newDescriptionEN New value of <tt>descriptionEN</tt>.
	 * @see #descriptionEN
	 * @see #getDescriptionEN()
	 */
	public void setDescriptionEN(HashMap newDescriptionEN) {
		descriptionEN = newDescriptionEN;
	}

	/**
	 * Sets the map which contains the German descriptions of the fields.
	 * 
	 * @param newDescriptionGER New value of <tt>descriptionGER</tt>.
	 * @see #descriptionGER
	 * @see #getDescriptionGER()
	 */
	public void setDescriptionGER(HashMap newDescriptionGER) {
		descriptionGER = newDescriptionGER;
	}

	/**
	 * Sets the map which assigns formal field code to internal integer code.
	 * 
	 * @param newFieldForFormalCode New value of <tt>fieldForFormalCode</tt>.
	 * @see #fieldForFormalCode
	 * @see #getFieldForFormalCode()
	 */
	public void setFieldForFormalCode(HashMap newFieldForFormalCode) {
		fieldForFormalCode = newFieldForFormalCode;
	}

	/**
	 * Sets the map which contains formal code for the field.
	 * 
	 * @param newFormalCode New value of <tt>formalCode</tt>.
	 * @see #formalCode
	 * @see #getFormalCode()
	 */
	public void setFormalCode(HashMap newFormalCode) {
		formalCode = newFormalCode;
	}
}
