package de.evrerex.carmen.simparkorpus;

import de.evrerex.fiola.authornetworks.Author;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

/**
 * Basis class, which represents a publication.
 */

public class Publication {

	// Publication id
	private long ID;

	// Document id
	private String DocID =  "0";

	// Full list of author names provided by database
	private String authors;

	//Directory in CARMEN-Corpus
	private String dir;
	
	//File name in directory
	private String filnam;

	//Full path to the original CARMEN file
	private String filloc;

	//Authors of publication
	private LinkedList authorlist;

	//List of Keyword-Objects (terms, that do not occur in KEYWORDS data base field) 
	private LinkedList FreeTerms;

	//Keyword-Objects of the publication
	private LinkedList Keywords;
	
	//CARMEN list of keywords 
	private LinkedList carmKeywords;

	//Publication title
	private String Title;

	//Publication abstract
	private String Abstract;

	//Text-Representation of the document
	private String text;
	
	/**
	 * Only this constructor creates the keyword and free-term lists; objects from the other
	 * constructors throw NullPointerException in addFreeTerm or getKeywordsStr until the setters
	 * are called.
	 */
	public Publication() {
		this.setKeywords(new LinkedList()); 
		this.setFreeTerms(new LinkedList());
		this.setAuthorlist(new LinkedList());
	}

	public Publication(long docid) {
		this.setID(docid);
		this.setAuthorlist(new LinkedList());
	}

	public Publication(long newID, String newAuthor, String newTitle) {
		this.setID(newID);
		this.setAuthors(newAuthor);
		this.setTitle(newTitle);
		this.setAuthorlist(new LinkedList());
	}

	/**
	 * Leaves authorlist null as well, so printInfo2 fails on such an object until setAuthorlist is
	 * called.
	 */
	public Publication(String docid) {
		this.setDocID(docid);
	}

	public Publication(String docid, String newAuthor, String newTitle) {
		this.setDocID(docid);
		this.setAuthors(newAuthor);
		this.setTitle(newTitle);
		this.setAuthorlist(new LinkedList());
	}

	/**
	 * Adds a free term to the document.
	 * 
	 * @param term Free term to add
	 * @return True if operation succeeded, false otherwise
	 */
	public boolean addFreeTerm(String term) {
		// Duplicate check is by exact, case-sensitive string equality, so "Data" and "data" become
		// two free terms.
		ListIterator it = this.getFreeTerms().listIterator();
		while (it.hasNext()) {
			Keyword neigh = (Keyword) it.next();
			// A free term stored with a null keyword makes this throw NullPointerException.
			if (neigh.getKeyword().equals(term) ) {
				return false;
			}
		}
		Keyword fterm = new Keyword(term);
		this.getFreeTerms().addLast(fterm);
		return true;
	}
	
	/**
	 * Adds a term to the document, but only if it is no stopword.
	 * 
	 * @param token Term to add
	 * @param stopwords List of stopwords to filter
	 * @return True if operation succeeded, false otherwise
	 */
	public boolean addFreeTerm(String token, List stopwords) {
		// Stopwords are checked before duplicates; matching is exact and case-sensitive, so "The"
		// passes a stopword "the".
		ListIterator it = stopwords.listIterator();
		while (it.hasNext()) {
			Stopword curstop = (Stopword) it.next();
			if (curstop.getStopword().equals(token)) {
				return false;
			}
		}
		// Reuses the iterator variable for the free-term list after the stopword scan.
		it = this.getFreeTerms().listIterator();
		while (it.hasNext()) {
			Keyword neigh = (Keyword) it.next();
			if (neigh.getKeyword().equals(token) ) {
				return false;
			}
		}
		Keyword fterm = new Keyword(token);
		this.getFreeTerms().addLast(fterm);
		return true;
	}

