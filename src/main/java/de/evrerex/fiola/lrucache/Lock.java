/*
 * A reusable per-key lock that counts interested threads, starting at 1 for its creator.
 * waitForLock grants the lock when it is free, returning false on the first grant after creation
 * or reset and true on later grants, so a caller can tell whether another holder came before it. A
 * timeout or an interruption gives up the waiter's count and throws; freeLock drops a count and
 * wakes the waiters.
 */
package de.evrerex.fiola.lrucache;

/*
 * reference-counted lock; waiting threads are woken when the holder frees it
 */

class Lock {

    boolean         inUse = false;
    LockReferenceCount refcount = new LockReferenceCount();
    boolean         firstUse = true;

    protected void addWaiting() {
        refcount.inc();
    }
    protected synchronized void freeLock(){
        refcount.dec();
        inUse = false;
        if( refcount.get() != 0 ) { notifyAll(); }
    }
    protected boolean hasNoMoreWaitingButMe(){
        if ( refcount.get() == 1 ) {
            return true;
        } else {
            return false;
        }
    }
    protected void reset(){
        inUse = false;
        firstUse = true;
        refcount.reset();
    }
    public String toString(){
        return new StringBuffer( "" )
            .append( inUse ? "+" : "-" )
            .append( refcount.toString() )
            .toString();
    }
    public synchronized boolean waitForLock( int maxWaitMs ) throws InterruptedException {
        long startTime = System.currentTimeMillis();
        while( true ) {
            if( ! inUse ) {
                inUse = true;
                if( firstUse ) {
                    firstUse = false;
                    return false;
                } else {
                    return true;
                }
            }
            try {
                if( maxWaitMs > 0 ) {
                    // wait(0) would block forever and a negative time throws, so the remainder is
                    // clamped to 1 ms: with maxWaitMs 100 and 120 ms gone it waits 1 ms, then the
                    // check below can end the wait.
                    wait( Math.max( 1, maxWaitMs - ( System.currentTimeMillis() - startTime ) ) );
                } else {
                    wait();
                }
            } catch (InterruptedException e) {
                refcount.dec();
                throw e;
            }
            // Throws when interrupted, or if the lock is still held and the full wait time passed;
            // the waiter's reference is given up.
            if( maxWaitMs > 0 && inUse )
                if( ( System.currentTimeMillis() - startTime ) >= maxWaitMs ) {
                    refcount.dec();
                    throw ( new InterruptedException(
                            "exceeded lock waiting time" ) );
                }
        }
    }
}
