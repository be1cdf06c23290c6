package de.evrerex.fiola.jquerytree;

/** Exception should thrown if an unknown field is extracted from
 * a Query. <BR>
 * Additional information, that this field is changed into
 * a new one can be stored into the Exception Class<BR>
 * 
 * To make use of this, it is necessary to capsulate it into an try/catch-Block<BR>
 * Example:<BR>
 * <code>try {...}catch(NoSuchFieldCodeException e) { modifiy query...}<BR></code>
 * 
 *
 */
public class NoSuchFieldCodeException extends Exception {
	/** new field that is in use.
	 * If a old Field is found, but cannot be displayed
	 * or is not supported better than aborting, a
	 * new Field code is saved here
	 */
	public int alternativeField=0;


	/**
	 * A checked exception, so callers must catch or declare it. alternativeField stays 0 unless
	 * set.
	 */
	public NoSuchFieldCodeException() {
		super();
	}

	public NoSuchFieldCodeException(String s) {
		super(s);
	}

	public int getAlternativeField() {
			return alternativeField;
		}

	/**
	 * Set before throwing so the catcher can switch the query to the replacement field.
	 */
	public void setAlternativeField(int newAlternativeField) {
		alternativeField = newAlternativeField;
	}
}
