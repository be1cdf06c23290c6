package de.evrerex.fiola.wob.controls;

import java.util.EventObject;

/**
 * Event that carries a result row and a flag saying whether the detail viewer should be shown;
 * both start unset, as null and false.
 */
public class ShowDetailEvent extends EventObject
{
    /**
     * @param resultRow the fieldResultRow to set
     */
    public void setResultRow(ResultRow resultRow)
    {
        fieldResultRow = resultRow;
    }

    private boolean fieldShowDetailViewer = false;
    private ResultRow fieldResultRow = null;

    public ShowDetailEvent(Object source)
    {
        super(source);
    }

    /**
     * @return the fieldResultRow
     */
    public ResultRow getResultRow()
    {
        return fieldResultRow;
    }

    /**
     * @return the fieldShowDetailViewer
     */
    public boolean isShowDetailViewer()
    {
        return fieldShowDetailViewer;
    }

    /**
     * @param showDetailViewer the fieldShowDetailViewer to set
     */
    public void setShowDetailViewer(boolean showDetailViewer)
    {
        fieldShowDetailViewer = showDetailViewer;
    }
}
