package de.evrerex.fiola.lrucache;

import java.util.HashMap;
import java.util.Stack;

/*
 * just the container of the LRUCache and the locks
 * the cache and lock operations are synchronized
 */

class LockMaintainer {

    LRUCache lru;
    HashMap activeLocks;
    /**
     * Released locks are pooled and reset before reuse.
     */
    Stack reusableLocks;

    protected LockMaintainer( int maxSize, int maxAge ){
        lru = new LRUCache( maxSize, maxAge );
        activeLocks = new HashMap();
        reusableLocks = new Stack();
    }

    private Lock _aquireLock() {
        if( reusableLocks.empty() ) {
            return new Lock();
        } else {
            Lock l = (Lock)reusableLocks.pop();
            l.reset();
            return l;
        }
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

    /**
     * Goes through lru.get, so it also updates recency and statistics.
     */
    protected synchronized Object getIfPresent( Object key ){
        return lru.get( key );
    }

    /* ein Retriever der nur lock bekommen will -
       alle weiteren requests gehen
       nur noch in den lock, darüber werden dann alle waiting
       gezählt. */
    protected synchronized Lock getLockOnly( Object key ){
        Lock l = (Lock) activeLocks.get( key );
        if ( l != null ){
            // An existing lock gains one more reference for the caller.
            l.addWaiting();
        } else {
            l = _aquireLock();
            activeLocks.put( key, l );
        }
        return l;
    }

    /* gib einen wert oder ein lock zurück.
       es muss immer geprüft werden ob der gerückgabewert
       instanceof Lock ist - dann muss das dadurch
       gekennzeichnete Objekt gelockt werden.
       jede nachfolgende instanz dieser Funktion
       wird wieder so behandelt als würde das wiedergabe
       noch nicht im cache sein: so bekommt nur einer den
       lock zurück, der alle anderen auf den lock warten
       lässt. */
    protected synchronized Object getValueOrLock( Object key ){
        /* schau nach ob bereits einer ein lock hat */
        Lock l = (Lock) activeLocks.get( key );
        if( l != null ) {
            l.addWaiting();
            return l;
        }
        /* schau in cache und setze ggf einen lock */
        Object val = lru.get( key );
        // On a miss the caller gets a fresh lock and is expected to put or cancel, which releases
        // it.
        if( val == null ) {
            l = _aquireLock();
            activeLocks.put( key, l );
            return l;
        }
        /* wir haben den wert und können ihn zurückgeben */
        return val;
    }

    public synchronized void put( Object key, Object val ){
        lru.put( key, val );
    }

    /**
     * Assumes a lock exists for the key; the lock is pooled once its last reference is released.
     */
    public synchronized void releaseLock( Object key ){
        Lock l = (Lock) activeLocks.get( key );
        if( l.hasNoMoreWaitingButMe() ){
            activeLocks.remove( key );
            reusableLocks.push( l );
        }
        l.freeLock();
    }

    public synchronized void resize( int newSize, int newAge ){
        lru.resize( newSize, newAge );
    }

}
