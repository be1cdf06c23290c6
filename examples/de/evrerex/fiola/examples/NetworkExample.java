/*
 * Builds six authors, links them by CoAuthors relationships and runs a neighbour search of depth 2
 * from the first author, whose result comes back through a registered event receiver. It then
 * computes centrality over the authors the search collected, prints them ranked and prints the GXL
 * export. Last, a Publication derives free terms from its title and abstract against a stopword
 * list, and a Keyword collects document ids.
 */
package de.evrerex.fiola.examples;

import java.util.EventObject;
import java.util.LinkedList;
import java.util.ListIterator;

import de.evrerex.carmen.simparkorpus.Keyword;
import de.evrerex.carmen.simparkorpus.Publication;
import de.evrerex.carmen.simparkorpus.Stopword;
import de.evrerex.fiola.authornetworks.ActorRelationship;
import de.evrerex.fiola.authornetworks.Author;
import de.evrerex.fiola.authornetworks.AuthorNetwork;
import de.evrerex.fiola.authornetworks.BreathsearchFinishedEvent;
import de.evrerex.fiola.authornetworks.CoAuthors;
import de.evrerex.fiola.authornetworks.RankedActorTable;
import de.evrerex.fiola.dispatcher.Dispatcher;
import de.evrerex.fiola.dispatcher.EventReciever;

/**
 * README example: a co-author network of six authors, its neighbourhood of depth 2,
 * its centrality and its XML export; then the free terms of a publication.
 */
public class NetworkExample {

	public static void main(String[] args) {
		String[] names = {"Ada", "Bob", "Cem", "Dan", "Eve", "Fay"};
		Author[] a = new Author[names.length];
		for (int i = 0; i < names.length; i++) {
			a[i] = new Author(0, names[i], false);
		}
		// Each pair holds two indexes into a, so the graph is the square Ada–Bob–Dan–Cem–Ada with
		// the tail Dan–Eve–Fay.
		int[][] pairs = {{0, 1}, {0, 2}, {1, 3}, {2, 3}, {3, 4}, {4, 5}};
		LinkedList relationships = new LinkedList();
		for (int i = 0; i < pairs.length; i++) {
			relationships.add(new CoAuthors(a[pairs[i][0]], a[pairs[i][1]]));
		}

		// The receiver must be registered before getNeighborsOf, because AuthorNetworkTest reads
		// the search's event as soon as that call returns.
		Dispatcher.registerInterest(new EventReciever() {
			public boolean handleIZEvent(EventObject evt) {
				System.out.println("\nNeighbors received by event:");
				for (ListIterator it = ((BreathsearchFinishedEvent) evt).getList().listIterator(); it.hasNext();) {
					ActorRelationship rel = (ActorRelationship) it.next();
					System.out.println("  " + rel.getNeighbor().getName() + " (path of " + rel.getPath().size() + ")");
				}
				return true;
			}
		}, BreathsearchFinishedEvent.class);

		AuthorNetwork network = new AuthorNetwork();
		network.setRelationships(relationships);
		// On the same graph, AuthorNetworkTest gets B, C and D at depth 2, so Eve and Fay stay
		// outside the search.
		network.getNeighborsOf(a[0], 2);

		// setNActors takes the count of authors found by the search, which must run before
		// propagate computes closeness and betweenness.
		network.setNActors(network.getAuthors().size());
		network.propagate(false);
		new RankedActorTable().print(network);

		network.makeAuthorNetworkDomGXL();
		System.out.println(network.getAuthornetDomString());

		Publication pub = new Publication();
		pub.setTitle("Faust and the Devil");
		pub.setAbstract("The scholar Faust makes a pact with the Devil.");
		LinkedList stopwords = new LinkedList();
		stopwords.add(new Stopword("the"));
		// Stopwords match by case: PublicationTest keeps "The" when only "the" is listed, so both
		// spellings are given here.
		stopwords.add(new Stopword("The"));
		stopwords.add(new Stopword("and"));
		stopwords.add(new Stopword("a"));
		stopwords.add(new Stopword("with"));
		pub.genFreeTerms(stopwords);
		Keyword keyword = new Keyword("Faust");
		keyword.addDocid("p1");
		keyword.addDocid("p2");
		// Keyword keeps each document once (addDocid returns false on a repeat), so the docs
		// printed are p1 and p2.
		keyword.addDocid("p1");
		pub.getKeywords().add(keyword);
		System.out.println();
		pub.printInfo();
		System.out.println("Documents of keyword " + keyword.getKeyword() + ": " + keyword.getDocs());
	}
}
