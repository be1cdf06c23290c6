/*
 * Joins ShowDetailListener instances into a binary chain built on AWTEventMulticaster, so a
 * component can keep one listener field and still notify many. add and remove return the new head
 * of the chain, which the caller must store back. showDetail forwards each event to both halves,
 * recursing through nested multicasters.
 */
package de.evrerex.fiola.wob.controls;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

/**
 * Multicast events to several listeners. ShowDetailEvents are
 * broadcasted <b>to all</b> listeners registered.
 */
public class ShowDetailEventMulticaster extends
    AWTEventMulticaster implements ShowDetailListener
{
    protected ShowDetailEventMulticaster(EventListener a, EventListener b)
    {
        super(a, b);
    }

    public static ShowDetailListener add(ShowDetailListener a,
            ShowDetailListener b)
    {
        return (ShowDetailListener) addInternal(a, b);
    }

    protected static EventListener addInternal(EventListener a, EventListener b)
    {
        // Adding to an empty side returns the other listener itself, so a lone listener is never
        // wrapped.
        if (a == null)
            return b;
        if (b == null)
            return a;
        return new ShowDetailEventMulticaster(a, b);
    }

    protected EventListener remove(EventListener oldl)
    {
        if (oldl == a)
            return b;
        if (oldl == b)
            return a;
        // Neither direct half is the target, so the removal is pushed down into both subtrees.
        EventListener a2 = removeInternal(a, oldl);
        EventListener b2 = removeInternal(b, oldl);
        if (a2 == a && b2 == b)
            return this; // it's not here
        return addInternal(a2, b2);
    }

    public static ShowDetailListener remove(ShowDetailListener l,
            ShowDetailListener oldl)
    {
        // Removing the only listener, or removing from an empty chain, leaves no listener.
        if (l == oldl || l == null)
            return null;
        if (l instanceof ShowDetailEventMulticaster)
            return (ShowDetailListener) ((ShowDetailEventMulticaster) l)
                    .remove(oldl);
        else
            return l;
    }

    public void showDetail(ShowDetailEvent e)
    {
        ((ShowDetailListener) a).showDetail(e);
        ((ShowDetailListener) b).showDetail(e);
    }
}
