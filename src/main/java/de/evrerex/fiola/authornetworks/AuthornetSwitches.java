/*
 * Global boolean switches held as constants in an interface; interface fields are implicitly
 * public static final, so classes that implement or reference it read values fixed at compile
 * time, and constant inlining means a changed value takes effect only after its users are
 * recompiled.
 */
package de.evrerex.fiola.authornetworks;

public interface AuthornetSwitches {
	static final boolean DEBUG = true;
	static final boolean PROP_DEBUG = false;
	static final boolean ONLINE = true;
	static final boolean RSRANK_ONLINE = false;
	static final boolean PATH = true;
	static final boolean TOFILE = false; 		// false = nur stdout, true = in file 
	static final boolean PFNETS = false; 		// Pathfinder nets
	static final boolean SIM = false; 			// cosine similarity
	static final boolean KNOT = false;
	static final boolean KNOT_COWORD = true;
	static final boolean PAJEK = true; 			// write to Pajek
	static final boolean UCINET = true; 		// write to UCINET
	static final boolean NEATO = false; 
	static final boolean PRINT_RANKED_DOCUMENTS = true;
	static final boolean PRINT_KEYWORDS = false;
	static final boolean PRINT_RS = true;
	static final boolean SHARED_TOPIC_NETWORK = false;
	static final boolean COAUTHOR_NETWORK = true;
	/**
	 * Of the four sort switches, only SORTBY_BETWEENNESS is set to true.
	 */
	static final boolean SORTBY_AUTHOR_FREQ = false;
	static final boolean SORTBY_TOTCENT = false;
	static final boolean SORTBY_CLOSENESS = false;
	static final boolean SORTBY_BETWEENNESS = true;
}
