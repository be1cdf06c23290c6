/*
 * One cache entry, or a sentinel when key and value are null, linked into both of LRUCache's
 * doubly linked lists; birth holds its creation time in milliseconds.
 */
package de.evrerex.fiola.lrucache;

import java.util.Date;

/*
 * belongs to the LRUCache
 * single element which is cached
 */

class ChainElement {
    ChainElement usedMoreRecent = null;
    ChainElement usedLessRecent = null;
    ChainElement younger = null;
    ChainElement older   = null;
    Object key   = null;
    Object value = null;
    long   birth = 0;

    public ChainElement( Object nKey, Object nVal) {
        key = nKey;
        value = nVal;
        birth = ( new Date() ).getTime();
    }
}
