package de.evrerex.fiola.lrucache;

import java.util.Arrays;
import java.util.HashMap;

/*
 * collect and return cache statistics for the various cache classes
 */
public class CacheStatistics {

    int hits        = 0; // how often did we find a requested key in the cache
    int misses      = 0; // how often did we not find a requested key in the cache
    int removalsByAge = 0; // normal removed an element because it reached the maximum age
    int removalsByUse = 0; // removed the least recently used element because the cache reached its maximum size
    int locks       = 0; // if it was a get operation,
                         // it was a interlocked retrieval of a key
    HashMap keys;

    /**
     * When true, keys evicted from the cache keep their per-key stats and are only marked as out;
     * when false, their entry is deleted.
     */
    boolean keepAllKeys;

    /**
     * Ordered by total lookups (hits plus misses), so toString lists the least requested keys
     * first.
     */
    class KeyStats implements Comparable {
        int hits        = 0; // how often did we found this key in the cache
        int misses      = 0; // how often did we not find this key in the cache
        int interlocks;      // how often was this key involved in a interlocked retrieval operation
        boolean in = true;

        Object key;

        public KeyStats(Object nkey){
            key = nkey;
        }
        public void addHit(){
            hits++;
        }
        public void addMiss(){
            misses++;
        }
        public void setIn( boolean nin ) {
            in = nin;
        }
        public void addInterlock(){
            interlocks ++;
        }
        public String toString(){
            return new StringBuffer("(")
                .append(in ? "+" : "-")
                .append(key.toString())
                .append(":").append(hits)
                .append("/").append(misses)
                .append("/").append(interlocks)
                .append(")").toString();
        }
        public int compareTo( Object o ){
            KeyStats that = (KeyStats)o;
            // Subtraction compare; fine while the sums stay far below the int range.
            return (this.hits+this.misses) - (that.hits+that.misses);
        }
    }

    /**
     * Without trackKeys no per-key map is kept and trackAllKeys is ignored; only the totals are
     * counted.
     */
    CacheStatistics( boolean trackKeys, boolean trackAllKeys ){
        if( trackKeys ){
            keys = new HashMap();
            keepAllKeys = trackAllKeys;
        } else {
            keys = null;
            keepAllKeys = false;
        }
    }

    /**
     * Shared by both removal paths. With keepAllKeys the key must already have stats (from
     * inserted), otherwise the lookup yields null.
     */
    private void _removed( Object key ){
        if( keys == null ) {
            return;
        }
        if( !keepAllKeys ) {
            keys.remove( key );
        } else {
            ((KeyStats)keys.get(key)).setIn( false );
        }
    }

    protected synchronized void found( Object key ) {
        if( keys != null ) {
            KeyStats s = (KeyStats)keys.get( key );
            if( s == null ) {
                s = new KeyStats( key );
                keys.put( key, s );
            }
            s.addHit();
        }
        hits ++;
    }
    /**
     * Counts a per-key hit but leaves the global hit total unchanged, so per-key hits can exceed
     * the summary Hits.
     */
    protected synchronized void inserted( Object key ) {
        if( keys != null ) {
            KeyStats s = (KeyStats)keys.get( key );
            if( s == null ) {
                s = new KeyStats( key );
                keys.put( key, s );
            } else {
                // A re-inserted key that was evicted earlier is marked present again.
                s.setIn( true );
            }
            s.addHit();
        }
    }
    protected synchronized void locked( Object key ) {
        if( keys != null ) {
            KeyStats s = (KeyStats)keys.get( key );
            if( s == null ) {
                s = new KeyStats( key );
                keys.put( key, s );
            }
            s.addInterlock();
        }
        locks ++;
    }
    protected synchronized void missed( Object key ) {
        if( keys != null ) {
            KeyStats s = (KeyStats)keys.get( key );
            if( s == null ){
                s = new KeyStats( key );
                keys.put( key, s );
            }
            s.addMiss();
        }
        misses ++;
    }
    protected synchronized void removedByAge( Object key ) {
        removalsByAge ++;
        _removed(key);
    }
    protected synchronized void removedByUse( Object key ) {
        removalsByUse ++;
        _removed(key);
    }

    /**
     * Not synchronized, so counters may be read while other threads still update them.
     */
    public String toString(){
        StringBuffer res = new StringBuffer();
        if( keys != null ) {
            Object[] stats = keys.values().toArray();
            // Sorting relies on every value being a KeyStats.
            Arrays.sort( stats );
            for( int i=0; i < stats.length; i++ ){
                res.append(stats[i].toString()).append("\n");
            }
            res.append("--------------------------------------------------\n");
        }
        res.append("Summary:\n");
        res.append(new StringBuffer("Hits: ").append(hits).append("\n").toString());
        res.append(new StringBuffer("Misses: ").append(misses).append("\n").toString());
        res.append(new StringBuffer("RemovalsByAge: ").append(removalsByAge).append("\n").toString());
        res.append(new StringBuffer("RemovalsByUse: ").append(removalsByUse).append("\n").toString());
        res.append(new StringBuffer("Locks: ").append(locks).append("\n").toString());
        return res.toString();
    }
}
