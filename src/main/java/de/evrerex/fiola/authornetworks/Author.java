package de.evrerex.fiola.authornetworks;

import de.evrerex.carmen.simparkorpus.Keyword;
import de.evrerex.carmen.simparkorpus.Publication;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Objects;

/**
 * Class representing an author.
 * The boolean <c>firstname_lastname</c> describes how the names are stored. e.g. "Lee, Paul" and "Paul Lee" should result
 * in the same unique ID but for calculations it is necessary to differentiate between those family- and surname (firstname-lastname) constellations.
 * <c>firstname_lastname==true</c> means firstname-lastname SOME UNDERSCORE lastname-firstname.
 * 
 */

public class Author implements Comparable, Serializable {

	//the author's id number
	private int ID;
	//the author's concatenated name
	private String Name;
	//the author's firstname
	private String Firstname;
	//the author's lastname
	private String Lastname;
	//a boolean to decide whether "Lee, Paul" or "Paul Lee" is supposed to be stored
	private boolean firstname_lastname;
	//the number of neighbors
	private long nNeighbors = 0;
	//the number of neighbors of the distance distances
	private int nextNeighbors = 0;
	//the closeness in the social network
	private float closeness;
	/**
	 * closenessAbs and betweennessAbs start at 0 and are left untouched by init.
	 */
	private long closenessAbs = 0;
	private float pairDependency;
	private int distances;
	private float betweenness;
	private float betweennessAbs = 0;
	private int nShortestPaths;
	private LinkedList Neighbors = new LinkedList();
	//the centrality value
	private double centrality = 0;
	//the list of cooperation partners
	private LinkedList CoAuthorList;
	//the list of publications
	private LinkedList PubList;
	private LinkedList path;
	private ActorRelationship pathToStartActor;
	private LinkedList keywords = new LinkedList();
	
