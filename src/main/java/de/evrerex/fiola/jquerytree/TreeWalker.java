package de.evrerex.fiola.jquerytree;

import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * All methods in this class require an instance of a class with the method which
 * should be executed on each node. The method must take a single
 * <tt>QueryNode</tt> argument.
 */
public class TreeWalker {

	/**
	 * Performs an in-order walk on the tree with <tt>root</tt> as root.
	 * 
	 * @param caller <tt>Object</tt> which has the method <tt>inMethod</tt>.
	 * @param inMethod Name of the method which is called on each node.
	 * @param root Root node of the tree which should be walked.
	 * @see <A HREF="QueryNode.html#children()">children()</A>
	 * @see <A HREF="QueryNode.html#isLeaf()">isLeaf()</A>
	 */
	public void inOrder(Object caller, String inMethod, QueryNode root) {
		try {
			Class[] argTypes = new Class[] { QueryNode.class };
			// getMethod finds only public methods, including inherited ones, whose single
			// parameter is exactly QueryNode. A method taking a subclass is not found.
			Method call = caller.getClass().getMethod(inMethod, argTypes);
			processInOrder(caller, call, root);
		} catch (Throwable exception) {
			System.err.println("Error in TreeWalker.inOrder()");
			exception.printStackTrace(System.err);
		}
	}

	/**
	 * Performs a post-order walk on the tree with <tt>root</tt> as root.
	 * 
	 * @param caller <tt>Object</tt> which has the method <tt>postMethod</tt>.
	 * @param postMethod Name of the method which is called after each node.
	 * @param root Root node of the tree which should be walked.
	 * @see <A HREF="QueryNode.html#children()">children()</A>
	 * @see <A HREF="QueryNode.html#isLeaf()">isLeaf()</A>
	 */
	public void postOrder(Object caller, String postMethod, QueryNode root) {
		try {
			Class[] argTypes = new Class[] { QueryNode.class };
			Method call = caller.getClass().getMethod(postMethod, argTypes);
			processPostOrder(caller, call, root);
		} catch (Throwable exception) {
			System.err.println("Error in TreeWalker.postOrder()");
			exception.printStackTrace(System.err);
		}
	}

	/**
	 * Performs a pre-order walk on the tree with <tt>root</tt> as root.
	 * 
	 * @param caller <tt>Object</tt> which has the method <tt>preMethod</tt>.
	 * @param preMethod Name of the method which is called before each node.
	 * @param root Root node of the tree which should be walked.
	 * @see <A HREF="QueryNode.html#children()">children()</A>
	 * @see <A HREF="QueryNode.html#isLeaf()">isLeaf()</A>
	 */
	public void preOrder(Object caller, String preMethod, QueryNode root) {
		try {
			Class[] argTypes = new Class[] { QueryNode.class };
			Method call = caller.getClass().getMethod(preMethod, argTypes);
			processPreOrder(caller, call, root);
		} catch (Throwable exception) {
			System.err.println("Error in TreeWalker.preOrder()");
			exception.printStackTrace(System.err);
		}
	}

	/**
	 * Controls the tree walk. This also contains the call of the "worker" methods,
	 * which will do the real work.
	 * 
	 * @throws Throwable Any exception, thrown during the call of a method, during
	 *                   computing or in the tree walker method.
	 */
	private void process(Object caller, Method pre, Method in, Method post, QueryNode node)
		throws Throwable {

		// The same argument array is reused for every call on this node.
		Object[] args = new Object[] { node };

		// A leaf gets all three calls in order, so the in method also runs on leaves.
		if (node.isLeaf()) {
			pre.invoke(caller, args);
			in.invoke(caller, args);
			post.invoke(caller, args);
			return;
		}

		pre.invoke(caller, args);

		Iterator it = node.children();

		while (it.hasNext()) {
			process(caller, pre, in, post, (QueryNode) it.next());

			// The in method runs between children only. Three children give two calls, one child
			// gives none, and a non-leaf with no children gets only pre and post.
			if (it.hasNext())
				in.invoke(caller, args);
		}

		post.invoke(caller, args);
	}

