package de.evrerex.fiola.wob.controls;

public class GridTextField extends javax.swing.JTextField {
	private int gridRow = 0;
	private int gridColumn = 0;
/**
 * GridTextField constructor comment.
 */
public GridTextField() {
	super();
	// Only the no-argument constructor runs initialize, so the other constructors keep Swing's
	// default name and size.
	initialize();
}
/**
 * GridTextField constructor comment.
 * @param columns int
 */
public GridTextField(int columns) {
	super(columns);
}
/**
 * GridTextField constructor comment.
 * @param text java.lang.String
 */
public GridTextField(String text) {
	super(text);
}
/**
 * GridTextField constructor comment.
 * @param text java.lang.String
 * @param columns int
 */
public GridTextField(String text, int columns) {
	super(text, columns);
}
/**
 * GridTextField constructor comment.
 * @param doc javax.swing.text.Document
 * @param text java.lang.String
 * @param columns int
 */
public GridTextField(javax.swing.text.Document doc, String text, int columns) {
	super(doc, text, columns);
}
public int getGridColumn() {
	return gridColumn;
}
public int getGridRow() {
	return gridRow;
}
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 */
private void initialize() {
	try {
		setName("GridTextField");
		// Any Throwable raised here goes to handleException, which discards it, so construction
		// never fails because of this setup.
		setSize(4, 20);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * 
 * @param newGridColumn int
 */
public void setGridColumn(int newGridColumn) {
	gridColumn = newGridColumn;
}
/**
 * 
 * @param newColumn int
 * @param newRow int
 */
public void setGridPosition(int newRow, int newColumn) {
	// Sets row and column together; the grid position defaults to row 0, column 0.
	gridRow = newRow;
	gridColumn = newColumn;
}
/**
 * 
 * @param newGridRow int
 */
public void setGridRow(int newGridRow) {
	gridRow = newGridRow;
}
private static void getBuilderData() {
}
public static void main(String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		GridTextField aGridTextField;
		aGridTextField = new GridTextField();
		frame.setContentPane(aGridTextField);
		frame.setSize(aGridTextField.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// The frame is shown first because insets are only known once it is displayed; the size is
		// then enlarged by the insets so the field keeps its own 4 by 20 size inside the border.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of de.evrerex.fiola.wob.controls.GridTextField");
		exception.printStackTrace(System.out);
	}
}
}
