/*
 * Exercises the query tree. DefaultQuery builds a tree of QueryNodeCompare leaves joined by
 * QueryNodeBool operators, edits it, copies it, saves and reloads it, and prints it as an infix
 * string with nested operators in parentheses. The tests also check QueryRegistry's field-code
 * lookups, whose NoSuchFieldCodeException carries an alternative field or -1, and TreeWalker's
 * three traversal orders, which call a named method on a visitor. JUnit creates a new instance for
 * each test method, so the three leaf fields are fresh each time.
 */
package de.evrerex.fiola.jquerytree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class QueryTreeTest {

	/**
	 * Each leaf is a field code and a value, printed as "code = value", for example "1 = a".
	 */
	private final QueryNodeCompare a = new QueryNodeCompare(1, "a");
	private final QueryNodeCompare b = new QueryNodeCompare(4, "b");
	private final QueryNodeCompare c = new QueryNodeCompare(30, "c");

	@Test
	public void buildEditAndPrintAQuery() {
		// Top-level addNode joins terms with AND, and addNodeTo(b, c, OR) groups b and c under an
		// OR, which prints in parentheses.
		DefaultQuery q = new DefaultQuery();
		assertEquals("", q.toString());
		q.addNode(a);
		q.addNode(b);
		q.addNodeTo(b, c, QueryNodeBool.OR);
		assertEquals("1 = a AND (4 = b OR 30 = c)", q.toString());

		// replaceCompare turns c into "30 > 1999". Removing b leaves the OR holding only c, which
		// prints without parentheses, and removing the subtree of a leaves the comparison alone.
		q.replaceCompare(c, 30, ">", "1999");
		q.removeNode(b);
		assertEquals("1 = a AND 30 > 1999", q.toString());
		q.removeSubTree(a);
		assertEquals("30 > 1999", q.toString());
	}

	@Test
	public void nodeAddedBesideALeafOfTheSameTypeCanBeRemoved() {
		DefaultQuery q = new DefaultQuery();
		q.addNode(a);
		q.addNode(b);
		// Adding with AND beside a, whose parent is already an AND, puts c directly under the root
		// rather than under a new AND. Removing c then restores the two-term string.
		q.addNodeTo(a, c, QueryNodeBool.AND);
		assertSame(q.getTree(), c.getParent());
		q.removeNode(c);
		assertEquals("1 = a AND 4 = b", q.toString());
	}

	@Test
	public void replacedNodeHandsOverItsChildren() {
		DefaultQuery q = new DefaultQuery();
		q.addNode(a);
		q.addNode(b);
		q.addNode(c);
		QueryNodeBool or = new QueryNodeBool(QueryNodeBool.OR);
		// Replacing the root with an OR moves a, b and c under the new node, so their parent is
		// now the OR.
		q.replaceNode(q.getTree(), or);
		assertSame(or, q.getTree());
		assertSame(or, b.getParent());
		q.removeNode(b);
		assertEquals("1 = a OR 30 = c", q.toString());
	}

	@Test
	public void copiesAreIndependentOfTheOriginal() {
		DefaultQuery q = new DefaultQuery();
		q.addNode(a);
		q.addNode(b);
		// The tree is copied two ways. After b is removed from the original, each copy still has
		// two children whose parent links point to the copy, and the second child is a new object,
		// not b.
		QueryNode copy = DefaultQuery.copyTree(q.getTree());
		QueryNode copy2 = q.getTree().copy();
		q.removeNode(b);
		for (QueryNode n : new QueryNode[] {copy, copy2}) {
			assertEquals(2, n.childCount());
			assertSame(n, n.getChildAt(1).getParent());
			assertNotSame(b, n.getChildAt(1));
		}
	}

	@Test
	public void saveAndLoadRoundTrip() throws Exception {
		DefaultQuery q = new DefaultQuery();
		q.addNode(a);
		q.addNodeTo(a, b, QueryNodeBool.OR);
		// The temp file is deleted when the JVM exits. Loading into a fresh query must also
		// rebuild the parent links, which the last assertion checks.
		File f = File.createTempFile("query", ".fsq");
		f.deleteOnExit();
		q.saveAs(f.getPath());
		DefaultQuery loaded = new DefaultQuery();
		loaded.load(f.getPath());
		assertEquals("1 = a OR 4 = b", loaded.toString());
		assertSame(loaded.getTree(), loaded.getTree().getChildAt(0).getParent());
	}

	@Test
	public void registryLooksUpFieldsAndOffersTheAlternative() throws Exception {
		// The bool lookup accepts "Or" but returns -1 for "aNd". Field 5 offers 4 as its
		// alternative, and field 4 has none (-1).
		QueryRegistry r = new QueryRegistry();
		assertEquals("Title", r.descriptionEN(4));
		assertEquals("Titel", r.descriptionGER(4));
		assertEquals(4, r.alternativeField(5));
		assertEquals(-1, r.alternativeField(4));
		assertEquals(QueryNodeBool.OR, r.indexForBool("Or"));
		assertEquals(-1, r.indexForBool("aNd"));
		r.addField(4, "TI", "Titel", "Title");
		assertEquals(4, r.fieldForFormalCode("TI"));
		assertEquals("TI", r.formalCode(4));
		// An unregistered field code throws with its alternative (4 for field 5), and an unknown
		// formal code throws with -1.
		try {
			r.descriptionEN(5);
			fail();
		} catch (NoSuchFieldCodeException e) {
			assertEquals(4, e.getAlternativeField());
		}
		try {
			r.fieldForFormalCode("XX");
			fail();
		} catch (NoSuchFieldCodeException e) {
			assertEquals(-1, e.getAlternativeField());
		}
	}

	/**
	 * The walker calls visit by its name. Leaves are recorded by value, and operators by their
	 * trimmed printed text.
	 */
	public static class Recorder {
		public final List visits = new ArrayList();
		public void visit(QueryNode n) {
			visits.add(n instanceof QueryNodeCompare ? ((QueryNodeCompare) n).getValue() : n.toString().trim());
		}
	}

	@Test
	public void treeWalkerVisitsInPreInAndPostOrder() {
		DefaultQuery q = new DefaultQuery();
		q.addNode(a);
		q.addNode(b);
		q.addNodeTo(b, c, QueryNodeBool.OR);
		TreeWalker w = new TreeWalker();
		Recorder pre = new Recorder(), in = new Recorder(), post = new Recorder();
		w.preOrder(pre, "visit", q.getTree());
		w.inOrder(in, "visit", q.getTree());
		w.postOrder(post, "visit", q.getTree());
		// For AND(a, OR(b, c)), pre-order puts each operator before its children, in-order puts it
		// between them, and post-order puts it after them.
		assertEquals("[AND, a, OR, b, c]", pre.visits.toString());
		assertEquals("[a, AND, b, OR, c]", in.visits.toString());
		assertEquals("[a, b, c, OR, AND]", post.visits.toString());
	}
}
