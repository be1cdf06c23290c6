/*
 * Two boolean constants, DEBUG and ONLINE, both fixed at compile time as true.
 */
package de.evrerex.fiola.wob.desktop;

/**
 * Global switches.
 */
public interface Switches {
	public final static boolean DEBUG = true;
  public final static boolean ONLINE = true;
}
