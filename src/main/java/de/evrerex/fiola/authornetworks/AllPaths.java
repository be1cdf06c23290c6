package de.evrerex.fiola.authornetworks;

import java.util.Collection;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * This class is a LinkedList class for paths of ActorRelationship objects.
 * For each pair of actors only the path with the lowest weight is kept.
 */

public class AllPaths extends LinkedList {

	/**
	 * Counts replaced entries whose stored path was empty, i.e. direct ties superseded by a lower
	 * weight.
	 */
	private int replacedTies = 0;
	
	public AllPaths() { }
	
	public AllPaths(Collection c) {
		super(c);
	}
		
	/**
	 * Add the path if no path with a lower or equal weight exists. The path given as links from
	 * start node A to end node B is represented through an <c>ActorRelationship</c>
	 * object with <c>ActorRelationship.getActor</c> as node A and 
	 * <c>ActorRelationship.getNeighbor</c> as node B.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname 
	 * 
	 * @param path The Path between the actors.
	 * @param nameSplitted The order of surnames and last names.
	 * @return Success of operation
	 */
	public boolean addPath(ActorRelationship path, boolean nameSplitted) {
		//do not add reflexive (self-)edges
		AuthorsMatcher match1 = new AuthorsMatcher(nameSplitted);
		match1.setAuthor1(path.getActor());
		match1.setAuthor2(path.getNeighbor());
		// Rejects a path whose two ends match, so no self-edges enter the list.
		if (match1.isTheSame()) return false; 
		
		// Direction matters: an existing B-to-A entry does not match a new A-to-B path.
		AuthorsMatcher match2 = new AuthorsMatcher(nameSplitted);
		match2.setAuthor1(path.getNeighbor());
		ListIterator it = this.listIterator();
		while (it.hasNext()) {
			ActorRelationship rel = (ActorRelationship) it.next();
			match1.setAuthor2(rel.getActor());
			match2.setAuthor2(rel.getNeighbor());
			// At most one entry per ordered pair is kept, so the first match decides the outcome.
			if (match1.isTheSame() && match2.isTheSame()) {
				// Only a strictly lower weight replaces; equal weight keeps the existing path.
				if (rel.getPathWeight() > path.getPathWeight()) {
					it.remove();
					System.out.print("removed: ");
					rel.printInfo2();
					System.out.print("replaced by: ");
					path.printInfo2();
					if (rel.getPath().size() == 0) {
						System.out.println("*");
						this.setReplacedTies(this.getReplacedTies()+1);
					}
					// The replacement goes to the end, so list order is not insertion order after
					// replacements.
					this.addLast(path);
					return true;
				} else {
					return false;
				}
			}
		}
		this.addLast(path);
		path.printInfo2();
		return true;
	}
	
	/**
	 * Get the path between two actors.
	 * 
	 * The boolean parameter nameSplitted describes how the names are stored. e.g. "Lee, Paul"
	 * and "Paul Lee" should result in the same unique ID but for calculations it is necessary to
	 * differentiate between those family- and surname (firstname-lastname) constellations.
	 * nameSplitted=true means firstname-lastname SOME UNDERSCORE lastname-firstname.
	 * 
	 * @param actor1 The start actor of the path.
	 * @param actor2 The end actor of the path.
	 * @param nameSplitted The order of surnames and last names.
	 * 
	 * @return The Path between the two actors, if it exists, in all other cases null
	 */
	public ActorRelationship getPath(Author actor1, Author actor2, boolean nameSplitted) {
		// Matches ordered pairs only; getPath(a,b) does not find an entry stored as b to a.
		ListIterator it = this.listIterator();
		AuthorsMatcher match1 = new AuthorsMatcher(nameSplitted);
		match1.setAuthor1(actor1);
		AuthorsMatcher match2 = new AuthorsMatcher(nameSplitted);
		match2.setAuthor1(actor2);
		while (it.hasNext()) {
			ActorRelationship rel = (ActorRelationship) it.next();
			match1.setAuthor2(rel.getActor());
			match2.setAuthor2(rel.getNeighbor());
			if (match1.isTheSame() && match2.isTheSame()) {
				return rel;
			}
		}
		return null;
	}
	
	/**
	 * @return Returns the replacedTies.
	 */
	public int getReplacedTies() {
		return replacedTies;
	}
	/**
	 * @param newReplacedTies The replacedTies to set.
	 */
	public void setReplacedTies(int newReplacedTies) {
		this.replacedTies = newReplacedTies;
	}
}
