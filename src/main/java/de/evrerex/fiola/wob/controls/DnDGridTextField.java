package de.evrerex.fiola.wob.controls;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.text.Document;

/**
 * Implements Drag'n'Drop for GridTextFields
 */
public class DnDGridTextField extends GridTextField implements DropTargetListener {
  /**
   * Created at field initialisation, which runs before every constructor body; only the
   * no-argument constructor also records the starting border.
   */
  DropTarget dropTarget = new DropTarget(this, this);
  private Border normalBorder;

  /**
   * Constructs a new TextField. A default model is created, the initial string is null, and the number of columns is set to 0.
   */
  public DnDGridTextField() {
    super();
    setDropTarget(dropTarget);
    setNormalBorder(getBorder());
  }

  /**
   * Constructs a new empty TextField with the specified number of columns. A default model is created and the initial string is set to null.
   *
   * @param columns	the number of columns to use to calculate the preferred width; if columns is set to zero, the preferred width will be whatever naturally results from the component implementation
   */
  public DnDGridTextField(int columns) {
    super(columns);
  }

  /**
   * Constructs a new TextField initialized with the specified text. A default model is created and the number of columns is 0.
   *
   * @param text	the text to be displayed, or null
   */
  public DnDGridTextField(String text) {
    super(text);
  }

  /**
   * Constructs a new TextField initialized with the specified text and columns. A default model is created.
   *
   * @param text	the text to be displayed, or null
   * @param columns	the number of columns to use to calculate the preferred width; if columns is set to zero, the preferred width will be whatever naturally results from the component implementation
   */
  public DnDGridTextField(String text, int columns) {
    super(text, columns);
  }

  /**
   * Constructs a new TextField that uses the given text storage model and the given number of columns. If the document is null, a default model is created.
   *
   * @param doc	the text storage to use; if this is null, a default will be provided by calling the createDefaultModel method
   * @param text	the initial string to display, or null
   * @param columns	the number of columns to use to calculate the preferred width >= 0; if columns is set to zero, the preferred width will be whatever naturally results from the component implementation
   * @exception IllegalArgumentException	if columns < 0
   */
  public DnDGridTextField(Document doc, String text, int columns) {
    super(doc, text, columns);
  }

  /**
   * Callback method for dragEnter events, implementing the DropTargetListener interface
   * 
   * @param dtde	the event to deal with
   */
  public void dragEnter(DropTargetDragEvent dtde) {
    System.out.println("Drag Enter");
    // Remembers the current border so dragExit and drop can restore it after the green highlight.
    setNormalBorder(getBorder());

    if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
      setBorder(BorderFactory.createLineBorder(Color.green));
      // Accepts only string data; any other flavour is refused so the border stays unchanged.
      dtde.acceptDrag(DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY);
    } else {
      dtde.rejectDrag();
    }
  }

  /**
   * Callback method for dragExit events, implementing the DropTargetListener interface
   * 
   * @param dte	the event to deal with
   */
  public void dragExit(DropTargetEvent dte) {
    // If no dragEnter ran first, the saved border may be null and the field loses its border.
    setBorder(getNormalBorder());
  }

  /**
   * Callback method for dragOver events, implementing the DropTargetListener interface
   * 
   * @param dtde	the event to deal with
   */
  public void dragOver(DropTargetDragEvent dtde) {

    if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
      dtde.acceptDrag(DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY);
    } else {
      dtde.rejectDrag();
    }
  }

  /**
   * Callback method for drop events, implementing the DropTargetListener interface
   * @param dtde	the event to deal with
   */
  public void drop(DropTargetDropEvent dtde) {

    try {
      Transferable transferable = dtde.getTransferable();

      if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
        // Drop must be accepted before getTransferData is called, as the drag and drop API
        // requires.
        dtde.acceptDrop(DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY);

        String s = (String) transferable.getTransferData(DataFlavor.stringFlavor);
        // Two synthetic typed-key events followed by a lost focus make the drop look like typing
        // then leaving the field, so the change handling of GridTextField runs. setText alone is
        // not treated as user input by the grid logic; it follows the typed blanks and replaces
        // them.
        processKeyEvent(new KeyEvent(this, KeyEvent.KEY_TYPED, 1, 0, KeyEvent.VK_UNDEFINED,' '));
        processKeyEvent(new KeyEvent(this, KeyEvent.KEY_TYPED, 1, 0, KeyEvent.VK_UNDEFINED,' '));
        setText(s);
        processFocusEvent(new FocusEvent(this, FocusEvent.FOCUS_LOST));
        // Signals success to the drag source; with ACTION_MOVE the source may then delete its
        // copy.
        dtde.getDropTargetContext().dropComplete(true);
        setBorder(getNormalBorder());
      } else {
        // On a rejected or failed drop the green border from dragEnter is not reset here.
        dtde.rejectDrop();
      }
    } catch (IOException exception) {
      exception.printStackTrace();
      System.err.println("IOException" + exception.getMessage());
      dtde.rejectDrop();
    } catch (UnsupportedFlavorException ufException) {
      ufException.printStackTrace();
      System.err.println("UnsupportedFlavorException" + ufException.getMessage());
      dtde.rejectDrop();
    }
  }

  /**
   * Callback method for dropActionChanged events, implementing the DropTargetListener interface
   * 
   * @param dtde	the event to deal with
   */
  public void dropActionChanged(DropTargetDragEvent dtde) {
  }

  /**
   * Gets the border used when neither a dragEnter event nor a dragOver event is in progress
   * 
   * @return	the border
   */
  public Border getNormalBorder() {
    return normalBorder;
  }

  /**
   * Sets the border used when neither a dragEnter event nor a dragOver event is in progress
   * 
   * @param newNormalBorder	the border to set
   */
  public void setNormalBorder(Border newNormalBorder) {
    normalBorder = newNormalBorder;
  }
}
