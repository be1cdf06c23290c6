package de.evrerex.fiola.wob.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

/*
 * group'ish panel with a number of textfields orderd in a grid
 */
    @SuppressWarnings("serial")
public class Grid extends JPanel implements WobConstants {
    /*
     * GridListener
     * monitors keyboard events and handles return behaviour
     */
    protected static class GridListener extends KeyAdapter
            implements ActionListener, FocusListener {
        /**
         * Set by typing or Delete, cleared once the change has been reported on focus loss.
         */
        boolean textDidChange;
        /**
         * Remembers Enter from keyPressed so the following keyTyped is not counted as an edit.
         */
        boolean returnPressed;
        int i;
        final Grid grid;

        protected GridListener(final Grid grid) {
            super();
            this.grid = grid;
            textDidChange = false;
            returnPressed = false;
        }

        // returnBehaviour > 0:
        // a pending text change is reported first
        // returnBehaviour == 0 or 1:
        // nothing else happens
        // returnBehaviour == 2:
        // jumps to first empty field in next row
        // returnBehaviour == 3:
        // fires a search event
        // any other value:
        // resets the grid to two columns

        public void actionPerformed(final ActionEvent e) {
            int col = 0;

            // Reports a pending edit before acting on Return, so listeners see the text before
            // focus moves or a search runs.
            if (grid.returnBehaviour > 0 && textDidChange) {
                focusLost(new FocusEvent((Component) e.getSource(),
                    FocusEvent.FOCUS_LOST));
            }
            switch (grid.returnBehaviour) {
                case RETURN_nothing :
                    return;
                case RETURN_process :
                    return;
                case RETURN_newline :
                    int row = ((GridTextField) e.getSource()).getGridRow();
                    // Advances one row but stays on the last row when already there.
                    if (row < grid.numOfRows - 1) {
                        row++;
                    }
                    // Walks right to the first empty field; with all fields filled the last column
                    // is taken. The panel's child order is row * numOfColumns + col.
                    while (((JTextField) grid.getJPanel().getComponent(
                            row * grid.numOfColumns + col)).getText().length() != 0
                            && col < grid.numOfColumns - 1) col++;
                    ((JTextField) grid.getJPanel().getComponent(
                            row * grid.numOfColumns + col)).requestFocus();
                    return;
                case RETURN_search :
                    SearchEvent searchEvent = new SearchEvent(grid);
                    grid.fireSearch(searchEvent);
                    return;
                default :
                    System.out
                        .println("Default returnBehaviour 3 newline 2");
                    // Any unknown behaviour value restores two columns.
                    grid.setNumOfColumns(2);
                    break;
            }

        }

        public void focusGained(final FocusEvent e) {
        }

        public void focusLost(final FocusEvent e) {
            GridChangeEvent changeEvent;
            GridTextField source;

            source = (GridTextField) e.getSource();
            // Only reports when an edit happened, then clears the flag so one edit is reported
            // once.
            if (textDidChange) {
                changeEvent = new GridChangeEvent(grid);
                changeEvent.textField = source;
                changeEvent.text = source.getText();
                changeEvent.row = source.getGridRow();
                changeEvent.column = source.getGridColumn();
                grid.fireTextDidChange(changeEvent);
                textDidChange = false;
            }
        }

        public void keyPressed(final KeyEvent e) {
            // Recomputed on every key, so only the key pressed just before a keyTyped suppresses
            // it.
            returnPressed = e.getKeyCode() == KeyEvent.VK_ENTER;
            // Delete produces no keyTyped event, so it marks the edit here.
            if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                textDidChange = true;
            }
        }

