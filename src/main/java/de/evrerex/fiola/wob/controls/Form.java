/*
 * Shows a column of labels beside a column of GridTextField inputs, placed by absolute bounds
 * inside a panel with no layout manager. One shared SpreadListener watches every field's keys,
 * focus and Enter presses and turns edits into GridChangeEvents that fireTextDidChange delivers to
 * registered GridChangeListeners. IvjEventHandler is registered as one of those listeners and
 * forwards this form's events to the FormViewController. setLabels rebuilds both columns and
 * resizes them, and the width setters keep the two panels side by side. Only the no-argument
 * constructor runs initialize, which builds the panels that every setter uses directly.
 */
package de.evrerex.fiola.wob.controls;

import de.evrerex.fiola.dispatcher.Dispatcher;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Form extends JPanel
{
  /**
   * Keeps one set of flags for all fields of a form, so the state describes whichever field last
   * gained focus.
   */
  protected static class SpreadListener
    extends KeyAdapter
    implements ActionListener,
               FocusListener
  {
    /**
     * Set by key events and cleared on focus gain or after an event fires; focusLost fires an
     * event only while it is true.
     */
    boolean textDidChange;
    boolean returnPressed;
    /**
     * Records whether the field was empty when it gained focus, so that leaving a field that was
     * and still is empty fires nothing.
     */
    boolean emptyAtFocusGained;
    int i;
    /**
     * Set only by focusGained; keyReleased reads it, so a key release before any field has gained
     * focus has no field to read.
     */
    private GridTextField currentField;
    final Form form;

    protected SpreadListener(Form aForm)
    {
      form = aForm;
      textDidChange = false;
      returnPressed = false;
      emptyAtFocusGained = true;
    }

    public void keyPressed(KeyEvent e)
    {
      textDidChange = true;
    }

    /**
     * Typed keys count as a change only while returnPressed is false.
     */
    public void keyTyped(KeyEvent e)
    {
      if(!returnPressed)
      {
        textDidChange = true;
      }
    }

    /**
     * Fires a change event on every key release, not only on leaving the field, with the text, row
     * and column of the field that last gained focus.
     */
    public void keyReleased(KeyEvent e)
    {
	GridChangeEvent changeEvent = new GridChangeEvent(form);
	changeEvent.textField = currentField;
	changeEvent.text = currentField.getText();
	changeEvent.row = currentField.getGridRow();
	changeEvent.column = currentField.getGridColumn();
	form.fireTextDidChange(changeEvent);
    }

    /**
     * Enter in a field publishes the edit at once through focusLost, then moves focus on; since
     * focusLost clears textDidChange, the real FOCUS_LOST that follows fires no second event
     * unless the flag is set again.
     */
    public void actionPerformed(ActionEvent e)
    {
      focusLost(new FocusEvent((Component) e.getSource(), FocusEvent.FOCUS_LOST));
      ((Component) e.getSource()).transferFocus();
    }
    public void focusGained(FocusEvent e)
    {
      GridTextField source = (GridTextField) e.getSource();

      // Starts a fresh edit: the empty-state is sampled now and earlier key activity is forgotten.
      emptyAtFocusGained = (source.getText().length() == 0);
      textDidChange = false;
      setCurrentField(source);
    }
    private void setCurrentField(GridTextField source)
    {
      currentField = source;
    }
    public void focusLost(FocusEvent e)
    {
      GridTextField source = (GridTextField) e.getSource();

      // A field that was empty on entry and is still empty is skipped even if keys were pressed,
      // for example when text is typed and then deleted.
      if(emptyAtFocusGained && source.getText().length() == 0)
      {
        return;
      }
      if(textDidChange)
      {
        GridChangeEvent changeEvent = new GridChangeEvent(form);
        changeEvent.textField = source;
        changeEvent.text = source.getText();
        changeEvent.row = source.getGridRow();
        changeEvent.column = source.getGridColumn();
        form.fireTextDidChange(changeEvent);
        textDidChange = false;
      }
    }
  }
  /**
   * Components are created lazily by the matching getter methods, which store them in these
   * fields.
   */
  private JLabel ivjJLabel1 = null;
  private JLabel ivjJLabel2 = null;
  private GridTextField ivjfield1 = null;
  private GridTextField ivjfield2 = null;
  private GridTextField ivjfield3 = null;
  private GridTextField ivjfield4 = null;
  private GridTextField ivjfield5 = null;
  private JLabel ivjJLabel3 = null;
  /**
   * Stored by setTextFieldWidth; the field panel itself starts 250 pixels wide regardless of this
   * value.
   */
  private int fieldTextFieldWidth = 150;
  private String fieldLabels[] = null;
  private JPanel ivjLabelPanel = null;
  private GridLayout ivjLabelPanelGridLayout = null;
  private JPanel ivjFieldPanel = null;
  private GridLayout ivjFieldPanelGridLayout = null;
  /**
   * Overwritten in initialize with the label panel's width (90 from its bounds), so setLabelWidth
   * can compute how far to shift the field panel.
   */
  private int fieldLabelWidth = 50;
  /**
   * A single listener instance is attached to every field, including those that setLabels creates.
   */
  private SpreadListener listener = new SpreadListener(this);
  /**
   * Each listener list stays null until its first add; the fire methods then return without doing
   * anything.
   */
  protected transient Vector aSearchListener = null;
  protected transient Vector aGridChangeListener  = null;
  protected transient Vector aDropTargetListener = null;

  /**
   * Registered by initConnections, so each change this form fires reaches connEtoM1 and from there
   * the view controller.
   */
  class IvjEventHandler implements de.evrerex.fiola.wob.controls.GridChangeListener
  {
    public void textDidChange(de.evrerex.fiola.wob.controls.GridChangeEvent e)
    {
      if (e.getSource() == Form.this)
        connEtoM1(e);
    }
  }

  private FormViewController ivjFormViewController1 = null;
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private int fieldFormFieldCount = 0;

/**
 * Only this constructor builds the panels; forms made with the other constructors have no label or
 * field panel.
 */
public Form() {
	super();
	initialize();
}
public Form(LayoutManager layout) {
    super(layout);
}
public Form(LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
}
public Form(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
}


/**
 * The Vector keeps duplicates, so a listener added twice is called twice per event; remove takes
 * out only the first copy.
 */
public void addDropTargetListener(DropTargetListener newListener)
{
  if(aDropTargetListener == null)
  {
    aDropTargetListener = new Vector();
  }
  aDropTargetListener.addElement(newListener);
}

public void addGridChangeListener(GridChangeListener newListener)
{
  if(aGridChangeListener == null)
  {
    aGridChangeListener = new Vector();
  }
  aGridChangeListener.addElement(newListener);
}

public void addSearchListener(SearchListener newListener)
{
  if(aSearchListener == null)
  {
    aSearchListener = new Vector();
  }
  aSearchListener.addElement(newListener);
}

/**
 * Appends str to a field's text with a "; " separator, for example "A" plus "B" gives "A; B",
 * while an empty field simply receives "B". row indexes the field panel's children, so a row with
 * no field throws ArrayIndexOutOfBoundsException. Setting text this way triggers no key listener,
 * so no change event follows.
 */
public String addToField(int row, String str)
{
  GridTextField tf = (GridTextField) ivjFieldPanel.getComponent(row);
  String current = tf.getText();

  String nw;
  if(!current.equals("") && current != null)
  {
    nw = current + "; " + str;
  }
  else
  {
    nw = str;
  }

  tf.setText(nw);
  return nw;
}

/**
 * connEtoM1:  (SpreadSheet.gridChange.textDidChange(de.evrerex.fiola.wob.controls.GridChangeEvent) --> SpreadSheet.textDidChange(Lde.evrerex.fiola.wob.controls.GridChangeEvent;)V)
 * @param arg1 de.evrerex.fiola.wob.controls.GridChangeEvent
 */
private void connEtoM1(GridChangeEvent arg1) {
  // If no controller has been set, the call throws NullPointerException, which the catch passes to
  // handleException.
  try {
		getFormViewController1().textDidChange(arg1);
  } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
  }
}

