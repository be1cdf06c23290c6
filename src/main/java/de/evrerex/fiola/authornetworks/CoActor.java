package de.evrerex.fiola.authornetworks;

/**
 * Natural order is the alphabetical order of actor.toString(), not nCoops or sim.
 */
public class CoActor implements Comparable {

	private Author actor;
	private int nCoops;
	private float sim;

	//-------------------------Konstruktoren---------------------------
	public CoActor() {
		// nCoops is left at its default of 0.
		sim = 0;
	}

	public CoActor(Author coactor, float sim) {
		setActor(coactor);
		setSim(sim);
	}

	/**
	 * This constructor leaves sim at 0.
	 */
	public CoActor(Author coactor, int ncoops) {
		setActor(coactor);
		setNCoops(ncoops);
	}
	
	//-------------------------Methoden---------------------------
  /**
   * Vergleichsmethode unter Verwendung der String-Darstellung des Actors.
   * @param o - Das mit dem Objekt zu vergleichende Objekt.
   * @return =0 wenn die Actors mit dem gleichen String bezeichnet werden
   * oder o kein CoActor ist;
   * >0 wenn der Actor nach dem Actor von o kommt;
   * <0 wenn der Actor vor dem Actor von o kommt.
   */
  public int compareTo(Object o) {
    int retVal = 0;
    // A non-CoActor argument counts as equal (0), which breaks the Comparable contract for mixed
    // lists.
    if (o instanceof CoActor) {
    	CoActor toCompareTo = (CoActor)o;
      // Throws NullPointerException if either actor is null.
      retVal = getActor().toString().compareTo(toCompareTo.getActor().toString());
    }
    return retVal;
  }

	public Author getActor() {
		return actor;
	}

	public int getNCoops() {
		return nCoops;
	}

	public float getSim() {
		return sim;
	}

	public void setActor(Author newActor) {
		actor = newActor;
	}

	public void setNCoops(int newNCoops) {
		nCoops = newNCoops;
	}

	public void setSim(float newSim) {
		sim = newSim;
	}
}