        public void keyTyped(final KeyEvent e) {
            if (!returnPressed) {
                textDidChange = true;
            }
        }
    }

    private JPanel ivjJPanel = null;

    private GridLayout ivjJPanelGridLayout = null;

    /**
     * One listener instance serves every text field, so its flags are shared across fields.
     */
    private GridListener listener = new GridListener(this);

    private EventListenerList listenerList = new EventListenerList();

    protected int language = GERMAN;

    protected int numOfRows = 0;

    protected int numOfColumns = 0;

    protected int returnBehaviour = RETURN_process;

    protected int textFieldWidth = 90;

    private int labelCount = 0;

    private int textFieldCount = 0;

    private int fieldHgap = 8;

    private int fieldVgap = 10;

    private static ResourceBundle resFiolaControls = ResourceBundle
        .getBundle("fiola_controls");

    /**
     * Grid constructor comment.
     */
    public Grid() {
        super();
        initialize();
    }

    /**
     * Grid constructor comment.
     * 
     * @param layout
     *            java.awt.LayoutManager
     */
    public Grid(final LayoutManager layout) {
        super(layout);
    }

    /**
     * Grid constructor comment.
     * 
     * @param layout
     *            java.awt.LayoutManager
     * @param isDoubleBuffered
     *            boolean
     */
    public Grid(final LayoutManager layout, final boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * Grid constructor comment.
     * 
     * @param isDoubleBuffered
     *            boolean
     */
    public Grid(final boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /*
     * Add Column inserts a column on the right-most position
     */
    protected void addColumn() {
        GridTextField newTextField = null;
        int width;
        int height;

        // Panel and grid grow by one field width plus gap, e.g. 90 + 8 = 98 pixels per column.
        width = ivjJPanel.getWidth();
        height = ivjJPanel.getHeight();

        ((GridLayout) getJPanel().getLayout())
            .setColumns(++numOfColumns);
        ivjJPanel.setSize(width + textFieldWidth + fieldHgap, height);
        setSize(getWidth()
            + textFieldWidth
            + fieldHgap, getHeight());

        setPreferredSize(new Dimension(
            (int) getPreferredSize().getWidth()
                + textFieldWidth
                + fieldHgap,
            (int) getPreferredSize().getHeight()));
        for (int i = 0; i < numOfRows; i++) {
            newTextField = createTextField();
            newTextField.setGridPosition(i, numOfColumns - 1);
            if (i < numOfRows - 1) {
                // Inserts at the end of each row in child order: with 3 columns now, row 0 goes to
                // index 2 and row 1 to index 5; the last row simply appends.
                ivjJPanel.add(newTextField, newTextField.getName(), (i + 1)
                        * numOfColumns - 1);
            } else {
                ivjJPanel.add(newTextField, newTextField.getName());
            }
        }
        ivjJPanel.revalidate();
    }

    /**
     * Add a GridChangeListener to the listener list for this Grid class. The
     * listener is notified about text changes in JTextFields that can be
     * accessed using the getField() method. Grid events are initiated by the
     * message fireTextDidChange().
     * 
     * @param newListener
     *            an instance of GridChangeListener
     * @see #removeGridChangeListener
     */
    public synchronized void addGridChangeListener(
        final GridChangeListener newListener) {
        listenerList.add(GridChangeListener.class, newListener);
    }

    /*
     * Inserts a row at the bottom-most position
     */
    protected void addRow() {
        GridTextField newTextField = null;
        Dimension dimension;
        int width;
        int height;

        dimension = ivjJPanel.getSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();

        ((GridLayout) getJPanel().getLayout()).setRows(++numOfRows);
        ivjJPanel.setSize(width, height + 30);
        setSize(getWidth(), getHeight() + fieldVgap + 22);
        setPreferredSize(new Dimension(
            (int) getPreferredSize().getWidth(),
            (int) getPreferredSize().getHeight()
                + fieldVgap
                + 22));

        for (int i = 0; i < numOfColumns; i++) {
            newTextField = createTextField();
            newTextField.setGridPosition(numOfRows - 1, i);
            // Appending keeps child order row-major since the new row is last.
            ivjJPanel.add(newTextField, newTextField.getName());
        }
        ivjJPanel.revalidate();
    }

    /**
     * Add a SearchListener to be fired when a search is requested.
     * 
     * @param newListener
     *            the implementing SearchListener instance
     * @see #removeSearchListener
     */
    public void addSearchListener(final SearchListener newListener) {
        listenerList.add(SearchListener.class, newListener);
    }

    /*
     * Convenience method for setting various GridTextField properties
     */
    private GridTextField createTextField() {
        GridTextField textField = null;
        /* Create part */
        try {
            textField = new DnDGridTextField();
            // Names come from a counter that only grows, so removed fields do not free their
            // names.
            textField.setName("gtf" + textFieldCount);
            textField.setSize(90, 22);
            textField.addFocusListener(listener);
            textField.addKeyListener(listener);
            textField.addActionListener(listener);
        } catch (Throwable ivjExc) {
            // On failure a field may be returned partly set up or null, and the counter still
            // advances.
            handleException(ivjExc);
        }
        textFieldCount++;
        return textField;
    }

    /*
     * Fires events to registered listeners when a search is requested.
     * The given event object is posted to all listeners.
     */
    protected void fireSearch(final SearchEvent e) {
        Object[] listeners = listenerList.getListenerList();

        // EventListenerList stores class/listener pairs; walking backwards notifies the last added
        // listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == SearchListener.class) {
                ((SearchListener) listeners[i + 1]).search(e);
            }
        }
    }

    /*
     * Fires events to registered listeners when the text of a textfield
     * changes. The given event object is posted to all listeners.
     */
    protected void fireTextDidChange(final GridChangeEvent e) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == GridChangeListener.class) {
                ((GridChangeListener) listeners[i + 1])
                    .textDidChange(e);
            }
        }
    }

    /**
     * Rebuilds the "or" labels between columns and the "and" labels between
     * rows.
     */
    private void generateLabels() {
        JLabel newLabel = null;

        // Removes existing labels directly on the grid; i-- compensates for the shift after
        // removal.
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponent(i) instanceof JLabel) {
                remove(i--);
            }
        }
        labelCount = 0;
        for (int i = 1; i < numOfColumns; i++) {
            newLabel = getOrLabel();
            // Centres an "or" label in the gap before column i, e.g. i = 1 with width 90 and gap
            // 8: 45 + 98 - 23 - 4 = 116.
            newLabel.setBounds(45
                + i
                * (textFieldWidth + fieldHgap)
                - 23
                - fieldHgap / 2, 15, 44, 18);
            add(newLabel, newLabel.getName());
        }

        for (int i = 1; i < numOfRows; i++) {
            newLabel = getAndLabel();
            // Places an "and" label between rows i-1 and i, e.g. i = 1 with gap 10: 40 + 30 - 8 -
            // 5 = 57.
            newLabel.setBounds(10, 40
                + i
                * (20 + fieldVgap)
                - 8
                - fieldVgap / 2, 44, 18);
            add(newLabel, newLabel.getName());
        }

        repaint();
    }

    /**
     * Returns the language dependent label for "and".
     */
    private JLabel getAndLabel() {
        JLabel label = null;
        /* Create part */
        try {
            label = new JLabel();
            label.setName("Label" + labelCount);
            label.setText(resFiolaControls.getString("Grid.Label_AND"));
            label.setHorizontalAlignment(SwingConstants.LEFT);
            labelCount++;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return label;
    }

    /**
     * getField method comment.
     * 
     * @param row
     *            int
     * @param column
     *            int
     */
    public GridTextField getField(final int row, final int column) {
        // Relies on row-major child order; out-of-range positions throw or return another field.
        GridTextField textField = (GridTextField) ivjJPanel
            .getComponent(row * numOfColumns + column);
        return textField;
    }

    /**
     * Return the hgap property value.
     * 
     * @return int
     */
    public int getHgap() {
        return fieldHgap;
    }

    /**
     * Return the JPanel property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Built on first use; initialize adds it at x 45, y 40, which the size setters add back.
        if (ivjJPanel == null) {
            try {
                ivjJPanel = new JPanel();
                ivjJPanel.setName("JPanel");
                ivjJPanel.setLayout(getJPanelGridLayout());
                ivjJPanel.setBounds(45, 40, 0, 0);
                ivjJPanel.setMinimumSize(new java.awt.Dimension(18, 48));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel;
    }

    /**
     * Return the JPanelGridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private GridLayout getJPanelGridLayout() {
        GridLayout ivjJPanelGridLayout = null;
        try {
            // Starts with 2 rows; columns 0 lets the row count drive the layout until addColumn
            // sets columns.
            ivjJPanelGridLayout = new GridLayout(2, 0);
            ivjJPanelGridLayout.setVgap(10);
            ivjJPanelGridLayout.setHgap(8);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanelGridLayout;
    }

    /**
     * Return the language property value.
     * 
     * @return int
     */
    public int getLanguage() {
        return language;
    }

    /**
     * Returns the column count of the grid
     * 
     * @return column count
     */
    public int getNumOfColumns() {
        return numOfColumns;
    }

    /**
     * Returns the row count of the grid
     * 
     * @return int
     */
    public int getNumOfRows() {
        return numOfRows;
    }

    /**
     * Return the OrLabel property value.
     */
    private JLabel getOrLabel() {
        JLabel label = null;
        /* Create part */
        try {
            label = new JLabel();
            label.setName("Label" + labelCount);
            label.setText(resFiolaControls.getString("Grid.Label_OR"));
            label.setHorizontalAlignment(SwingConstants.CENTER);
            labelCount++;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return label;
    }

    /**
     * Return the returnBehaviour property value.
     * 
     * @return int
     */
    public int getReturnBehaviour() {
        return returnBehaviour;
    }

    /**
     * Return the textFieldWidth property value.
     * 
     * @return int
     */
    public int getTextFieldWidth() {
        return textFieldWidth;
    }

    /**
     * Return the vgap property value.
     * 
     * @return int
     */
    public int getVgap() {
        return fieldVgap;
    }

    /*
     * Prints exceptions of all main functions
     */
    private void handleException(final Throwable exception) {
        /* Print a uncaught exception message on standard output. */
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }

    /*
     * Setup method called at the very beginning, initializes Components and
     * default Layout parameters.
     */
    private void initialize() {
        try {
            // This label is not added to the grid; generateLabels builds the visible ones.
            JLabel label = getOrLabel();
            label.setBounds(119, 11, 45, 17);
            setName("Grid");
            setAutoscrolls(true);
            // Null layout: children are placed by the explicit bounds set here and in
            // generateLabels.
            setLayout(null);
            setBounds(new Rectangle(0, 0, 240, 100));
            setSize(240, 100);
            setMinimumSize(new java.awt.Dimension(240, 100));
            add(getJPanel(), getJPanel().getName());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Grows from 0 to the minimum 2 x 2, creating the fields and labels.
        setNumOfColumns(2);
        setNumOfRows(2);
    }

    /**
     * Shows the grid in a frame.
     */
    public static void main(final java.lang.String[] args) {
        try {
            JFrame frame = new JFrame();
            Grid aGrid = new Grid();
            frame.setContentPane(aGrid);
            frame.setSize(aGrid.getSize());
            frame.addWindowListener(new WindowAdapter() {
                    public void windowClosing(
                        final WindowEvent e) {
                        System.exit(0);
                    }
                });
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of"
                + " javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /*
     * Removes the right-most column
     */
    protected void removeColumn() {
        Dimension dimension;
        int width;
        int height;

        dimension = ivjJPanel.getSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();

        ((GridLayout) getJPanel().getLayout())
            .setColumns(--numOfColumns);
        ivjJPanel.setSize(width
            - textFieldWidth
            - fieldHgap, height);
        setSize(getWidth()
            - textFieldWidth
            - fieldHgap, getHeight());

        setPreferredSize(new java.awt.Dimension(
            (int) getPreferredSize().getWidth()
                - textFieldWidth
                - fieldHgap,
            (int) getPreferredSize().getHeight()));

        // Fields whose column equals the new count belong to the removed right-most column.
        for (int i = 0; i < ivjJPanel.getComponentCount(); i++) {
            if (((GridTextField) ivjJPanel.getComponent(i))
                .getGridColumn() == numOfColumns) {
                ivjJPanel.remove(i--);
            }
        }
        ivjJPanel.revalidate();
    }

    /**
     * Remove a GridChangeListener from the grid's listener list.
     * 
     * @param l
     *            an implementing GridChangeListener instance
     */
    public synchronized void removeGridChangeListener(
        final GridChangeListener l) {
        listenerList.remove(GridChangeListener.class, l);
    }

    /*
     * Removes the bottom-most row
     */
    protected void removeRow() {

        Dimension dimension;
        int width;
        int height;

        dimension = ivjJPanel.getSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();

        ((GridLayout) getJPanel().getLayout()).setRows(--numOfRows);
        ivjJPanel.setSize(width, height - 30);
        setSize(getWidth(), getHeight()
            - fieldVgap
            - 22);

        setPreferredSize(new java.awt.Dimension(
            (int) getPreferredSize().getWidth(),
            (int) getPreferredSize().getHeight()
                - fieldVgap
                - 22));

        // Fields whose row equals the new count belong to the removed bottom row.
        for (int i = 0; i < ivjJPanel.getComponentCount(); i++) {
            if (((GridTextField) ivjJPanel.getComponent(i))
                .getGridRow() == numOfRows) {
                ivjJPanel.remove(i--);
            }
        }
        ivjJPanel.revalidate();
    }

    /**
     * Removes a SearchListener.
     * 
     * @param newListener
     *            the listener to be removed
     * @see #addSearchListener
     */
    public void removeSearchListener(final SearchListener newListener) {
        listenerList.remove(SearchListener.class, newListener);
    }

    /**
     * reset method comment.
     */
    public void reset() {
        int rows;
        int cols;
        rows = getNumOfRows();
        cols = getNumOfColumns();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Writes only non-empty fields, leaving empty ones untouched.
                if (!getField(i, j).getText().equals("")) {
                    setField(i, j, "");
                }
            }
        }
    }

    /**
     * setField method comment.
     * 
     * @param row
     *            int
     * @param column
     *            int
     * @param text
     *            java.lang.String
     */
    public void setField(
        final int row,
        final int column,
        final String text) {
        GridTextField textField = (GridTextField) ivjJPanel
            .getComponent(row * numOfColumns + column);
        textField.setText(text);
    }

    /**
     * Set the Hgap property value.
     * 
     * @param hgap
     *            The new value
     */

    public void setHgap(final int hgap) {
        fieldHgap = hgap;
        ((GridLayout) getJPanel().getLayout()).setHgap(fieldHgap);
        // Width is fields plus gaps between them, e.g. 2 x 90 + 1 x 8 = 188.
        ivjJPanel.setSize(numOfColumns
            * textFieldWidth
            + (numOfColumns - 1)
            * fieldHgap,
            (int) ivjJPanel.getSize().getHeight());
        ivjJPanel.revalidate();
        setSize(45
            + ivjJPanel.getWidth(), 40
            + ivjJPanel.getHeight());
        setPreferredSize(new java.awt.Dimension(45
            + ivjJPanel.getWidth(),
            40
                + ivjJPanel.getHeight()));
        generateLabels();
    }

    /**
     * Set the Language property value.
     * 
     * @param newLanguage
     *            int
     */
    public void setLanguage(final int newLanguage) {
        language = newLanguage;
        generateLabels();
    }

    /*
     * Changes the grid column count while keeping textfield contents
     */
    public void setNumOfColumns(final int newNumOfColumns) {
        // Values below 2 are reported and ignored, leaving the grid unchanged.
        if (newNumOfColumns < 2) {
            handleException(new Exception(
                "Minimum number of columns is 2"));
            return;
        }
        // Steps one column at a time so each step keeps child order and size consistent; equal
        // counts only rebuild labels.
        if (newNumOfColumns >= numOfColumns) {
            for (int i = numOfColumns; i < newNumOfColumns; i++) {
                addColumn();
            }
        } else {
            for (int i = numOfColumns; i > newNumOfColumns; i--) {
                removeColumn();
            }
        }

        generateLabels();
    }

    /*
     * Changes the grid row count while keeping textfield contents
     */
    public void setNumOfRows(int newNumOfRows) {
        // Values below 2 are reported and ignored, leaving the grid unchanged.
        if (newNumOfRows < 2) {
            handleException(
                new Exception("Minimum number of rows is 2."));
            return;
        }

        if (newNumOfRows >= numOfRows) {
            for (int i = numOfRows; i < newNumOfRows; i++) {
                addRow();
            }
        } else {
            for (int i = numOfRows; i > newNumOfRows; i--) {
                removeRow();
            }
        }

        generateLabels();
    }

    /**
     * Sets the returnBehaviour property. The returnBehaviour property defines
     * what happens when the user presses return within the grid:
     * returnBehaviour == 0: No action is taken.
     * returnBehaviour == 1: A pending text change is reported.
     * returnBehaviour == 2: A pending text change is reported and the first
     * empty field in the next row is entered.
     * returnBehaviour == 3: A pending text change is reported and a search
     * event is fired.
     * 
     * @param newReturnBehaviour
     *            the new value
     */
    public void setReturnBehaviour(int newReturnBehaviour) {
        returnBehaviour = newReturnBehaviour;
    }

    /**
     * Sets the TextFieldWidth property.
     * 
     * @param newTextFieldWidth
     *            The new value
     */
    public void setTextFieldWidth(final int newTextFieldWidth) {
        textFieldWidth = newTextFieldWidth;
        // Throws if the panel was never created, as with the constructors that skip initialize.
        ivjJPanel.setSize(numOfColumns
            * textFieldWidth
            + (numOfColumns - 1)
            * fieldHgap,
            (int) ivjJPanel.getSize().getHeight());
        ivjJPanel.revalidate();
        setSize(45
            + ivjJPanel.getWidth(), getHeight());
        setPreferredSize(new java.awt.Dimension(45
            + ivjJPanel.getWidth(), getHeight()));
        generateLabels();
    }

    /**
     * Set the VGap property value.
     * 
     * @param vgap
     *            int The new value
     */
    public void setVgap(final int vgap) {
        fieldVgap = vgap;
        ((GridLayout) getJPanel().getLayout()).setVgap(fieldVgap);
        // Height assumes 22-pixel fields, e.g. 2 x 22 + 1 x 10 = 54.
        ivjJPanel.setSize((int) ivjJPanel.getSize().getWidth(),
            numOfRows * 22 + (numOfRows - 1) * fieldVgap);
        ivjJPanel.revalidate();
        setSize(45
            + ivjJPanel.getWidth(), 40
            + ivjJPanel.getHeight());
        setPreferredSize(new java.awt.Dimension(45
            + ivjJPanel.getWidth(),
            40
                + ivjJPanel.getHeight()));
        generateLabels();
    }
}
