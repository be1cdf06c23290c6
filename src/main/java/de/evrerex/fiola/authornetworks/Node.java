/*
 * Package-private node record with x, y, dx, dy, a fixed flag and a label.
 */
package de.evrerex.fiola.authornetworks;

class Node {
	double x, y, dx, dy;
	boolean fixed;
	String lbl;
}
