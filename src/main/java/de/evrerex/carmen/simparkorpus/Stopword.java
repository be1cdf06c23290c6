package de.evrerex.carmen.simparkorpus;

/**
 * Plain holder for one stopword string compared by Publication.addFreeTerm.
 */
public class Stopword {
	private String stopword;
	
	/**
	 * Leaves stopword null, which makes the equals check in addFreeTerm throw.
	 */
	public Stopword() { }
	
	public Stopword(String stopword) {
		this.setStopword(stopword);
	}
	
	/**
	 * @return Returns the stopword.
	 */
	public String getStopword() {
		return stopword;
	}
	
	/**
	 * @param newStopword The stopword to set.
	 */
	public void setStopword(String newStopword) {
		this.stopword = newStopword;
	}
}
