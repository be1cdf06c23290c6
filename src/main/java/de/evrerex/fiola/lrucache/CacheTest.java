/*
 * Exercises the cache classes with a random, skewed stream of keys and prints the collected
 * statistics. main runs the multithreaded test, in which several threads share one
 * LockingLRUCache. Each thread loops get, then put on a miss, and stores every key as its own
 * value, so any differing value that comes back is printed as an error line. testSingleThreaded
 * runs the same loop against a plain LRUCache.
 */
package de.evrerex.fiola.lrucache;

public class CacheTest {

    /* n einträge werden hier unterschiedlich häufig getestet,
       dadurch ergibt sich ein realistischer test-wert */

    public static Integer generateTestNumber( int range ){
        // Squaring a uniform value in [0,1) favours small keys: with range 512, u = 0.5 gives 0.25
        // and key 128, so half of all draws fall below 128.
        double val = Math.random();
        val *= val;
        return ( new Integer( (int)( val * range ) ) );
    }

    public static void main(String[] args) {
        int range  = 512;
        int size   = 256;
        // A maximum age of 0 turns off age-based removal, so every eviction goes by least recent
        // use.
        int maxage = 0;
        int cycles = 500000;
        int threads= 4;

        testMultiThreaded ( size, maxage, range, cycles, threads );
    }

    public static void testMultiThreaded ( int size, int maxage , int range , int cycles, int threadCount ) {
        LockingLRUCache lru = new LockingLRUCache( size , maxage );
        lru._setStat( new CacheStatistics( true, true ) );

        class LRUThread extends Thread {
            int t_range;
            int t_cycles;
            LockingLRUCache llru;
            LRUThread(int n_range, int n_cycles, LockingLRUCache n_llru){
                t_range = n_range;
                t_cycles = n_cycles;
                llru = n_llru;
            }
            public void run() {
                for( int i=0; i < t_cycles; i++ ){
                    if( i % 1000 == 0 ){ System.out.print("."); }
                    Object key = generateTestNumber( t_range );
                    Object val = llru.get( key );
                    // A null from get means this thread now holds the key's lock, so put both
                    // stores the value and releases the lock for the waiting threads.
                    if( val == null ){
                        llru.put( key, key );
                    } else if( !key.equals( val ) ){
                        System.out.println( new StringBuffer()
                                .append(key).append("<>").append(val).append("!!!").toString() );
                    }
                }
            }
        }

        Thread[] threads = new Thread[ threadCount ];
        for( int i=0; i<threadCount; i++){
            threads[i] = new LRUThread( range, cycles, lru );
            threads[i].start();
            System.out.println( new StringBuffer("Started ").append(threads[i]).toString());
        }

        for( int i=0; i < threadCount; i++ ) {
            try {
                threads[i].join();
            } catch (InterruptedException e) {
            }
            System.out.println( new StringBuffer().append(threads[i]).append(" ended").toString() );
        }

        System.out.println("preparing summary...\n");
        System.out.println(lru._getStat());

    }

    public static void testSingleThreaded( int size, int maxage, int range, int cycles ){
        LRUCache lru = new LRUCache( size, maxage );
        lru.stat = new CacheStatistics( true, true );

        for( int i=0; i<cycles; i++){
            Object key = generateTestNumber( range );
            Object val = lru.get( key );
            if( val == null ){
                lru.put( key, key );
            } else if( !key.equals( val ) ) {
                System.out.println( new StringBuffer().append(key).append("<>").append(val).append("!!!").toString() );
            }
        }

        System.out.println(lru.stat);
    }
}
