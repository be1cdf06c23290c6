/*
 * Builds a Swing panel holding a two-tab pane: the first tab wraps a Form, the second a Grid
 * inside a scroll pane. Each child is created lazily by its getter on first call. The constructor
 * sets off the whole chain by asking for the tabbed pane, which asks for both pages, which in turn
 * ask for the form, the scroll pane and the grid. A component listener on the tabbed pane keeps
 * the form's text fields sized to the pane width minus the label width and a margin. Construction
 * failures are printed and swallowed, so a getter can return null.
 */
package de.evrerex.fiola.wob.controls;

import java.awt.dnd.DropTarget;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
   Comprises the two tabs of the query interface: 
   one with the form for entering the fiola query
   (Formular tab),  one with the grid for defining the output 
   (Grid tab)
*/

public class TabPages extends JPanel {
    // This JPanel object represents the part of the visual interface 
    // displayed in the "Formular"-Tab
    private Form ivjForm1 = null;
    // The tab panel for the form tab
    private JPanel ivjFormularPage = null;
    // This JPanel object represents the part of the visual interface 
    // displayed in the "Grid"-Tab
    private Grid ivjGrid1 = null;
    // The tab panel for the grid tab
    private JPanel ivjGridPage = null;
    // The container containing the two pages
    private JTabbedPane ivjJTabbedPane1 = null;
    // Resources holding the tab titles
    static private ResourceBundle resdaffodil = ResourceBundle.getBundle("daffodil");
    private JScrollPane ivjJScrollPane1 = null;
    /**
     * Created during field initialization, before the constructor body runs initialize, so it
     * already exists when initConnections registers it.
     */
    IvjEventHandler ivjEventHandler = new IvjEventHandler();

    class IvjEventHandler implements java.awt.event.ComponentListener {
        public void componentHidden(java.awt.event.ComponentEvent e) {}
        public void componentMoved(java.awt.event.ComponentEvent e) {}
        public void componentResized(java.awt.event.ComponentEvent e) {
            if (e.getSource() == TabPages.this.getJTabbedPane1())
                connEtoC1(e);
        }
        public void componentShown(java.awt.event.ComponentEvent e) {}
    };

    public TabPages() {
        super();
        initialize();
    }

