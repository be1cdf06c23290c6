/*
 * Package-private edge record: two int endpoints and a double length.
 */
package de.evrerex.fiola.authornetworks;

class Edge {
	int from;
	int to;
	double len;
}