/**
 * connPtoP1SetTarget:  (FormViewController.form --> SpreadSheet.this)
 */
private void connPtoP1SetTarget() {
  try {
	// Points the current controller back at this form; runs at startup and again whenever the
	// controller is replaced.
	if (getFormViewController1() != null) {
	    getFormViewController1().setForm(this);
	}
  } catch (java.lang.Throwable ivjExc) {
	  handleException(ivjExc);
  }
}

protected void fireDragEnter(DropTargetDragEvent dtde)
{
  if(aDropTargetListener == null)
  {
    return;
  }
  // Listeners are called in the order they were added; null entries are skipped.
  int currentSize = aDropTargetListener.size();
  DropTargetListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (DropTargetListener) aDropTargetListener.elementAt(index);
    if(tempListener != null)
      tempListener.dragEnter(dtde);
  }
}


protected void fireDragExit(DropTargetEvent dte)
{
  if(aDropTargetListener == null)
  {
    return;
  }
  int currentSize = aDropTargetListener.size();
  DropTargetListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (DropTargetListener) aDropTargetListener.elementAt(index);
    if(tempListener != null)
      tempListener.dragExit(dte);
  }
}

protected void fireDragOver(DropTargetDragEvent dtde)
{
  if(aDropTargetListener == null)
  {
    return;
  }
  int currentSize = aDropTargetListener.size();
  DropTargetListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (DropTargetListener) aDropTargetListener.elementAt(index);
    if(tempListener != null)
      tempListener.dragOver(dtde);
  }
}

