package de.evrerex.fiola.authornetworks;

import java.util.ListIterator;

/**
 * Prints actors as a ranked table; the position is shared by ties, as in competition ranking.
 */
public class RankedActorTable {
	private int pos;
	private double currentCloseness;
	private int len;
	private int len2;
	private int fillerfac; // fuer | Pos | Actor
	private int posLen;
	private int membersPos;

	//-------------------------Konstruktoren---------------------------

	/**
	 * Leere Instanz einer Tabelle mit gerankten Author-Objekten.
	 */
	public RankedActorTable() {
		pos = 0;
		len = 30;
		len2 = 12;
		fillerfac = 5;
		posLen = 4;
		membersPos = 1;
	}
	
	//-------------------------Methoden---------------------------

	public static String fillUpStr(int n, String filler){
		// Builds by repeated concatenation; n <= 0 yields an empty string.
		String fillstr = new String("");
		for (int i=0; i<n; i++)
			fillstr += filler;
		return fillstr;
	}
	
	/**
	 * Liefert die aktuelle Closeness der Listenenden.
	 * @return aktuelle Closeness.
	 */
	public double getCurrentCloseness() {
		return currentCloseness;
	}

	/**
	 * Liefert den Wert fillerfac (Standard 5).
	 * @return fillerfac.
	 */
	public int getFillerfac() {
		return fillerfac;
	}

	/**
	 * Liefert den Wert len (Standard 30).
	 * @return len.
	 */
	public int getLen() {
		return len;
	}

	/**
	 * Liefert den Wert len2 (Standard 12).
	 * @return len2.
	 */
	public int getLen2() {
		return len2;
	}

	public int getMembersPos() {
		return membersPos;
	}

	/**
	 * Liefert den Wert pos.
	 * @return this.pos.
	 */
	public int getPos() {
		return pos;
	}

	/**
	 * Liefert die Position des Authoren.
	 * @param closeness aktuelle Closeness.
	 * @return die Position.
	 */
	public int getPos(double closeness) {
		// Expects actors in non-increasing closeness order; a lower value opens a new rank, which
		// skips over the tied members. Example closeness 0.9, 0.9, 0.7 gives positions 1, 1, 3.
		if ((pos == 0) ||
			  (closeness < getCurrentCloseness())) {
			// new Position
			pos += getMembersPos();
			setCurrentCloseness(closeness);
			setMembersPos(1);
		} else {
			// Closeness >= getCurrentCloseness()
			setMembersPos(getMembersPos()+1);
		}
		return pos;
	}

	/**
	 * Liefert den Wert posLen (Standard 4).
	 * @return posLen.
	 */
	public int getPosLen() {
		return posLen;
	}

	/**
   * Druckausgabe fuer gerankte Liste von Actors .
   */
  public void print(AuthorNetwork net){
  	// With the defaults the width is 4 + 2 + 30 + 24 + 5 = 65 dashes between the corners.
  	int fillen = getPosLen() + 2 + getLen() + (getLen2()*2) + getFillerfac();
	System.out.println("\nN = "+net.getNActors());
	System.out.println("+"+fillUpStr(fillen,"-")+"+");
	System.out.println("| Pos | Actor"+fillUpStr((len-"Actor".length()), " ")+"| Closeness"+
		fillUpStr((len2-"Closeness".length()), " ")+"| Betweenness"+
		fillUpStr((len2-"Betweenness".length()), " ")+"|");
	System.out.println("+"+fillUpStr(fillen,"-")+"+");
	// getPos changes state, so printing twice on the same instance continues counting from the
	// last position.
	for (ListIterator it = net.getAuthors().listIterator(); it.hasNext(); ){ 
		Author author = (Author)it.next();
		System.out.println("| "+
			this.getPos(author.getCloseness())+fillUpStr((getPosLen()-Integer.toString(pos).length()), " ")+"| "+
			author.getName()+fillUpStr((len-author.getName().length()), " ")+"| "+
			author.getCloseness()+fillUpStr((len2-Float.toString(author.getCloseness()).length()), " ")+"| "+
			author.getBetweenness()+fillUpStr((len2-Float.toString(author.getBetweenness()).length()), " ")+"| ");
		System.out.println("+"+fillUpStr(fillen,"-")+"+");
	}
  }

	//-------------------------Set-Methoden---------------------------
	
	/**
	 * Speichert eine neue aktuelle Closeness dieser Tabelle.
	 * @param newCurrentCloseness Closeness.
	 */
	public void setCurrentCloseness(double newCurrentCloseness) {
		currentCloseness = newCurrentCloseness;
	}

	/**
	 * Speichert einen neuen Wert fillerfac.
	 * @param newFillerfac.
	 */
	public void setFillerfac(int newFillerfac) {
		fillerfac = newFillerfac;
	}

	/**
	 * Speichert einen neuen Wert len.
	 * @param newLen.
	 */
	public void setLen(int newLen) {
		len = newLen;
	}

	/**
	 * Speichert einen neuen Wert len2.
	 * @param newLen2.
	 */
	public void setLen2(int newLen2) {
		len2 = newLen2;
	}

	/**
	 * Speichert die Anzahl der Authoren auf der Position pos.
	 * @param newMembersPos.
	 */
	public void setMembersPos(int newMembersPos) {
		membersPos = newMembersPos;
	}

	/**
	 * Speichert einen neuen Wert pos.
	 * @param newPos.
	 */
	public void setPos(int newPos) {
		pos = newPos;
	}

	/**
	 * Speichert einen neuen Wert posLen.
	 * @param newPosLen.
	 */
	public void setPosLen(int newPosLen) {
		posLen = newPosLen;
	}
}
