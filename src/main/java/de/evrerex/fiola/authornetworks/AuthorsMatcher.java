package de.evrerex.fiola.authornetworks;

/**
 * Compares two authors either by first and last name separately or by the full name, depending on
 * nameSplitted.
 */
public class AuthorsMatcher {
	private Author author1;
	private Author author2;
	private boolean nameSplitted;

	//-------------------------Konstruktoren---------------------------

	/**
	 * Konstruktor für eine neue (leere) Instanz der Klasse AuthorsMatcher.
	 */
	public AuthorsMatcher() {
		// The no-arg constructor leaves both authors null, so isTheSame must not be called before
		// both setters.
		setNameSplitted(false);
	}

	/**
	 * Konstruktor für eine neue Instanz der Klasse AuthorsMatcher.
	 * @param author1 erster Author
	 * @param author2 zweiter Author
	 * @param name_splitted gibt an, ob die Namen in Vor- und Nachnamen getrennt verglichen werden.
	 */
	public AuthorsMatcher(Author author1, Author author2, boolean name_splitted) {
		setAuthor1(author1);
		setAuthor2(author2);
		setNameSplitted(name_splitted);
	}

	/**
	 * Konstruktor für eine neue Instanz der Klasse AuthorsMatcher.
	 * @param name_splitted
	 */
	public AuthorsMatcher(boolean name_splitted) {
		setNameSplitted(name_splitted);
	}

	//-------------------------Methoden---------------------------

	/**
	 * Liefert den ersten Author dieser Instanz.
	 * @return ersten Author.
	 */
	public Author getAuthor1() {
		return author1;
	}

	/**
	 * Liefert den zweiten Author dieser Instanz.
	 * @return zweiten Author.
	 */
	public Author getAuthor2() {
		return author2;
	}

	/**
	 * Liefert den Parameter, der angibt, ob die Namen in Vor- und Nachnamen getrennt verglichen werden.
	 * @return nameSplitted
	 */
	public boolean isNameSplitted() {
		return nameSplitted;
	}

	/**
	 * Throws NullPointerException if either author, or a compared name part of the first author,
	 * is null; names are compared case-sensitively.
	 */
	public boolean isTheSame() {
		if (isNameSplitted()) {
			// Both first and last name must match; equal last names alone give false.
			if ((getAuthor1().getFirstname().equals(getAuthor2().getFirstname())) &&
			    (getAuthor1().getLastname().equals(getAuthor2().getLastname())))
				return true;
		} else {
			if (getAuthor1().getName().equals(getAuthor2().getName()))
				return true;
		}
		return false;
	}
	      
	//-------------------------Set-Methoden---------------------------
	
	/**
	 * Speichert einen neuen ersten Author in dieser Instanz.
	 */
	public void setAuthor1(Author newAuthor1) {
		author1 = newAuthor1;
	}

	/**
	 * Speichert einen neuen zweiten Author in dieser Instanz.
	 */
	public void setAuthor2(Author newAuthor2) {
		author2 = newAuthor2;
	}

	/**
	 * Setzt den Parameter, der angibt, ob die Namen in Vor- und Nachnamen getrennt verglichen werden.
	 * @param newNameSplitted
	 */
	public void setNameSplitted(boolean newNameSplitted) {
		nameSplitted = newNameSplitted;
	}
}
