/*
 * Builds a Swing panel that lists result rows in a table under a toolbar. The toolbar holds a
 * row-count label and First, Previous, Show, Next and Last buttons. The panel turns the selected
 * row into a ShowDetailEvent for the registered ShowDetailListener objects. The getters create the
 * components lazily, and initialize wires them: paired SetSource/SetTarget methods, guarded by the
 * Aligning flags, link the table's selection model and table model to the fields
 * ivjSelectionModel1, ivjmodel1 and ivjResultModel1. Button presses move the selection and then
 * scroll; each selection change comes back through valueChanged, which fires a detail event and
 * updates the Show button and which buttons are enabled. Table model changes come back through
 * tableChanged, which writes the row count into the label and resets column widths; the table
 * model must be a ResultModel whose getResultDocs list is in table-row order.
 */
package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.wob.desktop.ToolController;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Shows results in a table format
 */
@SuppressWarnings("serial")
public class ResultPanel extends javax.swing.JPanel implements java.awt.event.ActionListener,
        java.awt.event.MouseListener, java.beans.PropertyChangeListener, javax.swing.event.ChangeListener,
        javax.swing.event.ListSelectionListener, javax.swing.event.TableModelListener
{
    /**
     * Count label; model1_TableChanged writes the row count here, and propertyChange re-fires any
     * change of its text as this panel's NumOfResultsText property.
     */
    private javax.swing.JLabel ivjJLabel1 = null;
    /**
     * Caption shown above the count, read from the found_label key of the fiola_controls bundle.
     */
    private javax.swing.JLabel ivjJLabel2 = null;

    /**
     * Both bundles are loaded once, when the class is initialised; if either cannot be found,
     * ResourceBundle.getBundle throws MissingResourceException and the class cannot be
     * initialised.
     */
    private static ResourceBundle resfiola = ResourceBundle.getBundle("fiola_controls");
    private static ResourceBundle resdesktop = ResourceBundle.getBundle("de.evrerex.fiola.wob.desktop.DesktopBundle");
    /**
     * The navigation and Show buttons are built on first use by their getters. initConnections
     * makes this panel the action listener of each one, and connEtoM9 enables or disables the four
     * navigation buttons after each selection change.
     */
    private JButton ivjJButtonFirst = null;
    private JButton ivjJButtonLast = null;
    private JButton ivjJButtonNext = null;
    private JButton ivjJButtonPrevious = null;
    private JButton ivjJButtonShow = null;
    /**
     * Box holding the caption and the count, placed first on the navigation toolbar.
     */
    private JPanel ivjJPanelFoundMessage = null;
    private JToolBar ivjJPanelNavigationBar = null;
    private JScrollPane ivjJScrollPaneTable = null;
    private JPanel ivjJPanelTable = null;
    /**
     * Guard for the connPtoP3 pair: while one of the pair is moving a selection model across, the
     * other returns at once, so the table and setSelectionModel1 do not call each other without
     * end.
     */
    private boolean ivjConnPtoP3Aligning = false;
    protected ResultModel defaultTableModel = null;
    /**
     * The same object as ivjmodel1, typed as ResultModel and kept in step by the connPtoP1 pair.
     */
    private ResultModel ivjResultModel1 = null;
    /**
     * Guard for the connPtoP2 pair, which links the table's model to ivjmodel1; it works like
     * ivjConnPtoP3Aligning.
     */
    private boolean ivjConnPtoP2Aligning = false;
    /**
     * The table model this panel listens to. setmodel1 moves the TableModelListener from the old
     * model to the new one, and tableChanged ignores events from any other source.
     */
    private TableModel ivjmodel1 = null;
    /**
     * Created by the first addShowDetailListener call. Because the field is transient, a
     * deserialised panel starts with no detail listeners until new ones are added.
     */
    protected transient java.util.Vector aShowDetailListener = null;

    /**
     * The one result table; getResultTable and getScrollPaneTable both return it.
     */
    private JTable ivjResultTable1 = null;
    /**
     * Selection model this panel listens to, which starts as the table's own; setSelectionModel1
     * keeps the ListSelectionListener on whichever model is current.
     */
    private ListSelectionModel ivjSelectionModel1 = null;

    /**
     * Guard for the connPtoP1 pair, which links ivjmodel1 and ivjResultModel1.
     */
    private boolean ivjConnPtoP1Aligning = false;

    /**
     * Returns a fully wired panel: initialize builds the components, registers the listeners and
     * sets single selection, so no further setup call is needed.
     */
    public ResultPanel()
    {
        super();
        initialize();
    }

    /**
     * Each navigation button runs two steps in a fixed order. First the selection moves
     * (connEtoM2, M3, M4 or M5); then navigationButtons_ActionEvents scrolls to the newly selected
     * row, which it can only find once the selection has changed. The selection change itself
     * reaches valueChanged, so listeners get a detail event with the viewer flag set before the
     * showDetail(false) call at the end.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        if (e.getSource() == getJButtonPrevious())
            connEtoM3(e);
        if (e.getSource() == getJButtonPrevious())
            connEtoM11(e);
        if (e.getSource() == getJButtonFirst())
            connEtoM2(e);
        if (e.getSource() == getJButtonFirst())
            connEtoM8(e);
        if (e.getSource() == getJButtonShow())
            connEtoM10(e);
        if (e.getSource() == getJButtonLast())
            connEtoM5(e);
        if (e.getSource() == getJButtonLast())
            connEtoM7(e);
        if (e.getSource() == getJButtonNext())
            connEtoM4(e);
        if (e.getSource() == getJButtonNext())
            connEtoM6(e);

        // After any other button event the detail is refreshed without opening the viewer; Show
        // has already sent its detail. It shows a dialog when nothing is selected.
        if (e.getSource() != getJButtonShow())
            showDetail(false);
    }

    /**
     * Appends to the list without checking for duplicates; a listener added twice is called twice
     * per event by fireShowDetail.
     */
    public void addShowDetailListener(ShowDetailListener newListener)
    {
        if (aShowDetailListener == null)
        {
            aShowDetailListener = new java.util.Vector<ShowDetailListener>();
        }
        aShowDetailListener.addElement(newListener);
    }

    /**
     * connEtoC2: (ListSelectionModel.listSelection.valueChanged(javax.swing.event.ListSelectionEvent)) --> ResultPanel.selectionModel_ValueChanged(Ljavax.swing.event.ListSelectionEvent;)V
     * 
     * @param arg1 javax.swing.event.ListSelectionEvent
     */
    private void connEtoC2(javax.swing.event.ListSelectionEvent arg1)
    {
        // Like every connEto method, this catches any Throwable and passes it to handleException,
        // so a failure in the called step does not propagate back into the Swing event that
        // started it.
        try
        {
            this.selectionModel_ValueChanged(arg1);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC3: (JLabel1.property.propertyChange(java.beans.PropertyChangeEvent) --> ResultPanel.fireProperty(Ljava.beans.PropertyChangeEvent;)V)
     * 
     * @param arg1 java.beans.PropertyChangeEvent
     */
    private void connEtoC3(java.beans.PropertyChangeEvent arg1)
    {
        try
        {
            // Passes the label's old and new text on unchanged as NumOfResultsText.
            this.firePropertyChange("NumOfResultsText", arg1.getOldValue(), arg1.getNewValue());
        }
        catch (java.lang.Throwable ivjExc)
        {
            this.handleException(ivjExc);
        }
    }

    /**
     * connEtoC4: (ResultTable1.property.propertyChange(java.beans.PropertyChangeEvent) --> ResultPanel.fireProperty(Ljava.beans.PropertyChangeEvent;)V)
     * 
     * @param arg1 java.beans.PropertyChangeEvent
     */
    private void connEtoC4(java.beans.PropertyChangeEvent arg1)
    {
        try
        {
            // Re-fires a table model replacement as scrollPaneTableModel. setmodel1 then fires the
            // same property name when it stores the new model, so one replacement can give
            // listeners two notifications.
            this.firePropertyChange("scrollPaneTableModel", arg1.getOldValue(), arg1.getNewValue());
        }
        catch (java.lang.Throwable ivjExc)
        {
            this.handleException(ivjExc);
        }
    }

    /**
     * connEtoC5: (model1.tableModel.tableChanged(javax.swing.event.TableModelEvent) --> ResultPanel.model1_TableChanged(Ljavax.swing.event.TableModelEvent;)V)
     * 
     * @param arg1 javax.swing.event.TableModelEvent
     */
    private void connEtoC5(javax.swing.event.TableModelEvent arg1)
    {
        try
        {
            // Hands the table model event to model1_TableChanged.
            this.model1_TableChanged(arg1);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC6: (ResultTable1.mouse.mouseClicked(java.awt.event.MouseEvent) --> ResultPanel.handleScrollPaneTableMouseClicked(Ljava.awt.event.MouseEvent;)V)
     * 
     * @param arg1 java.awt.event.MouseEvent
     */
    private void connEtoC6(java.awt.event.MouseEvent arg1)
    {
        try
        {
            this.handleScrollPaneTableMouseClicked(arg1);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM1: (ResultPanel.initialize() --> SelectionModel1.selectionMode)
     */
    private void connEtoM1()
    {
        try
        {
            // Limits selection to one row at a time. showDetail reads only getSelectedRow, and the
            // Last button depends on this mode, because setSelectionInterval then uses only its
            // second index. initialize runs this after initConnections because that is where
            // connPtoP3SetTarget stores the table's selection model; before that,
            // getSelectionModel1 returns null.
            getSelectionModel1().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM10: (JButtonShow.action.actionPerformed(java.awt.event.ActionEvent) --> ResultPanel.showDetail()V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM10(java.awt.event.ActionEvent arg1)
    {
        try
        {
            // The Show button always asks listeners to open the viewer; with an empty selection,
            // showDetail shows a message dialog instead.
            this.showDetail();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM11: (JButtonPrevious.action.actionPerformed(java.awt.event.ActionEvent) --> ResultPanel.navigationButtons_ActionEvents()V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM11(java.awt.event.ActionEvent arg1)
    {
        try
        {
            this.navigationButtons_ActionEvents();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM2: (JButtonFirst.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM2(java.awt.event.ActionEvent arg1)
    {
        try
        {
            // Selects row 0 whatever the current row is.
            getSelectionModel1().setSelectionInterval(0, 0);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM3: (JButtonPrevious.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM3(java.awt.event.ActionEvent arg1)
    {
        try
        {
            // Selects the row above: with row 4 selected, both ends are 3. connEtoM9 disables
            // Previous while row 0 is selected.
            getSelectionModel1().setSelectionInterval(connEtoM3_EndIndex(), connEtoM3_EndIndex());
            // Lays the table out again after the selection has moved.
            getScrollPaneTable().revalidate();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM3: (JButtonPrevious.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @return int
     */
    public int connEtoM3_EndIndex()
    {
        // Returns the selected row minus one: -1 when row 0 is selected and -2 when nothing is
        // selected, because getSelectedRow returns -1 then.
        return getScrollPaneTable().getSelectedRow() - 1;
    }

    /**
     * connEtoM4: (JButtonNext.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM4(java.awt.event.ActionEvent arg1)
    {
        try
        {
            // Selects the row below, clamped by connEtoM4_EndIndex.
            getSelectionModel1().setSelectionInterval(connEtoM4_EndIndex(), connEtoM4_EndIndex());
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM4: (JButtonNext.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @return int
     */
    public int connEtoM4_EndIndex()
    {
        // Clamps the next index to the last row. With 10 rows and row 9 selected, min(10, 9) = 9,
        // so the selection stays put. With nothing selected, min(0, 9) = 0 selects the first row.
        return Math.min(getScrollPaneTable().getSelectedRow() + 1, getScrollPaneTable().getRowCount() - 1);
    }

    /**
     * connEtoM5: (JButtonLast.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM5(java.awt.event.ActionEvent arg1)
    {
        try
        {
            // Passes 0 and the last index. In the single-selection mode set by connEtoM1,
            // setSelectionInterval uses only the second index, so only the last row ends up
            // selected.
            getSelectionModel1().setSelectionInterval(0, connEtoM5_EndIndex());
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM5: (JButtonLast.action.actionPerformed(java.awt.event.ActionEvent) --> SelectionModel1.setSelectionInterval(II)V)
     * 
     * @return int
     */
    public int connEtoM5_EndIndex()
    {
        // Returns 9 for a table of 10 rows and -1 for an empty table.
        return getScrollPaneTable().getRowCount() - 1;
    }

    /**
     * connEtoM6: (JButtonNext.action.actionPerformed(java.awt.event.ActionEvent) --> ResultPanel.navigationButtons_ActionEvents()V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM6(java.awt.event.ActionEvent arg1)
    {
        try
        {
            this.navigationButtons_ActionEvents();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM7: (JButtonLast.action.actionPerformed(java.awt.event.ActionEvent) --> ResultPanel.navigationButtons_ActionEvents()V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM7(java.awt.event.ActionEvent arg1)
    {
        try
        {
            this.navigationButtons_ActionEvents();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM8: (JButtonFirst.action.actionPerformed(java.awt.event.ActionEvent) --> ResultPanel.navigationButtons_ActionEvents()V)
     * 
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoM8(java.awt.event.ActionEvent arg1)
    {
        try
        {
            this.navigationButtons_ActionEvents();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoM9: (SelectionModel1.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> JButtonShow.text/setText(Ljava.lang.String;)V)
     * 
     * @return java.lang.String
     */
    public String connEtoM9_Value()
    {
        // Turns the 0-based selected row into the 1-based number shown on the Show button: row 0
        // gives "1", and no selection (-1) gives "0".
        return Integer.toString(this.getScrollPaneTable().getSelectedRow() + 1);
    }

    /**
     * connPtoP1SetSource: (model1.tableModel <--> ResultModel1)
     */
    private void connPtoP1SetSource()
    {
        try
        {
            // Skips the work while connPtoP1SetTarget is pushing ResultModel1 into model1, so the
            // two setters do not call each other again.
            if (!ivjConnPtoP1Aligning)
            {
                ivjConnPtoP1Aligning = true;
                // The cast needs model1 to be a ResultModel. For any other TableModel it throws,
                // the catch clears the guard, handleException prints the error, and ResultModel1
                // keeps its previous value.
                setResultModel1((ResultModel) getmodel1());
                ivjConnPtoP1Aligning = false;
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            // Clears the guard after a failure so that later alignments still run.
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP1SetTarget: (model1.tableModel <--> ResultModel1)
     */
    private void connPtoP1SetTarget()
    {
        try
        {
            if (!ivjConnPtoP1Aligning)
            {
                // Gives column 1 a preferred width of 200 and column 2 a maximum width of 50
                // before the model is pushed across. These calls need at least three columns; with
                // fewer, getColumn throws and the catch skips the setmodel1 step.
                TableColumn col = getResultTable1().getColumnModel().getColumn(1);
                col.setPreferredWidth(200);

                col = getResultTable1().getColumnModel().getColumn(2);
                col.setMaxWidth(50);

                // The guard covers only setmodel1, so the connPtoP1SetSource it reaches returns at
                // once.
                ivjConnPtoP1Aligning = true;
                setmodel1(getResultModel1());
                ivjConnPtoP1Aligning = false;
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP2SetSource: (ResultTable1.model <--> model1.tableModel)
     */
    private void connPtoP2SetSource()
    {
        try
        {
            if (!ivjConnPtoP2Aligning)
            {
                ivjConnPtoP2Aligning = true;
                // A null model1 is not handed to the table, because JTable.setModel rejects null;
                // the columns are still rebuilt from the model the table already holds.
                if (getmodel1() != null)
                {
                    getResultTable1().setModel(getmodel1());
                }
                // Rebuilding the columns drops any widths set earlier; initColumnSizes sets column
                // 1 again on the next table change.
                getResultTable1().createDefaultColumnsFromModel();
                ivjConnPtoP2Aligning = false;
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            ivjConnPtoP2Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP2SetTarget: (ResultTable1.model <--> model1.tableModel)
     */
    private void connPtoP2SetTarget()
    {
        try
        {
            if (!ivjConnPtoP2Aligning)
            {
                ivjConnPtoP2Aligning = true;
                // Copies the table's current model into model1; setmodel1 then moves the table
                // model listener and fires scrollPaneTableModel.
                setmodel1(getResultTable1().getModel());
                ivjConnPtoP2Aligning = false;
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            ivjConnPtoP2Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP3SetSource: (ResultTable1.selectionModel <--> SelectionModel1.listSelectionModel)
     */
    private void connPtoP3SetSource()
    {
        try
        {
            if (!ivjConnPtoP3Aligning)
            {
                ivjConnPtoP3Aligning = true;
                // A null selection model is not pushed into the table.
                if (getSelectionModel1() != null)
                {
                    getResultTable1().setSelectionModel(getSelectionModel1());
                }
                ivjConnPtoP3Aligning = false;

            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * connPtoP3SetTarget: (ResultTable1.selectionModel <--> SelectionModel1.listSelectionModel)
     */
    private void connPtoP3SetTarget()
    {
        /* Set the target from the source */
        try
        {
            if (!ivjConnPtoP3Aligning)
            {
                ivjConnPtoP3Aligning = true;
                // Called first by initConnections, so SelectionModel1 starts as the table's own
                // selection model with this panel registered as its listener.
                setSelectionModel1(getResultTable1().getSelectionModel());
                ivjConnPtoP3Aligning = false;
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Calls the listeners in the order they were added. The size is read once before the loop, so
     * a listener added during the loop misses this event, and null entries are skipped.
     */
    protected void fireShowDetail(ShowDetailEvent detail)
    {
        if (aShowDetailListener == null)
        {
            return;
        }
        int currentSize = aShowDetailListener.size();
        ShowDetailListener tempListener = null;
        for (int index = 0; index < currentSize; index++)
        {
            tempListener = (ShowDetailListener) aShowDetailListener.elementAt(index);
            if (tempListener != null)
            {
                tempListener.showDetail(detail);
            }
        }
    }

    private static void getBuilderData()
    {
    }

    /**
     * Gives outside code the cached Show button, which already has this panel's action listener.
     */
    public JButton getButtonShow()
    {
        return getJButtonShow();
    }

    /**
     * Return the JButtonFirst property value.
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButtonFirst()
    {

        // Built once and then cached. A failure while building it, such as First16.gif missing
        // from the class path so that ImageIcon receives a null URL, goes to handleException, and
        // the button is returned with only the settings made before the failure.
        if (ivjJButtonFirst == null)
        {
            try
            {
                ivjJButtonFirst = new JButton();
                ivjJButtonFirst.setName("JButtonFirst");
                ivjJButtonFirst.setToolTipText(resdesktop.getString("resultpane.button.top"));
                ivjJButtonFirst.setText("");
                // The icon is loaded from the root of the class path, and the tooltip text comes
                // from resdesktop.
                ivjJButtonFirst.setIcon(new ImageIcon(getClass().getResource("/First16.gif")));
                ivjJButtonFirst.setPreferredSize(new java.awt.Dimension(30, 27));
                ivjJButtonFirst.setBorderPainted(false);
                ivjJButtonFirst.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJButtonFirst;
    }

    /**
     * Return the JButtonLast property value.
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButtonLast()
    {
        if (ivjJButtonLast == null)
        {
            try
            {
                ivjJButtonLast = new JButton();
                ivjJButtonLast.setName("JButtonLast");
                ivjJButtonLast.setToolTipText(resdesktop.getString("resultpane.button.last"));
                ivjJButtonLast.setText("");
                ivjJButtonLast.setIcon(new ImageIcon(getClass().getResource("/Last16.gif")));
                ivjJButtonLast.setPreferredSize(new java.awt.Dimension(30, 27));
                ivjJButtonLast.setBorderPainted(false);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJButtonLast;
    }

    /**
     * Return the JButtonNext property value.
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButtonNext()
    {
        if (ivjJButtonNext == null)
        {
            try
            {
                ivjJButtonNext = new JButton();
                ivjJButtonNext.setName("JButtonNext");
                ivjJButtonNext.setToolTipText(resdesktop.getString("resultpane.button.next"));
                ivjJButtonNext.setText("");
                ivjJButtonNext.setIcon(new ImageIcon(getClass().getResource("/Forward16.gif")));
                ivjJButtonNext.setPreferredSize(new java.awt.Dimension(30, 27));
                ivjJButtonNext.setBorderPainted(false);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJButtonNext;
    }

    /**
     * Return the JButtonPrevious property value.
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButtonPrevious()
    {
        if (ivjJButtonPrevious == null)
        {
            try
            {
                ivjJButtonPrevious = new JButton();
                ivjJButtonPrevious.setName("JButtonPrevious");
                ivjJButtonPrevious.setToolTipText(resdesktop.getString("resultpane.button.previous"));
                ivjJButtonPrevious.setText("");
                ivjJButtonPrevious.setIcon(new ImageIcon(getClass().getResource("/Back16.gif")));
                ivjJButtonPrevious.setPreferredSize(new java.awt.Dimension(30, 27));
                ivjJButtonPrevious.setBorderPainted(false);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJButtonPrevious;
    }

    /**
     * Return the JButtonShow property value.
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButtonShow()
    {
        if (ivjJButtonShow == null)
        {
            try
            {
                ivjJButtonShow = new JButton();
                ivjJButtonShow.setName("JButtonShow");
                // Placeholder text until the first selection change, when connEtoM9 replaces it
                // with the 1-based row number.
                ivjJButtonShow.setText("...");
                ivjJButtonShow.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                ivjJButtonShow.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                ivjJButtonShow.setIcon(new ImageIcon(getClass().getResource("/Item.gif")));
                ivjJButtonShow.setBorderPainted(false);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJButtonShow;
    }

    /**
     * Return the JLabel1 property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel1()
    {
        if (ivjJLabel1 == null)
        {
            try
            {
                ivjJLabel1 = new javax.swing.JLabel();
                ivjJLabel1.setName("JLabel1");
                ivjJLabel1.setOpaque(true);
                // Placeholder until model1_TableChanged writes the row count.
                ivjJLabel1.setText("...");
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJLabel1;
    }

    /**
     * Return the JLabel2 property value.
     * 
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabel2()
    {
        if (ivjJLabel2 == null)
        {
            try
            {
                ivjJLabel2 = new javax.swing.JLabel();
                ivjJLabel2.setName("JLabel2");
                ivjJLabel2.setOpaque(true);
                ivjJLabel2.setText(resfiola.getString("found_label"));
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJLabel2;
    }

    /**
     * Return the JPanel1FlowLayout property value.
     * 
     * @return java.awt.FlowLayout
     */
    private FlowLayout getJPanel1FlowLayout()
    {
        // Not cached: each call returns a new left-aligned FlowLayout.
        FlowLayout ivjJPanel1FlowLayout = null;
        try
        {
            ivjJPanel1FlowLayout = new FlowLayout();
            ivjJPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        return ivjJPanel1FlowLayout;
    }

    /**
     * Return the JPanelFoundMessage property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelFoundMessage()
    {
        if (ivjJPanelFoundMessage == null)
        {
            try
            {
                ivjJPanelFoundMessage = new JPanel();
                ivjJPanelFoundMessage.setName("JPanelFoundMessage");
                ivjJPanelFoundMessage.setBorder(new javax.swing.border.EtchedBorder());
                ivjJPanelFoundMessage.setLayout(new java.awt.BorderLayout());
                ivjJPanelFoundMessage.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
                ivjJPanelFoundMessage.setBackground(java.awt.SystemColor.controlDkShadow);
                // The maximum width of 80 keeps the count box from stretching along the toolbar,
                // while its height is unbounded.
                ivjJPanelFoundMessage.setMaximumSize(new java.awt.Dimension(80, Integer.MAX_VALUE));
                ivjJPanelFoundMessage.setAlignmentX((float).5);
                // The getJPanelFoundMessage() calls here return the field assigned above, so no
                // second panel is built; the caption goes at the top and the count in the centre.
                getJPanelFoundMessage().add(getJLabel2(), java.awt.BorderLayout.NORTH);
                getJPanelFoundMessage().add(getJLabel1(), java.awt.BorderLayout.CENTER);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJPanelFoundMessage;
    }

    /**
     * Return the JPanelNavigationBar property value.
     * 
     * @return javax.swing.JToolBar
     */
    private JToolBar getJPanelNavigationBar()
    {
        if (ivjJPanelNavigationBar == null)
        {
            try
            {
                ivjJPanelNavigationBar = new JToolBar();
                ivjJPanelNavigationBar.setName("JPanelNavigationBar");
                ivjJPanelNavigationBar.setFloatable(false);

                ivjJPanelNavigationBar.setAlignmentX((float).5);
                ivjJPanelNavigationBar.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
                ivjJPanelNavigationBar.setMinimumSize(new java.awt.Dimension(0, 0));
                // The order of these calls sets the toolbar's order: count box, separator, then
                // First, Previous, Show, Next and Last, each added with its component name as the
                // constraint.
                getJPanelNavigationBar().add(getJPanelFoundMessage(), getJPanelFoundMessage().getName());
                ivjJPanelNavigationBar.addSeparator();
                getJPanelNavigationBar().add(getJButtonFirst(), getJButtonFirst().getName());
                getJPanelNavigationBar().add(getJButtonPrevious(), getJButtonPrevious().getName());
                getJPanelNavigationBar().add(getJButtonShow(), getJButtonShow().getName());
                getJPanelNavigationBar().add(getJButtonNext(), getJButtonNext().getName());
                getJPanelNavigationBar().add(getJButtonLast(), getJButtonLast().getName());
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJPanelNavigationBar;
    }

    /**
     * Return the JPanelNavigationBarBoxLayout property value.
     * 
     * @return javax.swing.BoxLayout
     */
    private BoxLayout getJPanelNavigationBarBoxLayout()
    {
        BoxLayout ivjJPanelNavigationBarBoxLayout = null;
        try
        {
            // Not cached: each call returns a new vertical BoxLayout bound to the navigation
            // toolbar, building the toolbar first if needed.
            ivjJPanelNavigationBarBoxLayout = new BoxLayout(getJPanelNavigationBar(), javax.swing.BoxLayout.Y_AXIS);
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
        return ivjJPanelNavigationBarBoxLayout;
    }

    /**
     * Return the JPanelTable property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelTable()
    {
        if (ivjJPanelTable == null)
        {
            try
            {
                ivjJPanelTable = new JPanel();
                ivjJPanelTable.setName("JPanelTable");
                ivjJPanelTable.setLayout(new java.awt.BorderLayout());
                // The table's scroll pane fills the centre of this panel.
                getJPanelTable().add(getJScrollPaneTable(), java.awt.BorderLayout.CENTER);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJPanelTable;
    }

    /**
     * Return the JScrollPaneTable property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneTable()
    {
        if (ivjJScrollPaneTable == null)
        {
            try
            {
                ivjJScrollPaneTable = new JScrollPane();
                ivjJScrollPaneTable.setName("JScrollPaneTable");
                ivjJScrollPaneTable.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                ivjJScrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The getResultTable1 called here calls back into getJScrollPaneTable; the field
                // is already assigned, so that inner call returns this same scroll pane.
                getJScrollPaneTable().setViewportView(getResultTable1());
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPaneTable;
    }

    /**
     * showDetail and selectionModel_ValueChanged check for an empty selection through this getter.
     */
    public ListSelectionModel getListSelectionModel()
    {
        return getSelectionModel1();
    }

    /**
     * Gets the model property (javax.swing.table.TableModel) value.
     * 
     * @return The model property value.
     * @see #setmodel1
     */
    private TableModel getmodel1()
    {
        return ivjmodel1;
    }

    /**
     * Returns the cached toolbar, so outside code can add its own components to it.
     */
    public JToolBar getNavigationBar()
    {
        return getJPanelNavigationBar();
    }

    /**
     * Reads the count label that model1_TableChanged and setNumOfResultsText write.
     */
    public String getNumOfResultsText()
    {
        return getJLabel1().getText();
    }

    /**
     * Gets the ResultModel1 property (de.evrerex.fiola.wob.controls.ResultModel) value.
     * 
     * @return The ResultModel1 property value.
     * @see #setResultModel1
     */
    private ResultModel getResultModel1()
    {
        return ivjResultModel1;
    }

    /**
     * Returns the same table as getScrollPaneTable.
     */
    public JTable getResultTable()
    {
        return getResultTable1();
    }

    /**
     * Return the ResultTable1 property value.
     * 
     * @return javax.swing.JTable
     */
    private JTable getResultTable1()
    {
        // The field is assigned before the scroll pane is touched, so even when this getter runs
        // first there is still only one table and one scroll pane.
        if (ivjResultTable1 == null)
        {
            try
            {
                ivjResultTable1 = new JTable();
                ivjResultTable1.setName("ResultTable1");
                // Sets the table header as the scroll pane's column header view.
                getJScrollPaneTable().setColumnHeaderView(ivjResultTable1.getTableHeader());
                getJScrollPaneTable().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);

                ivjResultTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
                ivjResultTable1.setBounds(0, 0, 200, 200);
                ivjResultTable1.setRowHeight(32);
                ivjResultTable1.setAutoCreateColumnsFromModel(true);
                // This second setRowHeight call replaces the 32 set above, so rows are 50 pixels
                // high.
                ivjResultTable1.setRowHeight(50);

                // Cells whose column class has no more specific renderer in the table are drawn by
                // FlowTableCellRenderer.
                ivjResultTable1.setDefaultRenderer(Object.class, new FlowTableCellRenderer());
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return ivjResultTable1;
    }

    public JTable getScrollPaneTable()
    {
        return getResultTable1();
    }

    /**
     * Returns the table's current model; showDetail, model1_TableChanged and
     * selectionModel_ValueChanged cast it to ResultModel.
     */
    public TableModel getScrollPaneTableModel()
    {
        return getScrollPaneTable().getModel();
    }

    /**
     * Return the SelectionModel1 property value.
     * 
     * @return javax.swing.ListSelectionModel
     */
    private ListSelectionModel getSelectionModel1()
    {
        return ivjSelectionModel1;
    }

    /**
     * Called whenever the part throws an exception.
     * 
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception)
    {
        // Only prints to standard output; callers carry on afterwards, so a failed step leaves its
        // component or field as far as it got.
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }

    /**
     * Shows the detail of the selected row on a double click.
     */
    public void handleScrollPaneTableMouseClicked(java.awt.event.MouseEvent mouseEvent)
    {
        // Single clicks do nothing here; the second click of a double click fires a detail event
        // with the viewer flag set, or shows the message dialog when nothing is selected.
        if (mouseEvent.getClickCount() == 2)
            showDetail(true);
    }

    /**
     * Sets the width of the second column and the cell spacing of the table.
     * 
     * @param table javax.swing.JTable
     * @param model
     *            de.evrerex.fiola.wob.controls.ResultModel
     */
    private void initColumnSizes(JTable table, de.evrerex.fiola.wob.controls.ResultModel model)
    {
        // Header width 50 and cell width 250 are fixed, so Math.max always gives 250 for column 1;
        // no model data is measured.
        TableColumn column = null;
        int headerWidth = 50;
        int cellWidth = 0;

        column = table.getColumnModel().getColumn(1);
        cellWidth = 250;

        column.setWidth(Math.max(headerWidth, cellWidth));
        // Asks the table to fit its columns to its width again, with column 1 as the column being
        // resized.
        table.sizeColumnsToFit(1);
        // Leaves 5 pixels between cells, both across and down.
        table.setIntercellSpacing(new Dimension(5, 5));
    }

    /**
     * Registers the listeners and aligns the property connections.
     */
    private void initConnections() throws Exception
    {
        // The listeners are registered before the alignments below, so the property and selection
        // events those alignments cause already reach this panel.
        this.getResultTable1().addPropertyChangeListener(this);
        this.getResultTable1().addMouseListener(this);
        this.getJButtonPrevious().addActionListener(this);
        this.getJButtonFirst().addActionListener(this);
        this.getJButtonShow().addActionListener(this);
        this.getJButtonLast().addActionListener(this);
        this.getJButtonNext().addActionListener(this);
        this.getJLabel1().addPropertyChangeListener(this);

        // Order: the selection model first, then the table model; connPtoP2SetTarget also reaches
        // connPtoP1SetSource through setmodel1, and connPtoP1SetTarget finally pushes ResultModel1
        // back towards model1.
        connPtoP3SetTarget();
        connPtoP2SetTarget();
        connPtoP1SetTarget();
    }

    /**
     * Initializes the part.
     */
    private void initialize()
    {
        try
        {
            setName("ResultPanel");
            // BorderLayout, with the toolbar at the top and the table in the centre; main uses the
            // 693 by 506 size for its frame.
            setLayout(new java.awt.BorderLayout());
            setSize(693, 506);
            add(getJPanelNavigationBar(), java.awt.BorderLayout.NORTH);
            add(getJPanelTable(), java.awt.BorderLayout.CENTER);
            // initConnections must run after the components exist, and connEtoM1 after
            // initConnections, because the selection model whose mode it sets is stored there.
            initConnections();
            connEtoM1();
        }
        catch (Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * Main entrypoint - starts the part when it is run as an application
     * 
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String args[])
    {
        // Shows the panel alone in a frame with an empty table; any error is printed.
        try
        {
            JFrame aFrame;

            aFrame = new JFrame();

            ResultPanel aResultPanel;
            aResultPanel = new ResultPanel();

            aFrame.setContentPane(aResultPanel);
            // The frame takes the 693 by 506 size set in initialize.
            aFrame.setSize(aResultPanel.getSize());
            aFrame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    // Closing the window ends the JVM.
                    System.exit(0);
                }
            });
            aFrame.setVisible(true);
        }
        catch (java.lang.Throwable exception)
        {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Writes the row count of the event's model into the count label, for example "25" for 25
     * rows; the label change is then re-fired as NumOfResultsText. After that, column 1 is
     * resized, which needs the table's model to be a ResultModel and the table to have at least
     * two columns.
     */
    public void model1_TableChanged(javax.swing.event.TableModelEvent e)
    {
        getJLabel1().setText(String.valueOf(((javax.swing.table.TableModel) e.getSource()).getRowCount()));
        initColumnSizes(getScrollPaneTable(), (ResultModel) getScrollPaneTableModel());
    }

    public void mouseClicked(java.awt.event.MouseEvent e)
    {
        // initConnections registers this panel as the table's mouse listener.
        if (e.getSource() == getResultTable1())
            connEtoC6(e);
    }

    public void mouseEntered(java.awt.event.MouseEvent e)
    {
    }

    public void mouseExited(java.awt.event.MouseEvent e)
    {
    }

    public void mousePressed(java.awt.event.MouseEvent e)
    {
    }

    public void mouseReleased(java.awt.event.MouseEvent e)
    {
    }

    /**
     * Scrolls the table view to the position of the selected row.
     */
    public void navigationButtons_ActionEvents()
    {
        // The buttons change the selection first; the view then scrolls just far enough to show
        // the selected row.
        getScrollPaneTable().scrollRectToVisible(getScrollPaneTable().getCellRect(getScrollPaneTable().getSelectedRow(), 0, true));
        // Validates the scroll pane again after scrolling.
        getJScrollPaneTable().revalidate();
    }

    /**
     * Reacts to three changes: the table's selectionModel and model properties, and the text of
     * the count label. For a new table model, connEtoC4 re-fires it before connPtoP2SetTarget
     * stores it in model1.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt)
    {
        if (evt.getSource() == getResultTable1() && (evt.getPropertyName().equals("selectionModel")))
            connPtoP3SetTarget();
        if (evt.getSource() == getResultTable1() && (evt.getPropertyName().equals("model")))
            connEtoC4(evt);
        if (evt.getSource() == getResultTable1() && (evt.getPropertyName().equals("model")))
            connPtoP2SetTarget();
        if (evt.getSource() == getJLabel1() && (evt.getPropertyName().equals("text")))
            connEtoC3(evt);
    }

    /**
     * Removes only the first matching entry, so a listener added twice stays registered once;
     * removing a listener that was never added, or before any add, does nothing.
     */
    public void removeShowDetailListener(ShowDetailListener newListener)
    {
        if (aShowDetailListener != null)
        {
            aShowDetailListener.removeElement(newListener);
        }
    }

    /**
     * Runs for every change of SelectionModel1, before connEtoM9 updates the buttons. After a
     * navigation button this sends a detail event with the viewer flag set, and actionPerformed
     * then sends one without it.
     */
    public void selectionModel_ValueChanged(ListSelectionEvent listSelectionEvent)
    {
        listSelectionEvent.getLastIndex();
        // The cast needs the table's model to be a ResultModel.
        ResultModel model = (ResultModel) getScrollPaneTableModel();
        model.getResultDocs();
        // A cleared selection has no detail to show.
        if (!getListSelectionModel().isSelectionEmpty())
            showDetail(true);
        // Validates the panel again after the detail event.
        revalidate();
    }

    /**
     * Replaces the panel's selection model through setSelectionModel1, which moves this panel's
     * listener to the new model and pushes it into the table; the single-selection mode set in
     * initialize is not applied to it.
     */
    public void setListSelectionModel(ListSelectionModel model)
    {
        setSelectionModel1(model);
    }

    /**
     * Sets the model property (javax.swing.table.TableModel) value.
     * 
     * @param newValue
     *            The new value for the property.
     * @see #getmodel1
     */
    private void setmodel1(TableModel newValue)
    {
        // Setting the current model again does nothing and fires no event.
        if (ivjmodel1 != newValue)
        {
            try
            {
                // Kept for the property change event below.
                TableModel oldValue = getmodel1();
                /* Stop listening for events from the current object */
                if (ivjmodel1 != null)
                {
                    // Stops events from the old model reaching tableChanged.
                    ivjmodel1.removeTableModelListener(this);
                }
                ivjmodel1 = newValue;

                /* Listen for events from the new object */
                if (ivjmodel1 != null)
                {
                    ivjmodel1.addTableModelListener(this);
                }
                // connPtoP2SetSource puts the model into the table unless the connPtoP2 pair is
                // already running; connPtoP1SetSource then stores it as ResultModel1.
                connPtoP2SetSource();
                connPtoP1SetSource();
                // Fired after both links are updated.
                firePropertyChange("scrollPaneTableModel", oldValue, newValue);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
    }

    /**
     * The new text changes the label's text property, which propertyChange re-fires as
     * NumOfResultsText.
     */
    public void setNumOfResultsText(String text)
    {
        getJLabel1().setText(text);
    }

    /**
     * Sets the ResultModel1 property (de.evrerex.fiola.wob.controls.ResultModel) value.
     * 
     * @param newValue
     *            The new value for the property.
     * @see #getResultModel1
     */
    private void setResultModel1(ResultModel newValue)
    {
        // Setting the same model does nothing; otherwise connPtoP1SetTarget resets the column
        // widths and passes the model on to model1.
        if (ivjResultModel1 != newValue)
        {
            try
            {
                ivjResultModel1 = newValue;
                connPtoP1SetTarget();
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
    }

    /**
     * The way new results come in: JTable.setModel fires the model property, and propertyChange
     * then runs connPtoP2SetTarget, which moves the model listener and updates ResultModel1. A
     * null model makes JTable.setModel throw IllegalArgumentException, which is not caught here.
     */
    public void setScrollPaneTableModel(TableModel model)
    {
        getScrollPaneTable().setModel(model);
    }

    /**
     * Sets the SelectionModel1 property (javax.swing.ListSelectionModel) value.
     * 
     * @param newValue
     *            The new value for the property.
     * @see #getSelectionModel1
     */
    private void setSelectionModel1(ListSelectionModel newValue)
    {
        // Setting the same selection model does nothing and fires no event.
        if (ivjSelectionModel1 != newValue)
        {
            try
            {
                ListSelectionModel oldValue = getSelectionModel1();

                /* Stop listening for events from the current object */
                if (ivjSelectionModel1 != null)
                {
                    // Stops events from the old selection model reaching valueChanged.
                    ivjSelectionModel1.removeListSelectionListener(this);
                }
                ivjSelectionModel1 = newValue;

                /* Listen for events from the new object */
                if (ivjSelectionModel1 != null)
                {
                    ivjSelectionModel1.addListSelectionListener(this);
                }
                // Pushes the model into the table unless the connPtoP3 pair is already running.
                connPtoP3SetSource();
                // Fired as listSelectionModel after the table is updated.
                firePropertyChange("listSelectionModel", oldValue, newValue);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }

    }

    /**
     * The no-argument form always asks listeners to open the viewer.
     */
    public void showDetail()
    {
        showDetail(true);
    }

    /**
     * Fires a ShowDetailEvent for the selected row.
     */
    public void showDetail(boolean showViewer)
    {
        // An empty selection shows a modal message, parented on the ToolController desktop, and
        // fires no event.
        if (getListSelectionModel().isSelectionEmpty())
        {
            JOptionPane.showMessageDialog(ToolController.getInstance().getDesktop(), "Nothing is selected yet...");
        }
        else
        {
            // The selected view row is used directly as the index into getResultDocs, so the
            // document list must be in table-row order; with row 3 selected, element 3 is read.
            int i = getScrollPaneTable().getSelectedRow();

            ResultModel model = (ResultModel) getScrollPaneTableModel();
            // Each element must be a ResultRow, or the cast throws.
            ResultRow info = (ResultRow) model.getResultDocs().get(i);

            ShowDetailEvent sde = new ShowDetailEvent(this);
            //fill the event with the selected row
            sde.setResultRow(info);
            // The flag tells listeners whether to open the viewer or only to receive the row.
            sde.setShowDetailViewer(showViewer);
            //fire the ShowDetailEvent
            fireShowDetail(sde);
        }
    }

    public void stateChanged(javax.swing.event.ChangeEvent e)
    {
    }

    /**
     * Only events from model1 are passed on; setmodel1 unregisters from old models, so events come
     * from the current one.
     */
    public void tableChanged(javax.swing.event.TableModelEvent e)
    {
        if (e.getSource() == getmodel1())
            connEtoC5(e);
    }

    /**
     * Fires the detail event first and then updates the buttons, both only for SelectionModel1.
     * isValueIsAdjusting is not checked, so events marked as adjusting also run both steps.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e)
    {
        if (e.getSource() == getSelectionModel1())
            connEtoC2(e);
        if (e.getSource() == getSelectionModel1())
            connEtoM9(e);
    }

    /**
     * connEtoM9: (SelectionModel1.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> JButtonShow.text/setText(Ljava.lang.String;)V)
     * 
     * @param arg1 javax.swing.event.ListSelectionEvent
     */
    private void connEtoM9(javax.swing.event.ListSelectionEvent arg1)
    {
        try
        {
            // Returns -1 when nothing is selected.
            int newIndex = getScrollPaneTable().getSelectedRow();
            // The index of the last row: 9 for 10 rows, -1 for an empty table.
            int listLength = getResultTable1().getRowCount() - 1;

            // Shows the 1-based row number on the Show button.
            getJButtonShow().setText(connEtoM9_Value());

            // First Row
            if (newIndex == 0)
            {
                // First-row case. It is tested before the last-row case, so a one-row table lands
                // here and keeps Next and Last enabled; Next then stays on row 0, because
                // connEtoM4_EndIndex gives min(1, 0) = 0.
                getJButtonFirst().setEnabled(false);
                getJButtonPrevious().setEnabled(false);
                getJButtonNext().setEnabled(true);
                getJButtonLast().setEnabled(true);
            }
            // Last Row
            else if (newIndex == listLength)
            {
                // Last-row case, for example row 9 of 10. It is also taken for an empty table with
                // nothing selected, since -1 equals -1.
                getJButtonFirst().setEnabled(true);
                getJButtonPrevious().setEnabled(true);
                getJButtonNext().setEnabled(false);
                getJButtonLast().setEnabled(false);
            }
            else
            // Everything else
            {
                // Middle rows, and also a cleared selection (-1) on a table that has rows: all
                // four buttons are enabled.
                getJButtonFirst().setEnabled(true);
                getJButtonNext().setEnabled(true);
                getJButtonLast().setEnabled(true);
                getJButtonPrevious().setEnabled(true);
            }
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

}
