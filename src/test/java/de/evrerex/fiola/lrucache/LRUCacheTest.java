/*
 * Tests the LRU caches. Plain LRUCache evicts by recency or by age and counts removals in
 * CacheStatistics. SynchronizedLRUCache counts hits and misses. In LockingLRUCache, a get that
 * misses leaves the key locked for its caller until put, so other getters of that key wait, with
 * or without a time limit. The last test runs the CacheTest multithreaded driver with System.out
 * captured and scans its printed summary.
 */
package de.evrerex.fiola.lrucache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LRUCacheTest {

	@Test
	public void evictsTheLeastRecentlyUsedWithoutMaxAge() {
		// Max age 0 with recency eviction. Reading a makes b the least recently used entry, so the
		// put of d removes b, and the removal is counted as by use.
		LRUCache lru = new LRUCache(4, 0);
		CacheStatistics stat = new CacheStatistics(false, false);
		lru._setStat(stat);
		lru.put("a", "A");
		lru.put("b", "B");
		lru.put("c", "C");
		lru.get("a");
		lru.put("d", "D");
		assertNull(lru.get("b"));
		assertEquals("A", lru.get("a"));
		assertTrue(stat.toString().contains("RemovalsByUse: 1"));
	}

	@Test
	public void evictsTheOldestPastItsAgeEvenIfRecentlyUsed() throws Exception {
		// The 100 ms sleep puts a past the age limit of 50. The put of d therefore removes a even
		// though a was just read, and the removal is counted as by age.
		LRUCache lru = new LRUCache(4, 50);
		CacheStatistics stat = new CacheStatistics(false, false);
		lru._setStat(stat);
		lru.put("a", "A");
		Thread.sleep(100);
		lru.put("b", "B");
		lru.put("c", "C");
		lru.get("a");
		lru.put("d", "D");
		assertNull(lru.get("a"));
		assertEquals("B", lru.get("b"));
		assertTrue(stat.toString().contains("RemovalsByAge: 1"));
	}

	@Test
	public void synchronizedCacheCountsHitsAndMisses() {
		SynchronizedLRUCache lru = new SynchronizedLRUCache(8, 0);
		lru._setStat(new CacheStatistics(true, true));
		assertNull(lru.get("k"));
		lru.put("k", "v");
		assertEquals("v", lru.get("k"));
		String s = lru._getStat().toString();
		assertTrue(s, s.contains("Hits: 1") && s.contains("Misses: 1"));
	}

	@Test(timeout = 10000)
	public void lockingCacheHandsTheKeyToOneProducer() throws Exception {
		final LockingLRUCache lru = new LockingLRUCache(8, 0);
		// The other thread blocks in get on the locked key until this thread puts a value, and
		// then it receives that value.
		assertNull("the first get holds the key's lock", lru.get("k"));
		final Object[] got = new Object[1];
		Thread other = new Thread() {
			public void run() {
				got[0] = lru.get("k");
			}
		};
		other.start();
		// The 200 ms pause gives the other thread time to reach its wait before the test checks
		// that it is still alive.
		Thread.sleep(200);
		assertTrue("the second get waits for the lock", other.isAlive());
		lru.put("k", "v");
		other.join();
		assertEquals("v", got[0]);
	}

	@Test(timeout = 10000)
	public void waiterThatTimesOutGivesUpItsReference() throws Exception {
		final LockingLRUCache lru = new LockingLRUCache(8, 0);
		assertNull(lru.get("k"));
		final Exception[] thrown = new Exception[1];
		Thread other = new Thread() {
			public void run() {
				try {
					// When the 100 limit expires, the waiting get throws InterruptedException.
					// After the later put, no active lock entry may remain for the waiter that
					// gave up.
					lru.get("k", 100);
				} catch (InterruptedException e) {
					thrown[0] = e;
				}
			}
		};
		other.start();
		other.join();
		assertTrue("the wait limit expired", thrown[0] != null);
		lru.put("k", "v");
		assertTrue("the lock is released", lru.lru.activeLocks.isEmpty());
	}

	@Test(timeout = 60000)
	public void cacheTestRunsThreadsAndPrintsStatistics() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			// The finally block restores System.out even if the driver throws. A line containing
			// "!!!" marks a value that differs from its key.
			CacheTest.testMultiThreaded(16, 0, 32, 5000, 3);
		} finally {
			System.setOut(old);
		}
		String s = out.toString();
		assertTrue(s.contains("Summary:") && s.contains("RemovalsByUse:"));
		assertTrue("no value differs from its key", !s.contains("!!!"));
	}
}