    /**
     * Forwards a resize of the tabbed pane to tabPages_ComponentResized.
     */
    private void connEtoC1(java.awt.event.ComponentEvent arg1) {
        // Any Throwable from the resize logic is printed here instead of propagating into the
        // event dispatch thread.
        try {
            tabPages_ComponentResized(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private static void getBuilderData() {
    }

    public Form getForm() {
        return getForm1();
    }

    /**
     * @return the form shown in the Formular tab
     */
    private Form getForm1() {
        // The field stays null if construction throws, so a later call tries again and callers may
        // receive null.
        if (ivjForm1 == null) {
            try {
                ivjForm1 = new Form();
                ivjForm1.setName("Form1");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjForm1;
    }

    public DropTarget getFormDropTarget() {
        // Returns whatever DropTarget the form has; Component.getDropTarget gives null if none was
        // set on it.
        return getForm1().getDropTarget();
    }

    private JPanel getFormularPage() {
        if (ivjFormularPage == null) {
            try {
                ivjFormularPage = new javax.swing.JPanel();
                ivjFormularPage.setName("FormularPage");
                ivjFormularPage.setLayout(new java.awt.BorderLayout());
                // The nested getFormularPage call returns the field assigned just above rather
                // than recursing; BorderLayout center makes the form fill the tab.
                getFormularPage().add(getForm1(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFormularPage;
    }

    public Grid getGrid() {
        return getGrid1();
    }

    /**
     * @return the grid shown in the Grid tab
     */
    private Grid getGrid1() {
        if (ivjGrid1 == null) {
            try {
                ivjGrid1 = new Grid();
                ivjGrid1.setName("Grid1");
                // Six rows and six columns, with Enter set to RETURN_newline; the bounds are only
                // an initial size, since the scroll pane viewport lays the grid out.
                ivjGrid1.setNumOfRows(6);
                ivjGrid1.setReturnBehaviour(WobConstants.RETURN_newline);
                ivjGrid1.setNumOfColumns(6);
                ivjGrid1.setBounds(0, 0, 442, 97);
                ivjGrid1.setHgap(2);
                ivjGrid1.setVgap(10);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjGrid1;
    }

    private JPanel getGridPage() {
        if (ivjGridPage == null) {
            try {
                ivjGridPage = new javax.swing.JPanel();
                ivjGridPage.setName("GridPage");
                ivjGridPage.setLayout(new java.awt.BorderLayout());
                // As in getFormularPage, the nested call returns the field already assigned; the
                // grid is reached only through the scroll pane.
                getGridPage().add(getJScrollPane1(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjGridPage;
    }

    /**
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new javax.swing.JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                ivjJScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                ivjJScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The grid becomes the viewport view, so a grid larger than the tab gets scroll
                // bars as needed.
                getJScrollPane1().setViewportView(getGrid1());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    /**
     * @return javax.swing.JTabbedPane
     */
    protected JTabbedPane getJTabbedPane1() {
        if (ivjJTabbedPane1 == null) {
            try {
                ivjJTabbedPane1 = new javax.swing.JTabbedPane();
                ivjJTabbedPane1.setName("JTabbedPane1");
                // Titles come from keys in the daffodil bundle. A missing key throws
                // MissingResourceException, which the catch prints, leaving only the tabs inserted
                // so far. Index 0 is the form, index 1 the grid.
                ivjJTabbedPane1.insertTab(resdaffodil.getString("formular_page_title"), null, getFormularPage(), null, 0);
                ivjJTabbedPane1.insertTab(resdaffodil.getString("grid_page_title"), null, getGridPage(), null, 1);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJTabbedPane1;
    }

    /**
     * Prints uncaught exceptions to stdout.
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }

    /**
     * Initializes connections
     * @exception java.lang.Exception The exception description.
     */
    private void initConnections() throws java.lang.Exception {
        getJTabbedPane1().addComponentListener(ivjEventHandler);
    }

    /**
     * Initializes the panel.
     */
    private void initialize() {
        try {
            setName("TabPages");
            // Under a parent layout that stretches the width, only the preferred height of 170
            // matters; the width of 1 leaves the width to the container.
            setPreferredSize(new java.awt.Dimension(1, 170));
            setLayout(new java.awt.BorderLayout());
            setSize (447, 170);
            // Creating the tabbed pane here builds every child, so initConnections must come after
            // it.
            this.add(getJTabbedPane1(), "Center");
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Starts the application.
     * @param args An array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        try {
            /* Create the frame */
            javax.swing.JFrame frame = new javax.swing.JFrame();
            TabPages aTabPages;
            aTabPages = new TabPages();
            frame.setContentPane(aTabPages);
            frame.setSize(aTabPages.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                };
            });
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            // Insets are only known once the frame is shown, so the frame is enlarged afterward.
            // For example, a 447 by 170 panel with insets of 4 left, 4 right, 30 top and 4 bottom
            // gives a 455 by 204 frame, so the content keeps its size.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    public void setForm(Form form) {
        // Replaces only the field that getForm and the resize handler read; the component already
        // placed in the Formular tab stays where it is.
        ivjForm1 = form;
    }

    public void tabPages_ComponentResized(java.awt.event.ComponentEvent componentEvent) {
	int width = componentEvent.getComponent().getWidth();
	int height = componentEvent.getComponent().getHeight();
	// The text fields get the tabbed pane width minus the form's label width and a 20 pixel
	// margin; for example, a 447 pixel pane with a 120 pixel label gives 307.
	getForm1().setTextFieldWidth(width - getForm1().getLabelWidth() - 20);
    }
}
