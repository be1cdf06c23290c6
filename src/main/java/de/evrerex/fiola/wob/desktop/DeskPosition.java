package de.evrerex.fiola.wob.desktop;

/** constants for the position in the desktop */
public interface DeskPosition {
  
  /**
   * Center is 0 and the eight compass points run from 1 to 8 clockwise, starting at north.
   */
  static final int C = 0;
  static final int N = 1;
  static final int NW = 2;
  static final int W = 3;
  static final int SW = 4;
  static final int S = 5;
  static final int SE = 6;
  static final int E = 7;
  static final int NE = 8;
  

}
