package de.evrerex.fiola.wob.controls;

import de.evrerex.daffodil.controls.FilterShelf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * Suchfenster. Das SearchPanel besteht aus dem Filtershelf, den TabPages und
 * unten dem Query-Bereich mit dem Dialogue-Panel, getrennt durch zwei Splitpanes.
 *
 * @see FilterShelf
 * @see TabPages
 */

public class SearchPanel extends JPanel {


public SearchPanel() {
    super();
    initialize();
}

public SearchPanel(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
    initialize();
}

public SearchPanel(java.awt.LayoutManager layout) {
    super(layout);
    initialize();
}

public SearchPanel(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
    initialize();
}

/** Leitet eine Änderung als Property "tabPages1FormDropTarget" weiter.
 */
private void connEtoC2(java.beans.PropertyChangeEvent arg1) {
    try {
        // This re-fires a nested change under this panel's own property name, so outside listeners
        // need to observe only the SearchPanel.
        firePropertyChange("tabPages1FormDropTarget", arg1.getOldValue(), arg1.getNewValue());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/** Leitet eine Änderung als Property "formDropTarget" weiter.
 */
private void connEtoC3(java.beans.PropertyChangeEvent arg1) {
    try {
        firePropertyChange("formDropTarget", arg1.getOldValue(), arg1.getNewValue());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/** this / jSplitPane1 javax.swing.JSplitPane : 
 */
private void connEtoM1(java.awt.event.ComponentEvent e) {
    try {
        // The proportion is applied to the split pane's current height. For example, 0.7 of a 500
        // pixel pane puts the divider near 350, less the divider size.
        getJSplitPane1().setDividerLocation(0.7);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/** this / jSplitPane1 javax.swing.JSplitPane : 
 */
private void connEtoM1(javax.swing.event.AncestorEvent e) {
    try {
        // Absolute pixel position measured from the top of jSplitPane1. This is the height given
        // to the filter area.
        getJSplitPane1().setDividerLocation(176);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/** this / jSplitPane11 javax.swing.JSplitPane : 
 */
private void connEtoM2(java.awt.event.ComponentEvent e) {
    try {
        // 0.3 of the inner pane's height goes to the tab pages. For example, in a 300 pixel pane
        // the divider sits near 90.
        getJSplitPane11().setDividerLocation(0.3);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/** Builder-Informationen (leer) ***/
private static void getBuilderData() {}


/**
 * Gibt den Diologue des Panels zurück. Es handelt sich dabei hierbei um den Bereich
 * unten Rechts der beim Suchpanel sichtbar ist.
 *
 * @return Dialog Panel
 */
public JPanel getDialogue() {
    return getDialogue1();
}

private JPanel dialogue1 = null;
private JPanel getDialogue1() {
    if (dialogue1 == null) {
        try {
            dialogue1 = new JPanel();
            dialogue1.setName("Dialogue1");
            dialogue1.setPreferredSize(new Dimension(10, 110));
            dialogue1.setMinimumSize(new Dimension(0, 110));
            // Min and max heights both equal 110, so BorderLayout keeps the dialogue at 110 pixels
            // high while the width stretches.
            dialogue1.setMaximumSize(new Dimension(32767, 110));
        } catch (java.lang.Throwable ivjExc) {
            // Any failure is passed to handleException, which discards it. dialogue1 may then be
            // returned partly configured.
            handleException(ivjExc);
        }
    }
    return dialogue1;
}

/**
 * Liefert den Filtershelf; wird beim ersten Aufruf angelegt.
 *
 * @return Filtershelf Panel
 */
public JPanel getFilterShelf() {
    // The shelf is created lazily on first access. After setFilterShelf, the replacement is
    // returned instead.
    if (fieldFilterShelf == null) {
        fieldFilterShelf = new FilterShelf();
    }
    return fieldFilterShelf;
}

private de.evrerex.daffodil.controls.RotatedLabel jLabel1 = null;
private de.evrerex.daffodil.controls.RotatedLabel getJLabel1() {
    if (jLabel1 == null) {
        try {
            jLabel1 = new de.evrerex.daffodil.controls.RotatedLabel();
            jLabel1.setName("JLabel1");
            jLabel1.setOpaque(true);
            jLabel1.setText(resdaffodil.getString("tab_captions"));
            jLabel1.setBackground(Color.darkGray);
            jLabel1.setForeground(SystemColor.activeCaptionText);
            jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
            jLabel1.setAlignmentX((float) (0.5));
            jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel1.setRequestFocusEnabled(false);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jLabel1;
}

private de.evrerex.daffodil.controls.RotatedLabel jLabel11 = null;
/**
  * This method initializes jLabel11	
  * 	
  * @return de.evrerex.daffodil.controls.RotatedLabel	
  */
private de.evrerex.daffodil.controls.RotatedLabel getJLabel11() {
    if (jLabel11 == null) {
        try {
            jLabel11 = new de.evrerex.daffodil.controls.RotatedLabel();
            jLabel11.setName("JLabel11");
            jLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
            jLabel11.setRequestFocusEnabled(false);
            jLabel11.setOpaque(true);
            jLabel11.setText(resdaffodil.getString("diag_caption"));
            jLabel11.setBackground(Color.darkGray);
            jLabel11.setForeground(SystemColor.activeCaptionText);
            jLabel11.setAlignmentX((float) (0.5));
            jLabel11.setEnabled(true);
            jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel11.setToolTipText("Drag this label to drag the query.");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jLabel11;
}

/**
 * Liefert das Label innerhalb des Query Fensters
 *
 * @return Label des Query Fensters
 */    
public JLabel getQueryLabel(){
    return getJLabel11();
}

private de.evrerex.daffodil.controls.RotatedLabel jLabel12 = null;
private de.evrerex.daffodil.controls.RotatedLabel getJLabel12() {
    if (jLabel12 == null) {
        try {
            jLabel12 = new de.evrerex.daffodil.controls.RotatedLabel();
            jLabel12.setName("JLabel12");
            jLabel12.setOpaque(true);
            jLabel12.setText(resdaffodil.getString("filter_captions"));
            jLabel12.setBackground(Color.darkGray);
            jLabel12.setForeground(SystemColor.activeCaptionText);
            jLabel12.setHorizontalTextPosition(SwingConstants.CENTER);
            jLabel12.setAlignmentX((float) (0.5));
            jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel12.setRequestFocusEnabled(false);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jLabel12;
}

private JPanel jPanel2 = null;
private JPanel getJPanel2() {
    if (jPanel2 == null) {
        try {
            jPanel2 = new JPanel();
            jPanel2.setName("JPanel2");
            jPanel2.setPreferredSize(new Dimension(619, 210));
            jPanel2.setLayout(new BorderLayout());
            jPanel2.setMinimumSize(new Dimension(85, 210));
            // jPanel2 is already assigned here, so this getter call returns the same instance
            // without recursing.
            getJPanel2().add(getTabPages1(), "Center");
            getJPanel2().add(getJLabel1(), "West");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jPanel2;
}

private JPanel jPanel3 = null;
private JPanel getJPanel3() {
    if (jPanel3 == null) {
        try {
            jPanel3 = new JPanel();
            jPanel3.setName("JPanel3");
            jPanel3.setPreferredSize(new Dimension(1, 220));
            jPanel3.setLayout(new BorderLayout());
            getJPanel3().add(getJLabel12(), "West");
            getJPanel3().add(getFilterShelf(), "North");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jPanel3;
}

/**
 * The bundle is loaded once, when the class is initialized. If "daffodil" cannot be found, the
 * class fails to load, and no SearchPanel can be created.
 */
private static ResourceBundle resdaffodil = ResourceBundle.getBundle("daffodil");

private JPanel fieldFilterShelf = null;

private JPanel jPanelBottom = null;

private JPanel filterShelf1 = null;
private JPanel getJPanelBottom() {
    if (jPanelBottom == null) {
        try {
            jPanelBottom = new JPanel();
            jPanelBottom.setName("JPanelBottom");
            jPanelBottom.setPreferredSize(new Dimension(25, 110));
            jPanelBottom.setLayout(new BorderLayout());
            jPanelBottom.setMaximumSize(new Dimension(2147483647, 110));
            getJPanelBottom().add(getJLabel11(), "West");
            getJPanelBottom().add(getDialogue1(), "Center");
                   // These values replace the preferred and maximum sizes set a few lines above.
                   // The bottom area ends up at 150 pixels high, capped at 1024 wide.
                   jPanelBottom.setPreferredSize(new Dimension(600,150));
                   jPanelBottom.setMaximumSize(new Dimension(1024,150));
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jPanelBottom;
}

private JSplitPane jSplitPane1 = null;
public JSplitPane getJSplitPane1() {
    if (jSplitPane1 == null) {
        try {
            jSplitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
            jSplitPane1.setName("JSplitPane1");
            jSplitPane1.setOneTouchExpandable(true);
            // This builds the nesting: filter shelf on top, then the inner split pane with the tab
            // pages above the query area.
            getJSplitPane1().add(getJPanel3(), "top");
            getJSplitPane1().add(getJSplitPane11(), "bottom");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jSplitPane1;
}

private JSplitPane jSplitPane11 = null;
public JSplitPane getJSplitPane11() {
    if (jSplitPane11 == null) {
        try {
            jSplitPane11 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
            jSplitPane11.setName("JSplitPane11");
            jSplitPane11.setOneTouchExpandable(true);
            // setTabPages relies on jPanelBottom's parent being this split pane.
            getJSplitPane11().add(getJPanel2(), "top");
            getJSplitPane11().add(getJPanelBottom(), "bottom");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return jSplitPane11;
}


/**
 * Liefert die Zahl, die die Größe des Filterfensters speichern (in pixel ausgedrückt)
 *
 * @return Zahl deren Wert die Höhe des Filterfensters wiedergibt
 */    
public int getOuterDividerLocation(){
    // Pixel position of the outer divider, the same unit accepted by setOuterDividerLocation.
    return getJSplitPane1().getDividerLocation();    
}

/**
 * Liefert TabPages-Objekt des Suchfensters
 *
 * @return TabPages Objekt des Suchfensters
 */    
public TabPages getTabPages(){
    return getTabPages1();
}

private TabPages tabPages1 = null;
private TabPages getTabPages1() {
    if (tabPages1 == null) {
        try {
            tabPages1 = new TabPages();
            tabPages1.setName("TabPages1");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return tabPages1;
}

/**
 * Liefert die Form der TabPages. Ähnlich zu getForm().
 *
 * @return Form des Suchfensters
 */
public Form getTabPages1Form() {
    // This returns the same object as getForm(). Both read the form from the current tab pages.
    return getTabPages1().getForm();
}

/**
 * Liefert das Form der Panels zurück. Es greift direkt auf das Formular-Objekt der TabPages zu.
 *
 * @return Form des Suchfensters
 */
public Form getForm() {
    return getTabPages1().getForm();
}

/**
 * Liefert das Grid der Panels zurück. Es greift direkt auf das Grid der TabPages zu.
 *
 * @return Grid des Suchfensters
 */
public Grid getGrid() {
    return getTabPages1().getGrid();
}

/** Ausnahmen werden ignoriert.
 */
private void handleException(java.lang.Throwable exception) {}

/** Beginn Construct-Connections **/
private void initConnections() throws java.lang.Exception {
    // Every time this panel is added to a component hierarchy, ancestorAdded runs, and connEtoM1
    // resets the outer divider to 176 pixels, until setOuterDividerLocation restores a location.
    this.addAncestorListener(eventHandler);
}

/** Construct panel content **/
private void initialize() {
    try {
        setName("SearchPanel");
        setLayout(new BorderLayout());
        // Initial size 618 x 500 pixels. main() sizes its frame from this before adding the window
        // insets.
        setSize(618, 500);

        add(getJSplitPane1(), "Center");
        initConnections();
    } catch (java.lang.Throwable exception) {
        handleException(exception);
    }
}

/**
 * Setzt die Position des inneren Teilers proportional zur Höhe.
 *
 * @param proportionalLocation Anteil zwischen 0 und 1
 */
public void innerSplitPaneSetProportionalDividerLocation(double proportionalLocation){
	// Values outside 0 to 1 are rejected by JSplitPane with an IllegalArgumentException.
	getJSplitPane11().setDividerLocation(proportionalLocation);
}

public void jSplitPane1_LastDividerLocation(int dividerLocation) {
      System.out.println(Integer.toString(dividerLocation));
	}

public static void main(java.lang.String[] args) {
    try {
        javax.swing.JFrame frame = new javax.swing.JFrame();
        de.evrerex.fiola.wob.controls.SearchPanel aSearchPanel;
        aSearchPanel = new de.evrerex.fiola.wob.controls.SearchPanel();
        frame.setContentPane(aSearchPanel);
        frame.setSize(aSearchPanel.getSize());
        frame.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            };
        });
        frame.show();
        java.awt.Insets insets = frame.getInsets();
        // Insets are known only once the frame has been shown. The frame is enlarged by them so
        // the content area keeps the panel's 618 x 500 size.
        frame.setSize(frame.getWidth() + insets.left + insets.right,
                          frame.getHeight() + insets.top + insets.bottom);
        frame.setVisible(true);
    } catch (Throwable exception) {
        System.err.println("Exception occurred in main() of javax.swing.JPanel");
        exception.printStackTrace(System.out);
    }
}

/**
 * Setzt die Position des äußeren Teilers (Filterfenster) proportional zur Höhe.
 *
 * @param proportionalLocation Anteil zwischen 0 und 1
 */
public void outerSplitPaneSetProportionalDividerLocation(double proportionalLocation){
	getJSplitPane1().setDividerLocation(proportionalLocation);    
}

/**
 * Ersetzt das Dialog Panel im unteren Bereich des Suchfensters.
 *
 * @param p Panel das zum Optionsfenster hinzugefügt werden soll
 */    
public void setDialogue(JPanel p) {
    // Passing the current dialogue is a no-op and fires no event. A null p fails in equals.
    if (getDialogue1()!=null && !getDialogue().equals(p)){
        JPanel oldP=getDialogue();
        getJPanelBottom().remove(oldP);
        getJPanelBottom().add("Center",p);
        setDialogue1(p);
        // After a replacement, the bottom panel's preferred size becomes 1 x 150, and the earlier
        // 600 width preference is lost.
        getJPanelBottom().setPreferredSize(new Dimension(1,150));    
        // Listeners receive the old and new dialogue under the property name "dialogue".
        firePropertyChange("dialogue", oldP,p);
    } 
}

/**
 * Setzt das Dialog Panel ohne Layout-Änderung.
 * 
 * @param newDialogue1 JPanel
 */
private void setDialogue1(JPanel newDialogue1) {
    dialogue1 = newDialogue1;
}

public void setFilterShelf(JPanel newFilterShelf){
    JPanel oldFs=fieldFilterShelf;
    // The initial shelf sits in "North" of jPanel3, while a replacement goes to "Center". The two
    // therefore lay out differently.
    if (fieldFilterShelf!=null) getJPanel3().remove(fieldFilterShelf);
    fieldFilterShelf=newFilterShelf;
    getJPanel3().add(fieldFilterShelf,"Center");
    // jPanel3 takes the shelf's preferred size, and resetToPreferredSizes moves the outer divider
    // to match it.
    getJPanel3().setPreferredSize(fieldFilterShelf.getPreferredSize());    
    getJSplitPane1().resetToPreferredSizes();
    firePropertyChange("filterShelf", oldFs,fieldFilterShelf);
}

/**
 * Setzt im TabPages Objekt des Suchfensters das Form
 *
 * @param form Form das in das Suchfensters gesetzt werden soll
 */    
public void setForm(Form form) {
    getTabPages1().setForm(form);
}

/**
 * Stellt den Wert der Zahl, die die Größe des Filterfensters speichert, in pixel ausgedrückt, wieder her.
 *
 * @param dLocation Zahl deren Wert die Höhe des Filterfensters wiedergibt
 */
public void setOuterDividerLocation(int dLocation){
	removeAncestorListener(eventHandler);
	getJSplitPane1().setDividerLocation(dLocation);
}

/**
 * Setzt das entsprechende TabPages Objekt im Suchfensters
 *
 * @param newTabPages1 neues TabPages Objekt
 */    
public void setTabPages(TabPages newTabPages1){
    TabPages oldPages=tabPages1;
    tabPages1=newTabPages1;
    // tabPages1 has already been replaced, so the old instance is removed by reference here. A
    // null argument would fail on getPreferredSize below.
    getJPanel2().remove(oldPages);
    getJPanel2().add(newTabPages1,"Center");
    getJPanel2().setPreferredSize(newTabPages1.getPreferredSize());
    ((JSplitPane)getJPanelBottom().getParent()).resetToPreferredSizes();
    firePropertyChange("tabPages",oldPages,newTabPages1);
}

/**
 * Setzt innerhalb TabPages des Suchfensters das Form
 *
 * @param form Form das Objekt das in das Suchfensters gesetzt werden soll
 */    
public void setTabPages1Form(Form form) {
    getTabPages1().setForm(form);
}

class EventHandler implements javax.swing.event.AncestorListener {
		
    public void ancestorAdded(javax.swing.event.AncestorEvent event) {
        // Ancestor events can report other sources, so only events whose source is this panel move
        // the divider.
        if (event.getSource() == SearchPanel.this) {
            connEtoM1(event);
        }
    }

    public void ancestorMoved(javax.swing.event.AncestorEvent event) {}

    public void ancestorRemoved(javax.swing.event.AncestorEvent event) {}
}

/**
 * This field initializer runs before the constructor body. So initConnections(), called from
 * initialize(), already sees a non-null handler.
 */
EventHandler eventHandler = new EventHandler();
}
