/*
 * Checks AuthorNetwork's neighbour searches, multi-author searches, centrality, threaded
 * propagation and XML export on small graphs given as "X-Y" pairs. Authors are cached by name, so
 * a name yields the same Author object throughout a test method. relate installs the relationships
 * and registers a receiver that records the search events of this network; results are read back
 * from the recorded events. Depth -1 means no limit: the chain test searches 2000 links with it.
 */
package de.evrerex.fiola.authornetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.Test;

import de.evrerex.fiola.dispatcher.Dispatcher;
import de.evrerex.fiola.dispatcher.EventReciever;

public class AuthorNetworkTest {

	/**
	 * JUnit makes a new instance for each test method, so the cache, the network and the event
	 * list start empty.
	 */
	private final Map authors = new HashMap();
	private final AuthorNetwork network = new AuthorNetwork();
	/** lists of the events received by this test, in their order */
	private final List events = new ArrayList();

	private Author author(String name) {
		if (!authors.containsKey(name)) {
			// Every author has id 0; authorsWithOnlyANameStayDistinct shows the name alone keeps
			// them apart.
			authors.put(name, new Author(0, name, false));
		}
		return (Author) authors.get(name);
	}

	/** pairs such as "A-B" */
	private void relate(String... pairs) {
		LinkedList relationships = new LinkedList();
		for (String pair : pairs) {
			String[] names = pair.split("-");
			relationships.add(new CoAuthors(author(names[0]), author(names[1])));
		}
		network.setRelationships(relationships);
		EventReciever recorder = new EventReciever() {
			public boolean handleIZEvent(EventObject evt) {
				// Dispatcher registrations are static and outlive earlier test instances;
				// comparing the source keeps their networks' events out of this list.
				if (evt.getSource() == network) {
					events.add(evt);
				}
				return true;
			}
		};
		Dispatcher.registerInterest(recorder, BreathsearchFinishedEvent.class);
		Dispatcher.registerInterest(recorder, MultiBFSFinishedEvent.class);
	}

	private static String names(List list) {
		StringBuffer s = new StringBuffer();
		for (ListIterator it = list.listIterator(); it.hasNext();) {
			Object o = it.next();
			// Neighbour lists hold ActorRelationships, author lists hold Authors; names are joined
			// without separator, e.g. "BC".
			s.append(o instanceof ActorRelationship ? ((ActorRelationship) o).getNeighbor().getName() : ((Author) o).getName());
		}
		return s.toString();
	}

	private String lastNeighbors() {
		return names(((BreathsearchFinishedEvent) events.get(events.size() - 1)).getList());
	}

	private void centrality(int depth) {
		network.getNeighborsOf(author("A"), depth);
		// Order matters: the search fills the network's authors, whose count setNActors takes
		// before propagate.
		network.setNActors(network.getAuthors().size());
		network.propagate(false);
	}

	private void assertCentrality(String name, double closeness, double betweenness) {
		Author a = author(name);
		assertEquals(name, closeness, a.getCloseness(), 1e-5);
		assertEquals(name, betweenness, a.getBetweenness(), 1e-5);
	}

	@Test
	public void neighbourSearchStopsAtItsDepthAndSendsTheNeighbours() {
		relate("A-B", "A-C", "B-D", "C-D", "D-E", "E-F");
		network.getNeighborsOf(author("A"), 1);
		assertEquals("BC", lastNeighbors());
		network.getNeighborsOf(author("A"), 2);
		assertEquals("BCD", lastNeighbors());
		assertEquals(4, network.getAuthors().size());
		// D has 2 co-authors, B and C; E lies beyond depth 2 and is not in D's list.
		assertEquals(2, author("D").getCoAuthorList().size());
	}

	@Test
	public void authorsFoundInReverseJoinTheNetwork() {
		relate("D-E", "E-F");
		// E is the second author of D-E, so the search follows a relationship backwards to find D.
		network.getNeighborsOf(author("E"), 1);
		assertEquals("DF", lastNeighbors());
		assertEquals(3, network.getAuthors().size());
		assertTrue(network.getAuthors().contains(author("D")));
	}

	@Test
	public void multiAuthorSearchRunsTheStartAuthorsInTurn() {
		relate("A-B", "A-C", "B-D", "C-D", "D-E", "E-F");
		AuthorNetwork other = new AuthorNetwork();
		LinkedList start = new LinkedList();
		start.add(author("A"));
		start.add(author("F"));
		network.getNeighborsOfActors3(start, 1);
		// getNeighborsOfActors3 sends one BreathsearchFinishedEvent per start author: A gives BC,
		// F gives E.
		assertEquals("each start author is searched on its own", 2, events.size());
		assertEquals("BC", names(((BreathsearchFinishedEvent) events.get(0)).getList()));
		assertEquals("E", lastNeighbors());

		events.clear();
		start.addFirst(author("G"));
		network.getNeighborsOfActors2(start, 1);
		// With start G, A, F the events come as F's BreathsearchFinishedEvent (E), then
		// MultiBFSFinishedEvents for A (BC) and G (empty).
		assertEquals("G without co-authors does not stop the others", 3, events.size());
		assertEquals("", names(((MultiBFSFinishedEvent) events.get(2)).getList()));
		MultiBFSFinishedEvent first = (MultiBFSFinishedEvent) events.get(1);
		assertEquals("BC", names(first.getList()));
		assertEquals("E", names(((BreathsearchFinishedEvent) events.get(0)).getList()));
		assertEquals(0, network.getStartActors().size());
		// The start list is emptied after the search, and a second network shares none of the
		// authors found.
		assertEquals(0, other.getAuthors().size());
	}

