package de.evrerex.fiola.authornetworks;

/**
 * Pairs two authors with an optional similarity; sim stays 0 unless given.
 */
public class CoAuthors {
	private Author Author;
	private Author CoAuthor;
	private float sim;

	//-------------------------Konstruktoren---------------------------
	public CoAuthors() {
		sim = 0;
	}

	public CoAuthors(Author author, Author coauthor) {
		setAuthor(author);
		setCoAuthor(coauthor);
	}

	public CoAuthors(Author author, Author coauthor, float sim) {
		setAuthor(author);
		setCoAuthor(coauthor);
		setSim(sim);
		// Only this constructor prints, so building a pair with a similarity always writes a line
		// to stdout.
		printInfo();
	}
	
	//-------------------------Methoden---------------------------
	
	/**
	 * Liefert den ersten Author.
	 * @return ersten Author.
	 */
	public Author getAuthor() {
		return Author;
	}

	/**
	 * Liefert den zweiten Author.
	 * @return zweiten Author.
	 */
	public Author getCoAuthor() {
		return CoAuthor;
	}

	/**
	 * Liefert die Cosine-Similarity (if any).
	 * @return die Aehnlichkeit.
	 */
	public float getSim() {
		return sim;
	}

	public void printInfo() {
		// Output looks like "A & B (0.5)"; both authors must be non-null.
		getAuthor().printInfo();System.out.print(" & ");getCoAuthor().printInfo();
		System.out.println(" ("+getSim()+")");
	}
	
	//-------------------------Set-Methoden---------------------------
	
	/**
	 * Speichert einen neuen ersten Author in dieser Instanz.
	 */
	public void setAuthor(Author newAuthor) {
		Author = newAuthor;
	}

	/**
	 * Speichert einen neuen zweiten Author in dieser Instanz.
	 */
	public void setCoAuthor(Author newCoAuthor) {
		CoAuthor = newCoAuthor;
	}

	public void setSim(float newSim) {
		sim = newSim;
	}
}
