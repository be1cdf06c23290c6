/*
 * Checks that free terms leave out stopwords and repeats, and that a Keyword records each document
 * once.
 */
package de.evrerex.carmen.simparkorpus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.LinkedList;

import org.junit.Test;

public class PublicationTest {

	@Test
	public void freeTermsLeaveOutStopwordsAndRepeats() {
		Publication pub = new Publication();
		pub.setTitle("Faust and the Devil");
		pub.setAbstract("The Devil (and Faust) co-author a pact.");
		LinkedList stopwords = new LinkedList();
		stopwords.add(new Stopword("the"));
		stopwords.add(new Stopword("and"));
		stopwords.add(new Stopword("a"));
		pub.genFreeTerms(stopwords);
		// Terms follow title then abstract and split at spaces, brackets and hyphens ("co-author"
		// gives co and author); "The" stays since matching is by case, repeats of Faust and Devil
		// are dropped, each term ends with ";".
		assertEquals("Faust;Devil;The;co;author;pact;", pub.getFreeTermsStr());
	}

	@Test
	public void keywordRecordsEachDocumentOnce() {
		Keyword keyword = new Keyword("Faust");
		keyword.addDocid("d1");
		keyword.addDocid("d2");
		// A repeated id returns false; the list keeps first-insertion order.
		assertFalse(keyword.addDocid("d1"));
		assertEquals("[d1, d2]", keyword.getDocs().toString());

		Publication pub = new Publication();
		pub.getKeywords().add(keyword);
		assertEquals("Faust;", pub.getKeywordsStr());
	}
}
