/*
 * Wraps an LRUCache so each cache operation runs synchronized on the wrapper and only one thread
 * at a time changes its map and lists; the statistics accessors are not synchronized.
 */
package de.evrerex.fiola.lrucache;

/*
 * jedesmal synchronized
 */

public class SynchronizedLRUCache {

    private LRUCache lru;

    public SynchronizedLRUCache( int maxSize, int maxAge ) {
        lru = new LRUCache( maxSize, maxAge );
    }

    public CacheStatistics _getStat(){
        return lru.stat;
    }

    public void _setStat ( CacheStatistics stat ) {
        lru.stat = stat;
    }

    public synchronized void drop( Object key ){
        lru.drop( key );
    }

    public synchronized void flush(){
        lru.flush();
    }

    public synchronized Object get( Object key ){
        return lru.get( key );
    }

    public synchronized void put( Object key, Object val ){
        lru.put( key, val );
    }

    public synchronized void resize( int newSize, int newAge ){
        lru.resize( newSize, newAge );
    }
}