protected void fireDrop(DropTargetDropEvent dtde)
{
  if(aDropTargetListener == null)
  {
    return;
  }
  int currentSize = aDropTargetListener.size();
  DropTargetListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (DropTargetListener) aDropTargetListener.elementAt(index);
    if(tempListener != null)
      tempListener.drop(dtde);
  }
}

protected void fireDropActionChanged(DropTargetDragEvent dtde)
{
  if(aDropTargetListener == null)
  {
    return;
  }
  int currentSize = aDropTargetListener.size();
  DropTargetListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (DropTargetListener) aDropTargetListener.elementAt(index);
    if(tempListener != null)
      tempListener.dropActionChanged(dtde);
  }
}


protected void fireSearch(SearchEvent e)
{
  if(aSearchListener == null)
  {
    return;
  }
  int currentSize = aSearchListener.size();
  SearchListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (SearchListener) aSearchListener.elementAt(index);
    if(tempListener != null)
      tempListener.search(e);
  }
}

/**
 * Reached from SpreadListener on key release, on Enter and on focus loss; the internal
 * IvjEventHandler is among the listeners after initialize.
 */
protected void fireTextDidChange(GridChangeEvent e)
{
  if(aGridChangeListener == null)
  {
    return;
  }
  int currentSize = aGridChangeListener.size();
  GridChangeListener tempListener = null;
  for(int index=0; index < currentSize; index++)
  {
    tempListener = (GridChangeListener) aGridChangeListener.elementAt(index);
    if(tempListener != null)
      tempListener.textDidChange(e);
  }
}
public void form_ComponentAdded(ContainerEvent event) {
}
public void form_DropTarget(final DropTarget target) {
}
private static void getBuilderData() {
}
/**
 * Unlike the other field getters this one sets no grid row, so field1 keeps whatever row
 * GridTextField starts with.
 */