	@Test(timeout = 60000)
	public void searchOfALongChainKeepsTheStack() throws Exception {
		// Pairs 0-1 up to 1999-2000 form a chain of 2001 authors, so the search from 0 finds 2000
		// neighbours.
		String[] pairs = new String[2000];
		for (int i = 0; i < pairs.length; i++) {
			pairs[i] = i + "-" + (i + 1);
		}
		relate(pairs);
		PrintStream old = System.out;
		System.setOut(new PrintStream(new ByteArrayOutputStream()));
		final Throwable[] thrown = new Throwable[1];
		// The thread asks for a 256 KB stack (a hint the VM may ignore); a StackOverflowError from
		// deep recursion would be caught and fail the assertion below.
		Thread search = new Thread(null, new Runnable() {
			public void run() {
				try {
					network.getNeighborsOf(author("0"), -1);
				} catch (Throwable t) {
					thrown[0] = t;
				}
			}
		}, "search", 256 * 1024);
		try {
			search.start();
			search.join();
		} finally {
			// System.out is restored even if join is interrupted, since the search's printing was
			// swallowed.
			System.setOut(old);
		}
		assertEquals(null, thrown[0]);
		assertEquals(2000, ((BreathsearchFinishedEvent) events.get(events.size() - 1)).getList().size());
	}

	@Test
	public void authorsWithOnlyANameStayDistinct() {
		assertFalse(author("A").equals(author("B")));
		assertTrue(author("A").addNeighbor(author("B"), false));
		// addNeighbor returns false for a neighbour already present.
		assertFalse(author("A").addNeighbor(author("B"), false));
	}

	@Test
	public void brandesBetweennessAndClosenessOnACycle() {
		// In the 4-cycle each author has distances 1, 1 and 2, so closeness is 3/4 = (n-1)/sum; it
		// lies on one of two shortest paths between its neighbours, 0.5 / ((n-1)(n-2)/2) = 0.5/3 =
		// 1/6.
		relate("A-B", "B-C", "C-D", "D-A");
		centrality(-1);
		for (String name : new String[] {"A", "B", "C", "D"}) {
			assertCentrality(name, 0.75, 1.0 / 6);
		}
		// A second propagate gives the same values, so results are not added onto the previous
		// run.
		network.propagate(false);
		assertCentrality("B", 0.75, 1.0 / 6);
	}

	@Test
	public void brandesBetweennessAndClosenessWithABridge() {
		relate("A-B", "A-C", "B-D", "C-D", "D-E");
		centrality(-1);
		assertCentrality("A", 4.0 / 7, 1.0 / 12);
		assertCentrality("B", 4.0 / 6, 1.0 / 6);
		assertCentrality("C", 4.0 / 6, 1.0 / 6);
		// D is on every path to E and half the B–C paths: (1+1+1+0.5)/6 = 7/12; its distances
		// 1+1+1+1 give 4/4... closeness 4/5 per the expected value.
		assertCentrality("D", 4.0 / 5, 7.0 / 12);
		assertCentrality("E", 4.0 / 8, 0);
		// After propagate the authors are sorted by falling betweenness; B and C tie at 1/6 and
		// stay in order B, C.
		assertEquals("sorted by betweenness", "DBCAE", names(network.getAuthors()));

		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			new RankedActorTable().print(network);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString(), out.toString().contains("| 1   | D "));
	}

	@Test
	public void propagateThreadComputesForFullNames() throws Exception {
		relate("A-B", "B-C", "C-D", "D-A");
		network.getNeighborsOf(author("A"), -1);
		network.setNActors(4);
		// Centrality runs on a ComputeCentralityThread; the loop joins each live one for up to 5 s
		// before the values are read.
		network.startPropagateThread(false);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof AuthorNetwork.ComputeCentralityThread) {
				t.join(5000);
			}
		}
		assertCentrality("C", 0.75, 1.0 / 6);
	}

	@Test
	public void exportWritesEachAuthorOnceAsNodeOfTheGraph() {
		relate("A-B", "B-C", "C-D", "D-A");
		centrality(-1);
		network.makeAuthorNetworkDom();
		String xml = network.getAuthornetDomString();
		assertTrue(xml.contains("<coauthor-network size=\"4\">"));
		// split gives one more piece than there are matches, hence the -1.
		assertEquals(4, xml.split("<author>").length - 1);

		network.makeAuthorNetworkDomGXL();
		xml = network.getAuthornetDomString();
		for (String name : new String[] {"A", "B", "C", "D"}) {
			assertEquals(name, 1, xml.split("<node id=\"" + name + "\">").length - 1);
		}
		// Each author of the cycle has 2 co-author entries, 4 × 2 = 8 edges, so each link is
		// written once from each end.
		assertEquals("each co-author entry is an edge", 8, xml.split("<edge ").length - 1);
	}
}
