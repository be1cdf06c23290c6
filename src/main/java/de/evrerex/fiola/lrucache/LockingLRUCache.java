/*
 * Lets threads share a cache so that only one of them produces a missing value. get returns a
 * cached value, or null with the key's lock held, and that caller must then call put or cancel,
 * both of which release the lock. Other threads asking for the same key wait on that lock and then
 * read the cache. update and drop take the key's lock before changing the entry; a maxWaitMs of 0
 * waits without limit.
 */
package de.evrerex.fiola.lrucache;

/*
 * cache client that locks a key while its value is being produced
 */

public class LockingLRUCache {

    LockMaintainer lru;

    public LockingLRUCache( int maxSize, int maxAge ) {
        lru = new LockMaintainer( maxSize, maxAge );
    }
    public CacheStatistics _getStat(){
        return lru._getStat();
    }
    public void _setStat ( CacheStatistics stat ) {
        lru._setStat( stat );
    }
    public void cancel( Object key ){
        lru.releaseLock( key );
    }
    public void drop( Object key ){
        try {
            drop( key, 0 );
        } catch (InterruptedException e) {}
    }
    public void drop( Object key, int maxWaitMs ) throws InterruptedException {
        // A lock is only taken when the key is cached; dropping an absent key does nothing.
        if( lru.getIfPresent( key ) != null ){
            Lock l = lru.getLockOnly( key );
            l.waitForLock( maxWaitMs );
            lru.drop( key );
            lru.releaseLock( key );
        }
    }
    public void flush(){
        lru.flush();
    }
    public Object get( Object key ){
        try {
            return get( key, 0 );
        } catch (InterruptedException e) {
            return null;
        }
    }
    public Object get( Object key, int maxWaitMs ) throws InterruptedException {
        Object o = lru.getValueOrLock( key );
        if( o instanceof Lock ){
            // true means another thread held the lock first, so the cache is checked again; if the
            // value is still absent, this caller keeps the lock and gets null, like the first
            // requester.
            if( ((Lock)o).waitForLock( maxWaitMs ) ){
                if( lru._getStat() != null ){
                    lru._getStat().locked( key );
                }
                Object val = lru.getIfPresent( key );
                if ( val != null) {
                    lru.releaseLock( key );
                    return val;
                }
            }
            return null;
        } else {
            return o;
        }
    }
    public Object peek ( Object key ) {
        return lru.getIfPresent( key );
    }
    public void put( Object key, Object val ){
        lru.put( key, val );
        lru.releaseLock( key );
    }
    public void resize( int newSize, int newAge ){
        lru.resize( newSize, newAge );
    }
    /* update that waits for the key's lock without time limit */
    public void update( Object key, Object val ){
        try {
           update( key, val, 0 );
        } catch (InterruptedException e) {}
    }
    /* wait for imminent updates before update's
       key/val pair is added to the cache */
    public void update( Object key, Object val, int maxWaitMs ) throws InterruptedException {
        Lock l = lru.getLockOnly( key );
        if( l.waitForLock( maxWaitMs ) ){
            if ( lru._getStat() != null ) {
                lru._getStat().locked( key );
            }
        }
        lru.put( key, val );
        lru.releaseLock( key );
    }
}
