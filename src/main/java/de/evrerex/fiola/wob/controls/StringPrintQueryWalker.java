/*
 * Renders a query tree as text by visiting its nodes in pre-order and appending each one to a
 * shared buffer. The buffer is never cleared, so a reused walker appends new output after the old.
 */
package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.jquerytree.Query;
import de.evrerex.fiola.jquerytree.QueryNode;
import de.evrerex.fiola.jquerytree.QueryNodeBool;
import de.evrerex.fiola.jquerytree.QueryNodeCompare;
import de.evrerex.fiola.jquerytree.TreeWalker;

/**
 * QueryWalker that prints the query tree into a string.
 */
public class StringPrintQueryWalker extends TreeWalker
{
    private StringBuffer string = new StringBuffer("");
    private int level;

    public String getString()
    {
        return string.toString();
    }

    public void handleNode(QueryNode n)
    {
        QueryNodeCompare c;
        QueryNodeBool b;

        // Every leaf is cast to QueryNodeCompare, so any other leaf type throws
        // ClassCastException.
        if (n.isLeaf())
        {
            StringBuffer buf;
            c = (QueryNodeCompare) n;
            buf = new StringBuffer(c.toString());
            buf.append(" ");
            string.append(buf.toString());
        }
        else
        {
            b = (QueryNodeBool) n;
            StringBuffer buf2 = new StringBuffer("\n");
            // Each level adds three spaces of indentation; level 2 gives six spaces.
            for (int i = 0; i < level; i++)
                buf2.append("   ");
            buf2.append(b.toString());
            string.append(buf2.toString());
        }
    }

    private void postProcess()
    {
        level--;
    }

    private void preProcess()
    {
        level++;
    }

    public String startWithQuery(Query q)
    {
        // A null query or a missing tree skips the walk and returns the text gathered so far.
        if (q != null && q.getTree() != null)
            preOrder(this, "handleNode", q.getTree());

        return string.toString();
    }
}