	/**
	 * Generates free terms from the article title and abstract by filtering out stopwords.
	 * 
	 * @param stopwords List of stopwords
	 * @return List of free terms from title and abstract
	 */
	public LinkedList genFreeTerms(List stopwords) {
		// Splits on whitespace and the listed punctuation; the hyphen is a delimiter, so
		// "co-author" yields "co" and "author".
		StringTokenizer stringTok = 
			new StringTokenizer(this.getTitle()," \t\n\r\f.,!?-;:()\"");
		while (stringTok.hasMoreTokens()) {
			this.addFreeTerm(stringTok.nextToken(),stopwords);
		}
		// Abstract terms are added after title terms, so a word in both keeps its title position
		// and appears once.
		stringTok = new StringTokenizer(this.getAbstract()," \t\n\r\f.,!?-;:()\"");
		while (stringTok.hasMoreTokens()) {
			this.addFreeTerm(stringTok.nextToken(),stopwords);
		}
		// Returns the object's own list, not a copy, and terms accumulate across repeated calls.
		return this.getFreeTerms();
	}
	
	
	// Getters and setters 
	
	
	/**
	 * @return Returns the abstract of the publication.
	 */
	public String getAbstract() {
		return Abstract;
	}
	
	/**
	 * @return Returns the authors of the publication.
	 */
	public LinkedList getAuthorlist() {
		return authorlist;
	}
	
	/**
	 * @return Returns the author list provided by the database.
	 */
	public String getAuthors() {
		return authors;
	}
	
	/**
	 * @return Returns the CARMEN keywords of the publication.
	 */
	public LinkedList getCarmKeywords() {
		return carmKeywords;
	}
	
	/**
	 * @return Returns the concatenated Carmen keywords as a String, 
	 * each keyword separated with ';'.
	 */
	public String getCarmKeywordsToStr() {
		// Every keyword, including the last, is followed by ';', e.g. ["a","b"] gives "a;b;"; an
		// empty list gives "".
		String keywords = new String();
		// carmKeywords is never set by any constructor, so this throws NullPointerException until
		// setCarmKeywords is called.
		ListIterator it = this.getCarmKeywords().listIterator();
		while (it.hasNext()) {
			// Elements must be Strings here, unlike Keywords and FreeTerms, which hold Keyword
			// objects.
			keywords += ((String) it.next()) + ";";
		}
		return keywords;
	}
	
	/**
	 * @return Returns the directory (in CARMEN corpus) of the publication.
	 */
	public String getDir() {
		return dir;
	}
	
	/**
	 * @return Returns the document id from the database of the publication.
	 */
	public String getDocID() {
		return DocID;
	}
	
	/**
	 * @return Returns the original path in CARMEN corpus to the file of the publication.
	 */
	public String getFilloc() {
		return filloc;
	}
	
	/**
	 * @return Returns the original file name of the CARMEN file of the publication.
	 */	
	public String getFilnam() {
		return filnam;
	}
	
	/**
	 * @return Returns the free terms (i.e. terms no provided by the database of the publication).
	 */
	public LinkedList getFreeTerms() {
		return this.FreeTerms;
	}
	
	/**
	 * @return Returns the free terms as a concatenated string of the publication.
	 * Each free term is separated with ';'.
	 */
	public String getFreeTermsStr() {
		// Same format as getCarmKeywordsToStr: a trailing ';' after each term.
		String terms = new String();
		ListIterator it = this.getFreeTerms().listIterator();
		while (it.hasNext()) {
			Keyword curterm = (Keyword) it.next();
			terms += curterm.getKeyword() + ";";
		}
		return terms;
		
	}
	
	/**
	 * @return Returns the publication id of the publication.  
	 */
	public long getID() {
		return this.ID;
	}
	
	/**
	 * @return Returns the Keywords provided by the database of the publication.
	 */
	public LinkedList getKeywords() {
		return this.Keywords;
	}
	
	/**
	 * @return Returns the concatenated keywords provided by the database
	 * as a String, each keyword separated with ';'.
	 */
	public String getKeywordsStr() {
		// Elements must be Keyword objects; a String element makes the cast throw
		// ClassCastException.
		String keywords = new String();
		ListIterator it = this.getKeywords().listIterator();
		while (it.hasNext()) {
			Keyword curkeyw = (Keyword) it.next();
			keywords += curkeyw.getKeyword() + ";";
		}
		return keywords;
		
	}
	
