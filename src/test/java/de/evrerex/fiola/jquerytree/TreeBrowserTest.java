/*
 * Builds two TreeBrowser windows, one from this package and one from the desktop package, and
 * fills each with its own initTest sample. It then finds the JTree in each content pane and checks
 * that both show the same sample shape. Each window is disposed before the next one is built.
 */
package de.evrerex.fiola.jquerytree;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

/** Both query windows show their sample tree; needs a display (Xvfb). */
public class TreeBrowserTest {

	/**
	 * Searches depth-first in component order and returns the first JTree, or null when the
	 * container holds none.
	 */
	static JTree findTree(Container c) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JTree) {
				return (JTree) children[i];
			}
			if (children[i] instanceof Container) {
				JTree t = findTree((Container) children[i]);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * The sample is an AND root with two children: the leaf "1 = c1" and a node with four
	 * children.
	 */
	private static void assertSampleTree(JTree tree) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		assertEquals("AND", root.toString().trim());
		assertEquals(2, root.getChildCount());
		assertEquals("1 = c1", root.getChildAt(0).toString());
		assertEquals(4, root.getChildAt(1).getChildCount());
	}

	@Test
	public void bothBrowsersShowTheSampleTree() {
		TreeBrowser dialog = new TreeBrowser();
		dialog.setTree(dialog.initTest());
		assertSampleTree(findTree(dialog.getContentPane()));
		dialog.dispose();

		de.evrerex.fiola.wob.desktop.TreeBrowser frame = new de.evrerex.fiola.wob.desktop.TreeBrowser();
		frame.setTree(frame.initTest());
		assertSampleTree(findTree(frame.getContentPane()));
		frame.dispose();
	}
}
