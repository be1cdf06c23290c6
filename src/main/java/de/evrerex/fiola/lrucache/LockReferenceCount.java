/*
 * Synchronized counter of a Lock's interested threads; it starts at 1 for the thread that created
 * the lock, and reset restores that value.
 */
package de.evrerex.fiola.lrucache;

class LockReferenceCount {
    int count = 1;
    public synchronized void dec(){
        count --;
    }
    public synchronized int get(){
        return count;
    }
    public synchronized void inc(){
        count ++;
    }
    protected synchronized void reset() {
        count = 1;
    }
    public String toString() {
        return new StringBuffer("").append(count).toString();
    }
}