	/**
	 * @return Returns the text representation of the article. 
	 */
	public String getText() {
		return this.text;
	}
	
	/**
	 * @return Returns the title of the publication.
	 */
	public String getTitle() {
		return this.Title;
	}
	
	/**
	 * Prints standard info to System.out
	 */
	public void printCarmInfo() {
		// Prints the numeric ID, not DocID, so objects built from a String docid show 0.
		System.out.println("Docid: " + this.getID());
		System.out.println("Dir: " + this.getDir());
		System.out.println("File: " + this.getFilnam());
		System.out.println("CarmKeywords: " + this.getCarmKeywordsToStr());
		System.out.println("Free terms: " + this.getFreeTermsStr());
		System.out.println("-------------------------------------------------------");
	}
	
	/**
	 * Prints standard info to System.out
	 */
	public void printInfo() {
		System.out.println("Docid: " + this.getID());
		System.out.println("Titel: " + this.getTitle());
		System.out.println("Keywords: " + this.getKeywordsStr());
		System.out.println("Free terms: " + this.getFreeTermsStr());
		System.out.println("-------------------------------------------------------");
	}
		
	/**
	 * Prints second level info to system.out  
	 */
	public void printInfo2() {
		System.out.println("Docid: " + this.getID());
		System.out.println("Titel: " + this.getTitle());
		System.out.print("Author(s): ");
		ListIterator it = this.getAuthorlist().listIterator();
		while (it.hasNext()) {
			// Author.printInfo prints without a newline, so all authors share one line separated
			// by "; ".
			Author author = (Author) it.next();
			author.printInfo();
			System.out.print("; ");
		}
		System.out.println("\n-------------------------------------------------------");
	
	}
	/**
	 * @param newAbstract abstract of the publication to set
	 */
	public void setAbstract(String newAbstract) {
		this.Abstract = newAbstract;
	}

	/**
	 * @param newAuthorlist Authorlist to set
	 */
	public void setAuthorlist(LinkedList newAuthorlist) {
		this.authorlist = newAuthorlist;
	}

	/**
	 * @param newAuthors author list provided by the database, to set
	 */
	public void setAuthors(String newAuthors) {
		this.authors = newAuthors;
	}

	
	/**
	 * @param newCarmKeywords carmen keyword list of the publication to set
	 */
	public void setCarmKeywords(LinkedList newCarmKeywords) {
		this.carmKeywords = newCarmKeywords;
	}
	
	/**
	 * @param newDir the directory (in CARMEN corpus) of the publication to set
	 */
	public void setDir(String newDir) {
		this.dir = newDir;
	}

	/**
	 * @param newDocID Document id of the publication to set
	 */
	public void setDocID(String newDocID) {
		this.DocID = newDocID;
	}

	
	/**
	 * @param newFilloc full path to orginal CARMEN file to set
	 */
	public void setFilloc(String newFilloc) {	
		this.filloc = newFilloc;
	}
	
	/**
	 * @param newFilnam original file name of the CARMEN file to set
	 */
	public void setFilnam(String newFilnam) {
		this.filnam = newFilnam;
	}
	
	/**
	 * @param newFreeTerms free terms to set 
	 */
	void setFreeTerms(LinkedList newFreeTerms) {
		// Package-private, so code outside this package can change free terms only through the
		// returned list.
		this.FreeTerms = newFreeTerms;
	}
	
	/**
	 * @param newID id of publication to set
	 */
	public void setID(long newID) {
		this.ID = newID;
	}
	
	/**
	 * @param newKeywords provided keywords (from database) of the publication
	 */
	public void setKeywords(LinkedList newKeywords) {
		this.Keywords = newKeywords;
	}
	
	/**
	 * @param newText text representation of the original file of the publication
	 */
	public void setText(String newText) {
		this.text = newText;
	}

	/**
	 * @param newTitle title of the publication
	 */
	public void setTitle(String newTitle) {
		this.Title = newTitle;
	}

}
