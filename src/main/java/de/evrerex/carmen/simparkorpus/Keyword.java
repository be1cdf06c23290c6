package de.evrerex.carmen.simparkorpus;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Keyword with the docids it occurs in and an occurrence count; occ is never changed by addDocid,
 * only by setOcc.
 */
public class Keyword {

	// Keyword of publication
	private String keyword;
	
	//number of occurrences in corpus
	private int occ = 0;
	
	//list of Documents (docids), in that the keyword occurs
	private LinkedList docs = new LinkedList();
	
	public Keyword() { }
	
	public Keyword(String kword) {
		setKeyword(kword);
	}
	
	/**
	 * Adds the docid to the list of documents, which contain this keyword 
	 * 
	 * @param docid
	 * @return success of the "add" operation
	 */
	public boolean addDocid(String docid) {
		// Linear scan, so adding n distinct docids costs O(n squared); a null docid throws
		// NullPointerException here once the list is non-empty.
		ListIterator it = getDocs().listIterator();
		while (it.hasNext()) {
			if (docid.equals(it.next())) {
				return false;
			}
		}
		// Appending keeps docids in first-seen order and each docid at most once.
		getDocs().addLast(docid);
		return true;
	}
	
	/**
	 * @return Returns the list of docids of documents, which contain the keyword
	 */
	public LinkedList getDocs() {
		return docs;
	}

	/**
	 * @return Returns the keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @return Returns the number of occurrences of that keyword
	 */
	public int getOcc() {
		return occ;
	}

	/**
	 * @param newDocs The list of docids, in which this keyword occurs, to set
	 */
	public void setDocs(LinkedList newDocs) {
		// Stores the given list itself, so later addDocid calls change the caller's list too.
		this.docs = newDocs;
	}

	
	/**
	 * @param newKeyword The keyword to set
	 */
	public void setKeyword(String newKeyword) {
		this.keyword = newKeyword;
	}
	
	/**
	 * @param newOcc The number of occurrences to set
	 */
	public void setOcc(int newOcc) {
		this.occ = newOcc;
	}

}