	/**
	 * Controls the in-order tree walk. This also contains the call of the
	 * "worker" method which will do the real work.
	 * 
	 * @throws Throwable Any exception, thrown during the call of the "worker"
	 *                   method, during computing or in the tree walker method.
	 */
	private void processInOrder(Object caller, Method call, QueryNode node)
		throws Throwable {

		Object[] args = new Object[] { node };

		if (node.isLeaf()) {
			// Order for AND(a, b, c): a, AND, b, AND, c.
			call.invoke(caller, args);

			return;
		}

		Iterator it = node.children();

		while (it.hasNext()) {
			processInOrder(caller, call, (QueryNode) it.next());

			// A non-leaf is visited only between children. With a single child it is never passed
			// to the method.
			if (it.hasNext())
				call.invoke(caller, args);
		}
	}

	/**
	 * Controls the post-order tree walk. This also contains the call of the 
	 * "worker" method which will do the real work.
	 * 
	 * @throws Throwable Any exception, thrown during the call of the "worker"
	 *                   method, during computing or in the tree walker method.
	 */
	private void processPostOrder(Object caller, Method call, QueryNode node)
		throws Throwable {

		Object[] args = new Object[] { node };

		if (node.isLeaf()) {
			call.invoke(caller, args);

			return;
		}

		Iterator it = node.children();

		while (it.hasNext())
			processPostOrder(caller, call, (QueryNode) it.next());

		// Children come before their parent. Order for AND(a, b): a, b, AND.
		call.invoke(caller, args);
		return;
	}

	/**
	 * Controls the pre-order tree walk. This also contains the call of the 
	 * "worker" method which will do the real work.
	 * 
	 * @throws Throwable Any exception, thrown during the call of the "worker"
	 *                   method, during computing or in the tree walker method.
	 */
	private void processPreOrder(Object caller, Method call, QueryNode node)
		throws Throwable {

		Object[] args = new Object[] { node };

		if (node.isLeaf()) {
			call.invoke(caller, args);
			return;
		}

		// The parent comes before its children. Order for AND(a, b): AND, a, b.
		call.invoke(caller, args);

		Iterator it = node.children();

		while (it.hasNext())
			processPreOrder(caller, call, (QueryNode) it.next());
	}

	/**
	 * Walks the tree and calls the passed methods with each <tt>QueryNode</tt>
	 * as argument. If the node is not a leaf, <tt>inMethod</tt> is called
	 * between the child trees.
	 * 
	 * @param caller <tt>Object</tt>, with the <tt>preMethod</tt>,
	 *               <tt>inMethod</tt> and <tt>postMethod</tt> methods.
	 * @param preMethod Name of the method, which will be called on each node before
	 *                  all the methods for the children are called.
	 * @param inMethod Name of the method, which is called on each node which is not
	 *                 a leaf. Its called between the child trees.
	 * @param postMethod Name of the method which will be called on every node after
	 *                   all the children have looped.
	 * @param root Root node of the tree which should be walked.
	 */
	public void walk(
		Object caller,
		String preMethod,
		String inMethod,
		String postMethod,
		QueryNode root) {
		try {
			Class[] argTypes = new Class[] { QueryNode.class };
			// All three methods must exist. If any lookup fails, nothing is invoked at all.
			Method pre = caller.getClass().getMethod(preMethod, argTypes);
			Method in = caller.getClass().getMethod(inMethod, argTypes);
			Method post = caller.getClass().getMethod(postMethod, argTypes);
			process(caller, pre, in, post, root);
		} catch (Throwable exception) {
			System.err.println("Error in TreeWalker.walk()");
			exception.printStackTrace(System.err);
		}
	}
}