	/**
	 * Allocates space only for the lists of publications and co-authors of this Author object.
	 */
	public Author() {
		// Every constructor starts with empty co-author and publication lists and null
		// pathToStartActor; path stays null until init is called.
		this.setFirstnameLastname(false);
		this.setCoAuthorList(new LinkedList());
		this.setPubList(new LinkedList());
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);
		
	}

	/**
	 * Allocates space for the lists of publications and co-authors of this
	 * Author object. Also initializes and sets the id and concatenated name of the author.
	 * @param newID the id number of the author to be instantiated
	 * @param newName the concatenated name of the author to be instantiated
	 */
	public Author(int newID, String newName) {
		this.ID = newID;
		this.Name = newName;
		this.setFirstnameLastname(false);
		this.setCoAuthorList(new LinkedList());
		this.setPubList(new LinkedList());
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);
	}
	
	/**
	 * Allocates space for the lists of publications and co-authors of this
	 * Author object. gets the id, firstname and lastname of this author.
	 * @param newID
	 * @param newFirstname
	 * @param newLastname
	 */
	public Author(int newID, String newFirstname, String newLastname) {
		this.ID = newID;
		this.Firstname = newFirstname;
		this.Lastname = newLastname;
		this.setFirstnameLastname(false);
		this.setCoAuthorList(new LinkedList());
		this.setPubList(new LinkedList());
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);
	}
	
	/**
	 * Allocates space for the lists of publications and co-authors of this
	 * Author object. Also sets the id, first name and last name of this author
	 * and sets up a boolean to signal the order of the names.
	 * @param newID
	 * @param newFirstname
	 * @param newLastname
	 * @param newFirstname_Lastname
	 */
	public Author(int newID, String newFirstname, String newLastname, boolean newFirstname_Lastname) {
		this.ID = newID;
		this.Firstname = newFirstname;
		this.Lastname = newLastname;
		this.setFirstnameLastname(newFirstname_Lastname);
		this.setCoAuthorList(new LinkedList());
		this.setPubList(new LinkedList());
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);

	}
	
	/**
	 * Allocates space for the lists of publications and co-authors of this
	 * Author object. Also sets the id and concatenated name of this author
	 * and sets a boolean for "family- and surname".
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 *
	 * @param newID
	 * @param newName
	 * @param newFirstname_Lastname
	 */
	public Author(int newID, String newName, boolean newFirstname_Lastname) {
		this.ID = newID;
		this.Name = newName;
		this.setFirstnameLastname(newFirstname_Lastname);
		this.setCoAuthorList(new LinkedList());
		this.setPubList(new LinkedList());
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);
	}
	
	/**
	 * Adds a co-author with a similarity as the weight to this author's co-author list.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param actor  the co-author to add to this author's co-author list.
	 * @param sim the similarity of this author and his or her co-author.
	 * @param nameSplitted the order of surnames and last names.
	 * 
	 * @return true if the co-author was successfully added as a *new* co-author to this author's co-author list.
	 * 
	 */
	public boolean addCoAuthor(Author actor,  float sim, boolean nameSplitted) {
		// isNewCoAuthor increments the existing partner's cooperation count when it returns false,
		// so adding a known partner still changes its weight.
		if (isNewCoAuthor(actor, nameSplitted)) {
			CoActor coactor = new CoActor(actor, sim);
			this.getCoAuthorList().addLast(coactor);
			return true;
		}
		return false;
	}
	
	/**
	 * Adds a co-author with the number of cooperations as the weight to this author's co-author list.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param actor  the co-author to add to this author's co-author list.
	 * @param nCoops the number of times the co-author and this author published
	 * @param nameSplitted the order of surnames and last names.
	 * 
	 * @return true if the co-author was successfully added as a *new* co-author to this author's co-author list.
	 * 
	 */
	public boolean addCoAuthor(Author actor,  int nCoops, boolean nameSplitted) {
		if (isNewCoAuthor(actor, nameSplitted)) {
			CoActor coactor = new CoActor(actor, nCoops);
			this.getCoAuthorList().addLast(coactor);
			return true;
		}
		return false;
	}
	
	/**
	 *  Adds a co-author with a default weight to this author's co-author list.
	 *  
	 * @param actor the co-author to be added to this author's co-author list.
	 * @param nameSplitted the order of surnames and last names.
	 * 
	 * @return true if the co-author was successfully added as a *new* co-author to this author's co-author list.
	 */
	public boolean addCoAuthor(Author actor, boolean nameSplitted) {
		if (isNewCoAuthor(actor, nameSplitted)) {
			// A new partner starts with weight 1; later repeats raise it through isNewCoAuthor.
			CoActor coactor = new CoActor(actor, 1);
			this.getCoAuthorList().addLast(coactor);
			return true;
		}
		return false;
	}
	
	/**
	 *  Adds a new keyword to this author's keyword list.
	 *  
	 * @param keyword 
	 * 
	 * @return true if the keyword wasn't already on the author's list and has been successfully added.
	 */
	public boolean addKeyword(String keyword) {
		ListIterator it = this.getKeywords().listIterator();
		while (it.hasNext()) {
        	Keyword othkw = (Keyword) it.next();
			// Objects.equals lets a null keyword be stored and matched once without throwing.
			if (Objects.equals(keyword, othkw.getKeyword())) {
	            return false;
            }
        }	 
        this.getKeywords().addLast(new Keyword(keyword));
    	return true;
	}
	
	/**
	 * Adds the author only if no neighbor already matches, under the name rule chosen by
	 * nameSplitted.
	 */
	public boolean addNeighbor(Author actor, boolean nameSplitted) {
		if (isNewNeighbor(actor, nameSplitted)) {
			this.getNeighbors().addLast(actor);
			return true;
		}
		return false;
	}
	
	/**
	 *  Adds a new publication to the list of publications.
	 * @param pub the publication to be added
	 * 
	 * @return true if the publication was successfully added
	 */
	public boolean addPublication(Publication pub) {
		ListIterator it = this.getPubList().listIterator();
		while (it.hasNext()) {
			// Publications are compared by numeric ID only, so those built from a String docid all
			// share ID 0 and only the first is kept.
			if (pub.getID() == ((Publication) it.next()).getID()) {
				return false;
			}
		}
		this.getPubList().addLast(pub);
		return true;
	}
	
	/**
	 * Correct the name into sql format to store in a database.
	 * 
	 * @return true if the name was changed
	 */
	public boolean cleanName() {
		// Throws NullPointerException when Name is null, as with the first-name/last-name
		// constructors.
		int idx = this.Name.indexOf('\'');
		if (idx != -1) {
			// Replaces every apostrophe, e.g. "O'Neil" becomes "O_Neil"; the return value reports
			// whether any was found.
			this.Name = this.Name.replace('\'', '_');
			return true;
		}
		return false;
	}
			
	/**
	 * Compares a given object with this author by the "lastname, firstname" string.
	 * @param actor the object (a String or an author) to compare this author with
	 * @return the result of the string comparison, or -1 for other object types
	 */
	public int compareTo(Object actor){
		// Any argument that is neither String nor Author, including null, compares as -1.
		int retVal = -1;

		if (actor instanceof String) {
		  // The String branch does not trim, unlike the Author branch below.
		  retVal = this.toString().compareTo((String) actor);
		} else if (actor instanceof Author) {

		  // Compares "lastname, firstname" strings, or the concatenated Name where only that is set.
		  retVal = this.toString().trim().compareTo(actor.toString().trim());
		}

		return retVal;
	}
	
	/**
	 * Compare an object with this author to determine if they are equal.
	 * 
	 * @param actor The author to compare this author with. 
	 * @return True if the actor equals the author, false otherwise.
	 */
	public boolean equals(Object actor) {
		// equals is overridden without hashCode, so equal authors may land in different hash
		// buckets.
		if (this.compareTo(actor) == 0)
		  return true;
		else 
		    return false;
	}
	
	/**
	 * @return Returns the betweenness.
	 */
	public float getBetweenness() {
		return betweenness;
	}

	/**
	 * @return Returns the betweennessAbs.
	 */
	public float getBetweennessAbs() {
		return betweennessAbs;
	}

	/**
	 * @return Returns the centrality.
	 */
	public double getCentrality() {
		return centrality;
	}

	/**
	 * @return Returns the closeness.
	 */
	public float getCloseness() {
		return closeness;
	}

	/**
	 * @return Returns the closenessAbs.
	 */
	public long getClosenessAbs() {
		return closenessAbs;
	}

	/**
	 * @return Returns the coAuthorList.
	 */
	public LinkedList getCoAuthorList() {
		return CoAuthorList;
	}

	/**
	 * @return Returns the distances.
	 */
	public int getDistances() {
		return distances;
	}

	/**
	 * @return Returns the firstname.
	 */
	public String getFirstname() {
		return Firstname;
	}

	/**
	 * 
	 * @return 	the boolean describing how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 */
	public boolean getFirstnameLastname() {
		return firstname_lastname;
	}

	/**
	 * @return Returns the ID.
	 */
	public int getID() {
		return ID;
	}

	/**
	 * @return Returns the keywords.
	 */
	public LinkedList getKeywords() {
		return keywords;
	}

	/**
	 *
	 * @return the last and first name of the author concatenated via a ", " string
	 */
	public String getLastFirstName() {
		return (this.getLastname() + ", " + this.getFirstname());
	}

	/**
	 * @return Returns the last name.
	 */
	public String getLastname() {
		return Lastname;
	}
		
	/**
	 * @return  The author name can be "piece-wise" stored or kept
	 * as one concatenated string.
	 * So at first, we possess the flag <c> this.getFirstnameLastname(); </c> 
	 * which displays how the name is stored.
	 * If true, first the firstname and second the lastname was stored (in this order: "Paul Lee").
	 * If false, the name was completly stored as just one piece - as one concatenated string in the order "firstname-lastname"
	 * (e.g. "Paul Lee"). The whole name is returned in both cases.
	 */
	public String getName() {
		// With the flag set the name is rebuilt from its parts and the stored Name is ignored.
		if (this.getFirstnameLastname()) {
  		  return (this.getFirstname() + " " + this.getLastname());
		} else {
		    return Name;
		}
	}

	/**
	 * @return Returns the neighbors.
	 */
	public LinkedList getNeighbors() {
		return Neighbors;
	}

	/**
	 * @return Returns the nextNeighbors.
	 */
	public int getNextNeighbors() {
		return nextNeighbors;
	}

	/**
	 * @return Returns the nNeighbors.
	 */
	public long getNNeighbors() {
		return nNeighbors;
	}

	/**
	 * @return Returns the nShortestPaths.
	 */
	public int getNShortestPaths() {
		return nShortestPaths;
	}

	/**
	 * @return Returns the pairDependency.
	 */
	public float getPairDependency() {
		return pairDependency;
	}

	/**
	 * @return Returns the path.
	 */
	public LinkedList getPath() {
		return path;
	}

	/**
	 * @return Returns the pathToStartActor.
	 */
	public ActorRelationship getPathToStartActor() {
		return pathToStartActor;
	}

	/**
	 * @return a list of all publications of the author
	 */
	public LinkedList getPubList() {
		return PubList;
	}

	/**
	 * Resets the path and the network values of this author to their defaults.
	 */
	public void init() {
		this.setPath(new LinkedList());
		this.setNShortestPaths(0); 
		// -1 marks distance as not yet set, as opposed to 0.
		this.setDistances(-1); 
		this.setPairDependency(0);
		this.setNNeighbors(0); 
		this.setCloseness(0);
		this.setBetweenness(0);
		this.setPathToStartActor(null);
	}

	/**
	 *  Checks if the co-author is new in this author's co-author list, if so returns true.
	 *  Otherwise the cooperation count of the existing co-author is increased.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param actor
	 * @param nameSplitted the order of surnames and last names.
	 * @return true if this author has new a new co-author
	 */
	public boolean isNewCoAuthor(Author actor, boolean nameSplitted) {
		// A new matcher per entry; the first match ends the scan, so only one partner's count is
		// raised.
		ListIterator it = this.getCoAuthorList().listIterator();
		while (it.hasNext()) {
			CoActor co = (CoActor) it.next();
			//determine the co-authors fit
			AuthorsMatcher match1 = new AuthorsMatcher(actor, co.getActor(), nameSplitted);
			if (match1.isTheSame()) {
				// Side effect: a check for newness also records one more cooperation with the
				// matched partner.
				co.setNCoops(co.getNCoops()+ 1);
				return false;
			}
		}
		return true;
	}
		
	/**
	 *  Checks if the actor is new in this author's neighbor list, if so returns true.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param actor
	 * @param nameSplitted the order of surnames and last names.
	 * @return true if this author has new a new neighbor (co-author)
	 */
	public boolean isNewNeighbor(Author actor, boolean nameSplitted) {
		ListIterator it = this.getNeighbors().listIterator();
		while (it.hasNext()) {
			//determine the co-authors fit
			AuthorsMatcher match1 = new AuthorsMatcher(actor, (Author)it.next(),
					nameSplitted);
			if (match1.isTheSame()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Prints the author's name to System.out.
	 */
	public void printInfo() {
		// Same output as getName, without the ID and measures that printInfoLn adds.
		if (this.getFirstnameLastname()) {
			System.out.print(this.getFirstname() + " " + this.getLastname());
		} else {
			System.out.print(this.getName());
		}
	}
	
	public void printInfoLn() {
		if (this.getFirstnameLastname()) {
			System.out.println(this.getID() + ":" + 
					this.getFirstname() + " " + this.getLastname() +
					" (" + this.getNextNeighbors() + "," +
					this.getCloseness()+")");
		} else {
			System.out.println(this.getID() + ":" + this.getName()+
					" (" + this.getNextNeighbors() + "," +
					this.getCloseness()+")");
		}
	}
		
	
	/**
	 * @param newBetweenness The betweenness centrality value to set.
	 */
	public void setBetweenness(float newBetweenness) {
		this.betweenness = newBetweenness;
	}

	/**
	 * @param newBetweennessAbs The absolute betweenness to set.
	 */
	public void setBetweennessAbs(float newBetweennessAbs) {
		this.betweennessAbs = newBetweennessAbs;
	}

	/**
	 * @param newCentrality The centrality value to set.
	 */
	public void setCentrality(double newCentrality) {
		this.centrality = newCentrality;
	}

	/**
	 * @param newCloseness The closeness value to set.
	 */
	public void setCloseness(float newCloseness) {
		this.closeness = newCloseness;
	}

	/**
	 * @param newClosenessAbs The absolute closeness value to set.
	 */
	public void setClosenessAbs(long newClosenessAbs) {
		this.closenessAbs = newClosenessAbs;
	}

	/**
	 * @param newCoAuthorList The  newCoAuthorList list to set.
	 */
	public void setCoAuthorList(LinkedList newCoAuthorList) {
		this.CoAuthorList = newCoAuthorList;
	}

	/**
	 * @param newDistances The distances value to set.
	 */
	public void setDistances(int newDistances) {
		this.distances = newDistances;
	}

	/**
	 * @param newFirstname the firstname of the author to set
	 */
	public void setFirstname(String newFirstname) {
		this.Firstname = newFirstname;
	}

	/**
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param newFirstnameLastname a boolean describing the order of surnames and last 
	 * names as described above.
	 */
	public void setFirstnameLastname(boolean newFirstnameLastname) {
		this.firstname_lastname = newFirstnameLastname;
	}

	/**
	 * @param newID The ID to set.
	 */
	public void setID(int newID) {
		this.ID = newID;
	}

	/**
	 * @param newKeywords The keywords to set.
	 */
	public void setKeywords(LinkedList newKeywords) {
		this.keywords = newKeywords;
	}

	/**
	 * @param newLastname the last name of the author to set
	 */
	public void setLastname(String newLastname) {
		this.Lastname = newLastname;
	}

	/**
	 * @param newName the concatenated name of the author to set 
	 */
	public void setName(String newName) {
		this.Name = newName;
	}

	/**
	 * @param newNeighbors The neighbors to set.
	 */
	public void setNeighbors(LinkedList newNeighbors) {
		this.Neighbors = newNeighbors;
	}

	/**
	 * @param newNextNeighbors The nextNeighbors value to set.
	 */
	public void setNextNeighbors(int newNextNeighbors) {
		this.nextNeighbors = newNextNeighbors;
	}

	/**
	 * @param newNNeighbors The nNeighbors to set.
	 */
	public void setNNeighbors(long newNNeighbors) {
		this.nNeighbors = newNNeighbors;
	}

	/**
	 * @param newNShortestPaths The number of shortest paths to set.
	 */
	public void setNShortestPaths(int newNShortestPaths) {
		this.nShortestPaths = newNShortestPaths;
	}

	/**
	 * @param newPairDependency The pairDependency to set.
	 */
	public void setPairDependency(float newPairDependency) {
		this.pairDependency = newPairDependency;
	}

	
	/**
	 * @param newPath The path to set.
	 */
	public void setPath(LinkedList newPath) {
		this.path = newPath;
	}

	/**
	 * @param newPathToStartActor The pathToStartActor to set.
	 */
	public void setPathToStartActor(ActorRelationship newPathToStartActor) {
		this.pathToStartActor = newPathToStartActor;
	}
	
	/**
	 * @param newPubList The list of publications to set.
	 */
	public void setPubList(LinkedList newPubList) {
		this.PubList = newPubList;
	}
	
	/**
	 * @return The last name and the first name of the author, separated by ", ", or the
	 * concatenated name where only that is set.
	 */
	public String toString() {
		// compareTo and equals depend on this string; an author with only a concatenated name is
		// named by it.
		if (this.getLastname() == null && this.Name != null) {
			return this.Name;
		}
		return (this.getLastname() + ", " + this.getFirstname());
	}
}
