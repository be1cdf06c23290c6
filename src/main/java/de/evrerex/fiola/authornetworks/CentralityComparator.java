/*
 * Comparator subtype adding an abstract compare overload for two float values.
 */
package de.evrerex.fiola.authornetworks;

import java.util.Comparator;

public interface CentralityComparator extends Comparator {

	public int compare(float list1, float list2);
}