private GridTextField getfield1() {
	if (ivjfield1 == null) {
		try {
			ivjfield1 = new de.evrerex.fiola.wob.controls.GridTextField();
			ivjfield1.setName("field1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfield1;
}
private GridTextField getfield2() {
	if (ivjfield2 == null) {
		try {
			ivjfield2 = new de.evrerex.fiola.wob.controls.GridTextField();
			ivjfield2.setName("field2");
			ivjfield2.setGridRow(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfield2;
}
private GridTextField getfield3() {
	if (ivjfield3 == null) {
		try {
			ivjfield3 = new de.evrerex.fiola.wob.controls.GridTextField();
			ivjfield3.setName("field3");
			ivjfield3.setGridRow(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfield3;
}
private GridTextField getfield4() {
	if (ivjfield4 == null) {
		try {
			ivjfield4 = new de.evrerex.fiola.wob.controls.GridTextField();
			ivjfield4.setName("field4");
			ivjfield4.setGridRow(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfield4;
}
private GridTextField getfield5() {
	if (ivjfield5 == null) {
		try {
			ivjfield5 = new de.evrerex.fiola.wob.controls.GridTextField();
			ivjfield5.setName("field5");
			ivjfield5.setGridRow(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjfield5;
}
/**
 * Holds three fields in a five-row grid: with 160 pixels of height and four 8-pixel gaps each row
 * gets (160-32)/5, about 25 pixels, and two rows stay empty.
 */
private JPanel getFieldPanel() {
	if (ivjFieldPanel == null) {
		try {
			ivjFieldPanel = new javax.swing.JPanel();
			ivjFieldPanel.setName("FieldPanel");
			ivjFieldPanel.setLayout(getFieldPanelGridLayout());
			ivjFieldPanel.setBounds(100, 5, 250, 160);
			// The inner getFieldPanel call returns the panel already stored above rather than
			// creating another.
			getFieldPanel().add(getfield1(), getfield1().getName());
			getFieldPanel().add(getfield2(), getfield2().getName());
			getFieldPanel().add(getfield3(), getfield3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldPanel;
}
/**
 * Builds a new layout each call; with rows fixed at 5 and columns left at 0, GridLayout adds
 * columns only when more than five components are present.
 */
private GridLayout getFieldPanelGridLayout() {
	GridLayout ivjFieldPanelGridLayout = null;
	try {
		/* Create part */
		ivjFieldPanelGridLayout = new GridLayout();
		ivjFieldPanelGridLayout.setRows(5);
		ivjFieldPanelGridLayout.setVgap(8);
		ivjFieldPanelGridLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjFieldPanelGridLayout;
}
/**
 * fieldLabels starts null, so this requires setLabels to have stored an array first.
 */
public int getFormFieldCount() {
  fieldFormFieldCount = getLabels().length;
  return fieldFormFieldCount;
}

private FormViewController getFormViewController1() {
  return ivjFormViewController1;
}

public FormViewController getFormViewControllerInstance() {
    return getFormViewController1();
}
private JLabel getJLabel1() {
	if (ivjJLabel1 == null) {
		try {
			ivjJLabel1 = new JLabel();
			ivjJLabel1.setName("JLabel1");
			ivjJLabel1.setText("Label1");
			ivjJLabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel1;
}
private JLabel getJLabel2() {
	if (ivjJLabel2 == null) {
		try {
			ivjJLabel2 = new JLabel();
			ivjJLabel2.setName("JLabel2");
			ivjJLabel2.setText("Label2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel2;
}
private JLabel getJLabel3() {
	if (ivjJLabel3 == null) {
		try {
			ivjJLabel3 = new JLabel();
			ivjJLabel3.setName("JLabel3");
			ivjJLabel3.setText("Label3");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJLabel3;
}
private JPanel getLabelPanel() {
	if (ivjLabelPanel == null) {
		try {
			ivjLabelPanel = new javax.swing.JPanel();
			ivjLabelPanel.setName("LabelPanel");
			ivjLabelPanel.setLayout(getLabelPanelGridLayout());
			ivjLabelPanel.setBounds(5, 5, 90, 160);
			getLabelPanel().add(getJLabel1(), getJLabel1().getName());
			getLabelPanel().add(getJLabel2(), getJLabel2().getName());
			getLabelPanel().add(getJLabel3(), getJLabel3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelPanel;
}
private GridLayout getLabelPanelGridLayout() {
	GridLayout ivjLabelPanelGridLayout = null;
	try {
		/* Create part */
		ivjLabelPanelGridLayout = new GridLayout();
		ivjLabelPanelGridLayout.setRows(5);
		ivjLabelPanelGridLayout.setVgap(8);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabelPanelGridLayout;
}
public String[] getLabels() {
  return fieldLabels;
}
public int getLabelWidth() {
  return fieldLabelWidth;
}
public int getTextFieldWidth() {
  return fieldTextFieldWidth;
}
private void handleException(java.lang.Throwable exception) {
}
private void initConnections() throws java.lang.Exception {
	this.addGridChangeListener(ivjEventHandler);
	connPtoP1SetTarget();
}
/**
 * With a null layout the label panel sits at x=5 (90 wide) and the field panel at x=100 (250 wide)
 * inside a 389 by 174 form.
 */
public void initialize() {
	try {
		setName("SpreadSheet");
		setLayout(null);
		setSize(389, 174);
		add(getLabelPanel(), getLabelPanel().getName());
		add(getFieldPanel(), getFieldPanel().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Done outside the try so it reads the label panel that getLabelPanel has already built.
	fieldLabelWidth = ivjLabelPanel.getWidth();
	// Wires the shared listener to the fields created at startup; setLabels wires the fields it
	// creates itself.
	for(int i=0; i<ivjFieldPanel.getComponentCount();i++)
	{
	  ivjFieldPanel.getComponent(i).addFocusListener(listener);
	  ivjFieldPanel.getComponent(i).addKeyListener(listener);
	  ((JTextField) ivjFieldPanel.getComponent(i)).addActionListener(listener);
	}
    // Announces the form itself to the Dispatcher once its first components exist.
    Dispatcher.sendEvent(new FormFieldAddedEvent(this,this));
}
/**
 * Shows a standalone form in a frame sized to the form; closing the window ends the process.
 */
public static void main(java.lang.String[] args) {
	try {
/* Create frame */
		JFrame f = new JFrame();
		Form aSpreadSheet;
		aSpreadSheet = new Form();
		f.setContentPane(aSpreadSheet);
		f.setSize(aSpreadSheet.getSize());
		f.addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent e) {System.exit(0);};});
		f.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
public void removeDropTargetListener(DropTargetListener newListener)
{
  if(aDropTargetListener != null)
  {
    aDropTargetListener.removeElement(newListener);
  }
}
public void removeGridChangeListener(GridChangeListener newListener)
{
  if(aGridChangeListener != null)
  {
    aGridChangeListener.removeElement(newListener);
  }
}
public void removeSearchListener(SearchListener newListener)
{
  if(aSearchListener != null)
  {
    aSearchListener.removeElement(newListener);
  }
}
/**
 * Replaces the text of the field at the given row index, with the same range rule as addToField.
 */
public void setField(int row, String str)
{
  GridTextField text = (GridTextField) ivjFieldPanel.getComponent(row);

  text.setText(str);

  GridChangeEvent ev = new GridChangeEvent(text);
  ev.row = row;
  ev.text = str;

}

/**
 * Compared by identity; only a different controller is stored, pointed at this form and announced
 * as a "formViewControllerInstance" property change.
 */
private void setFormViewController1(FormViewController newValue) {
	if (ivjFormViewController1 != newValue) {
		try {
			FormViewController oldValue = getFormViewController1();
			ivjFormViewController1 = newValue;
			connPtoP1SetTarget();
			firePropertyChange("formViewControllerInstance", oldValue, newValue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}

public void setFormViewControllerInstance(FormViewController newFormViewControllerInstance) {
	setFormViewController1(newFormViewControllerInstance);
}


/**
 * Replaces every label and field, so text typed earlier is lost; a null array leaves the form
 * unchanged.
 */
public void setLabels(String[] newLabels)
{
  if(newLabels == null) return;
  fieldLabels = newLabels;
  int i;
  // remove(i--) followed by i++ keeps i at 0, so each pass removes the first child until the panel
  // is empty.
  for(i = 0; i < getLabelPanel().getComponentCount(); i++)
  {
    ivjLabelPanel.remove(i--);
  }

  for(i = 0; i < newLabels.length; i++)
  {
    JLabel newLabel = new JLabel(newLabels[i]);
    newLabel.setName("Label" + i);
    // Each new label is announced to the Dispatcher before it is added to the panel.
    newLabel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

    Dispatcher.sendEvent(new FormFieldAddedEvent(this,newLabel));
    ivjLabelPanel.add(newLabel, newLabel.getName());
  }

   for(i = 0; i < ivjFieldPanel.getComponentCount(); i++)
  {
    ivjFieldPanel.remove(i--);
  }

  // The field panel is empty after the loop above, so this starts at 0 and creates one field per
  // label, with grid rows 0 to n-1 and names "field0" onward.
  for(i = ivjFieldPanel.getComponentCount(); i<newLabels.length;i++)
  {
    GridTextField newField = new GridTextField();
    newField.setGridRow(i);
    newField.setName("field" + i);
    newField.addFocusListener(listener);
    newField.addKeyListener(listener);
    newField.addActionListener(listener);
    ivjFieldPanel.add(newField, newField.getName());

    Dispatcher.sendEvent(new FormFieldAddedEvent(this,newField));
  }

  // Each row takes 30 pixels, and the 8-pixel vertical gap is dropped after the last row. For
  // example, 2 labels give 2*30-8 = 52 pixels, and none give 0 pixels in one empty row.
  ivjLabelPanel.setSize(ivjLabelPanel.getWidth(), Math.max(0, (newLabels.length * 30) - 8));
  ivjLabelPanel.setPreferredSize(new Dimension(ivjLabelPanel.getWidth(), ivjLabelPanel.getHeight()));
  ((GridLayout) ivjLabelPanel.getLayout()).setRows(Math.max(1, newLabels.length));
  ivjLabelPanel.revalidate();

  ivjFieldPanel.setSize(ivjFieldPanel.getWidth(), Math.max(0, (newLabels.length * 30) - 8));
  ivjFieldPanel.setPreferredSize(new Dimension(ivjFieldPanel.getWidth(), ivjFieldPanel.getHeight()));
  ((GridLayout) ivjFieldPanel.getLayout()).setRows(Math.max(1, newLabels.length));
  ivjFieldPanel.revalidate();

  // Form width is both panels plus 18 pixels; with the starting widths of 90 and 250 that gives
  // 358, and two labels give a height of 52+8 = 60.
  this.setSize(ivjLabelPanel.getWidth() + ivjFieldPanel.getWidth() + 18, ivjLabelPanel.getHeight() + 8);
  this.setPreferredSize(new Dimension(this.getWidth(), this.getHeight()));
}

/**
 * Moves the field panel right by the width change so the gap between the columns stays fixed;
 * widening labels from 90 to 120 shifts the fields from x=100 to x=130.
 */
public void setLabelWidth(int newWidth)
{
  int difference = newWidth - fieldLabelWidth;
  fieldLabelWidth = newWidth;
  ivjLabelPanel.setSize(newWidth, ivjLabelPanel.getHeight());
  ivjLabelPanel.revalidate();

  ivjFieldPanel.reshape(ivjFieldPanel.getX() + difference, ivjFieldPanel.getY(),ivjFieldPanel.getWidth(), ivjFieldPanel.getHeight());
  ivjFieldPanel.revalidate();

  this.setSize(ivjLabelPanel.getWidth() + ivjFieldPanel.getWidth() + 18, this.getHeight());
  this.setPreferredSize(new Dimension(this.getWidth(), this.getHeight()));
}

/**
 * The field panel is made 2 pixels wider than requested, so 150 gives a 152-pixel panel and a form
 * 90+152+18 = 260 wide with the starting label width.
 */
public void setTextFieldWidth(int newWidth)
{
  fieldTextFieldWidth = newWidth;
  ivjFieldPanel.setSize(newWidth + 2, ivjFieldPanel.getHeight());
  ivjFieldPanel.revalidate();

  this.setSize(ivjLabelPanel.getWidth() + ivjFieldPanel.getWidth() + 18, this.getHeight());
  this.setPreferredSize(new Dimension(this.getWidth(), this.getHeight()));
}

/**
 * Builds a two-row form through setLabels.
 */
public void test()
{
  String labs[] = {"Autor", "Titel"};
  setLabels(labs);
}
}
