package de.evrerex.fiola.authornetworks;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * This class represents a relationship to an actor in the network, where
 * <ul>
 * <li><c>ActorRelationship.Actor</c> is the node of the according actor.</li>
 * <li><c>ActorRelationship.Neighbor</c> is the node with the relationship.</li>
 * <li><c>ActorRelationship.Path</c> is the path to the neighbor, which might be empty
 * in the case of a normal co-author relationship. The path begins with the first
 * relationship outgoing from ActorRelationship.Actor and ends with the relationship
 * to the object of ActorRelationship.Neighbor. 
 * </ul>
 * The path length expresses the number of nodes between ActorRelationship.Actor
 * and ActorRelationship.Neighbor. For example, if the ego of a one-mode network is
 * supposed to express the <c>Actor</c> in this class, then the neighbors of the ego have a
 * path length of 1 (the according path is empty), since there is "no node" between the
 * nodes ego and neighbor; the neighbor's neighbors (whatever they are) come at distance/path
 * length 2, etc.
 */

public class ActorRelationship {

	/** The relationship's node */
	private Author Actor;
	/** The path (may be empty) to the actor */
	private LinkedList Path = new LinkedList();
	/** Number of nodes in the path */
	private int PathLen = 0;
	/** The reference node */
	private Author Neighbor;
	/** Weight of this path */
	private float pathWeight = 0;
	
	/**
	 * Default Constructor
	 */
	public ActorRelationship() {}
	
	/**
	 * Constructor
	 */
	public ActorRelationship(Author actor, Author coactor, LinkedList thePath) {
		// With a null path the defaults stay: an empty list and PathLen 0.
		Actor=actor;
		Neighbor=coactor;
		if (thePath != null) {
			this.Path=thePath;
			// Here PathLen equals the path size, unlike the weighted constructor, which adds one.
			this.PathLen=thePath.size();
		}
	}
	
	/**
	 * Constructor
	 */
	public ActorRelationship(Author actor, Author coactor, float newWeight, LinkedList thePath) {
		// Here PathLen is path size plus one, e.g. an empty path gives 1 for a direct neighbor; a
		// null path throws NullPointerException.
		this.setActor(actor);
		this.setNeighbor(coactor);
		this.setPath(thePath);
		this.setPathLen(this.getPath().size()+1);
		this.setPathWeight(newWeight);
	}
	
	/**
	 * Returns the relationships node
	 */
	public Author getActor() {
		return Actor;
	}
	
	/**
	 * Returns the neighboring node
	 */
	public Author getNeighbor() {
		return Neighbor;
	}
	
	/**
	 * Returns the path to the neighboring node 
	 */
	public LinkedList getPath() {
		return Path;
	}
	
	/**
	 * Returns the length of the path to the neighboring node 
	 */
	public int getPathLen() {
		return PathLen;
	}
	
	/**
	 * Gets the path weight
	 */
	public float getPathWeight() {
		return this.pathWeight;
	}

	/**
	 * Displays information about the relationship to system.out 
	 */
	public void printInfo() {
		// Author elements of the path are printed each preceded by "<" and with no separator.
		System.out.print(this.getPathLen());
		System.out.print(": ");
		this.Neighbor.printInfo();
		System.out.print(" [");
		ListIterator it = this.Path.listIterator();
		while (it.hasNext()) {
			System.out.print("<");
			Author subneigh = (Author) it.next();
			subneigh.printInfo();
		}
		System.out.println("]");
	}
	
	/**
	 * Displays information about the relationship to system.out 
	 */
	public void printInfo2() {
		// Format: "len (weight) actor + neighbor [>a>b]".
		System.out.print(this.getPathLen());
		System.out.print(" (");
		System.out.print(this.getPathWeight());
		System.out.print(") ");
		this.Actor.printInfo();
		System.out.print(" + ");
		this.Neighbor.printInfo();
		System.out.print(" [");
		ListIterator it = this.Path.listIterator();
		while (it.hasNext()) {
			System.out.print(">");
			Author subneigh = (Author) it.next();
			subneigh.printInfo();
		}
		System.out.println("]");
	}
	
	/**
	 * Sets the relationships node
	 */
	public void setActor(Author newActor) {
		this.Actor = newActor;
	}

	/**
	 * Sets the neighboring node
	 */
	public void setNeighbor(Author newNeighbor) {
		this.Neighbor = newNeighbor;
	}
	
	/**
	 * Sets the relationship's path
	 */
	public void setPath(LinkedList newPath) {
		this.Path = newPath;
	}

	/**
	 * Sets the relationship's path length
	 */
	public void setPathLen(int newPathLen) {
		this.PathLen = newPathLen;
	}
	
	/**
	 * Sets the path weight
	 */
	public void setPathWeight(float weight) {
		this.pathWeight = weight;
	}
}
