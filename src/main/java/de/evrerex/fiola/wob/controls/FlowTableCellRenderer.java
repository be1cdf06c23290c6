package de.evrerex.fiola.wob.controls;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Draws the text of a table cell word-wrapped within the cell, as FlowLabel does.
 */
public class FlowTableCellRenderer extends JTextArea implements TableCellRenderer {

  public FlowTableCellRenderer() {
    super();
    setLineWrap(true);
    setWrapStyleWord(true);
    // The component only paints cells and is never edited.
    setEditable(false);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    // One instance paints every cell, so each call resets the text, font and colours. null shows
    // as an empty cell.
    setText(value == null ? "" : value.toString());
    setFont(table.getFont());
    setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
    // the width must be known before the text is wrapped
    setSize(table.getColumnModel().getColumn(column).getWidth(), table.getRowHeight(row));
    return this;
  }
}
