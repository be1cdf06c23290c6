/*
 * Maps keys to ChainElement nodes through a HashMap and threads every node through two doubly
 * linked lists bounded by sentinels: one in use order, one in age order. get moves a found node to
 * the head of the use list. put either links a new node at the head of both lists or refreshes an
 * existing node's value and birth and moves it to both heads. When a new key brings the count to
 * maxSize, one node is evicted. Nothing here is synchronized; SynchronizedLRUCache and
 * LockMaintainer serialize access.
 */
package de.evrerex.fiola.lrucache;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/*
 * LeastRecentlyUsed Cache
 *
 * the cache normally forgets about the least recently used element,
 * if the most-recently-used chain reaches maxSize.
 *
 * if a maximum age is used, an element older than maxAge
 * is removed instead of the least recently used one.
 */

public class LRUCache {

    private int maxSize;
    private int maxAge;
    private int currentSize;

    private HashMap keys;
        // dieser HashMap merkt sich alle Keys nach
        // denen gesucht werden wird, wir halten darin
        // alle referenzen - sorgt so für schnelleres finden

    public CacheStatistics stat = null; // collects cache statistics

    private ChainElement mostRecentlyUsed;
    private ChainElement leastRecentlyUsed;
    private ChainElement youngest;
    private ChainElement oldest;

    /* ERSTELLEN UND INITIALISIEREN */

    public LRUCache( int maximumSize, int maximumAge ) {
        _init( maximumSize, maximumAge );
    }

    private ChainElement _createNewChainElement( Object key, Object value ) {
        /* internal use! creates new chain-element and fills it in all chains */
        ChainElement el = new ChainElement( key, value );

        /* use */
        el.usedMoreRecent = mostRecentlyUsed;
        // The new node is spliced right after the mostRecentlyUsed sentinel, ahead of the previous
        // first node, and the same splice after youngest puts it at the head of the age list;
        // _init must have created the sentinels.
        el.usedLessRecent = mostRecentlyUsed.usedLessRecent;
        mostRecentlyUsed.usedLessRecent = el;
        el.usedLessRecent.usedMoreRecent = el;

        /* age */
        el.younger = youngest;
        el.older   = youngest.older;
        youngest.older = el;
        el.older.younger = el;

        /* keys */
        keys.put( key, el );

        return el;
    }

    public CacheStatistics _getStat(){
        return stat;
    }

    private void _init( int maximumSize, int maximumAge ){
        maxSize = maximumSize;
        maxAge = maximumAge;
        keys = new HashMap( maxSize );

        mostRecentlyUsed = new ChainElement( null, null );
        leastRecentlyUsed = new ChainElement( null, null );
        youngest = new ChainElement( null, null );
        oldest = new ChainElement( null, null );

        mostRecentlyUsed.usedLessRecent = leastRecentlyUsed;
        leastRecentlyUsed.usedMoreRecent = mostRecentlyUsed;

        youngest.older = oldest;
        oldest.younger = youngest;
    }

    private void _markUsedRecently( ChainElement el ){
        _unlinkFromUseList( el );
        // The old first node's back pointer is set before mostRecentlyUsed.usedLessRecent is
        // overwritten on the last line, because that field is the only way to reach it.
        mostRecentlyUsed.usedLessRecent.usedMoreRecent = el;
        el.usedLessRecent = mostRecentlyUsed.usedLessRecent;
        el.usedMoreRecent = mostRecentlyUsed;
        mostRecentlyUsed.usedLessRecent = el;
    }

    private void _removeOneElement(){
        ChainElement toDrop;
        // maxAge is in milliseconds, compared against Date times; the node next to the oldest
        // sentinel is the oldest entry, so with maxAge 1000 an entry born over a second ago goes
        // before the least recently used one.
        if ( maxAge > 0 && new Date().getTime() - maxAge > oldest.younger.birth ){
            toDrop = oldest.younger;
            if( stat != null ) stat.removedByAge( toDrop.key );
        } else {
            toDrop = leastRecentlyUsed.usedMoreRecent;
            if( stat != null ) stat.removedByUse( toDrop.key );
        }
        _unlinkFromUseList( toDrop );
        _unlinkFromAgeList( toDrop );
        keys.remove( toDrop.key );
        currentSize --;
    }

    public void _setStat ( CacheStatistics stat ) {
        this.stat = stat;
    }

    private void _unlinkFromAgeList( ChainElement el ){
        // remove from age-list
        el.younger.older = el.older;
        el.older.younger = el.younger;
        el.younger = null;
        el.older = null;
    }

    private void _unlinkFromUseList( ChainElement el ){
        // remove from use-list
        el.usedLessRecent.usedMoreRecent = el.usedMoreRecent;
        el.usedMoreRecent.usedLessRecent = el.usedLessRecent;
        el.usedMoreRecent = null;
        el.usedLessRecent = null;
    }

    /* FUNKTIONIEREN */

    public void drop( Object key ){
        ChainElement el = (ChainElement) keys.get( key );
        if( el != null ){
            _unlinkFromUseList( el );
            _unlinkFromAgeList( el );
            keys.remove( el.key );
            currentSize --;
        }
    }

    public void flush(){
        ChainElement el;
        // The loop rereads youngest.older after each unlink, so it always takes the current
        // youngest node and stops at the oldest sentinel; every node also leaves the use list.
        for( el = youngest.older; el != oldest; el = youngest.older ) {
            _unlinkFromAgeList( el );
            _unlinkFromUseList( el );
            keys.remove( el.key );
            el.key = null;
            el.value = null;
        }
        currentSize = 0;
    }

    public Object get( Object key ){
        ChainElement el = (ChainElement) keys.get( key );
        if( el == null ){
            if( stat != null ) stat.missed( key );
            return null;
        } else {
            _markUsedRecently ( el );
            if( stat != null ) stat.found( key );
            return el.value;
        }
    }

    public void put( Object key, Object val ) {
        ChainElement el = (ChainElement) keys.get( key );

        if( el == null ){
            el = _createNewChainElement( key, val );
            currentSize++;
            if( stat != null ) stat.inserted( key );

            // The check runs after the count is raised, so the cache settles at maxSize - 1
            // entries: with maxSize 256, the insert that makes 256 removes one at once.
            if( currentSize >= maxSize ){
                _removeOneElement();
            }
        } else {
            /* update value and age and remove from age-list */
            el.value = val;
            el.birth = (new Date()).getTime();
            // The node is cut from the age list and respliced after youngest, so its refreshed
            // birth matches its place at the young end that age eviction relies on.
            _unlinkFromAgeList( el );

            /* re-link to age-list */
            el.younger  = youngest;
            el.older    = youngest.older;
            youngest.older = el;
            el.older.younger = el;

            /* re-link to use-list */
            _markUsedRecently( el );
        }
    }

    public void resize( int newSize, int newAge ) {
        maxAge = newAge;

        if( newSize > maxSize ) {
            HashMap newMap = new HashMap( newSize );
            Object k;
            for( Iterator it = keys.keySet().iterator(); it.hasNext(); ){
                k = it.next();
                newMap.put( k, keys.get( k ) );
            }
            keys.clear();
            keys = newMap;
        }

        if( newSize < maxSize ) {
            // Shrinking evicts by the same >= rule as put, so newSize 100 stops at 99 entries;
            // maxAge is already updated, so age eviction here uses the new limit.
            while ( currentSize >= newSize ) {
                _removeOneElement();
            }
        }

        maxSize = newSize;
    }

}
