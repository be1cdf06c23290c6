/*
 * Loads an XML result document into a ResultModel shown by a ResultPanel. It checks that
 * selection, the Show button, a double click and the navigation buttons send ShowDetailEvents for
 * the right ResultRow. Tag names map to field codes through the shared QueryRegistry, which is
 * filled once before the tests, and tags without a registered code are left out of a row. Events
 * from the panel, and the numbers sent through a ShowDetailEventMulticaster chain, go into one
 * list that each test reads.
 */
package de.evrerex.fiola.wob.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import de.evrerex.fiola.jquerytree.QueryRegistry;
import de.unido.daffodil.wrapper.data.Metadata;

/** A result document shown in a ResultPanel; needs a display (Xvfb). */
public class ResultPanelTest {

	/**
	 * Builds plain ResultRows from either an XML element or Metadata. The no-argument constructor
	 * leaves the document to setDoc.
	 */
	static class RowModel extends ResultModel {
		RowModel() {
		}
		RowModel(Document doc) {
			super(doc, "q");
		}
		public ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Element row) {
			return new ResultRow(docId, isPartial, contentName, queryId, row);
		}
		public ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Metadata row) {
			return new ResultRow(docId, isPartial, contentName, queryId, row);
		}
	}

	private final ResultPanel panel = new ResultPanel();
	private final List events = new ArrayList();

	/**
	 * Runs once for the class. The registry instance is shared, so codes 1, 4 and 30 stay
	 * registered for every test, while publisher never gets a code.
	 */
	@BeforeClass
	public static void registerTags() {
		QueryRegistry.getInstance().addField(1, "authors", "Autor/Hrsg.", "Author/Editor");
		QueryRegistry.getInstance().addField(4, "title", "Titel", "Title");
		QueryRegistry.getInstance().addField(30, "year", "Jahr", "Year");
	}

	/**
	 * For i = 2 this appends docid d2, "Author 2", "Title 2", year "19" + 12 = "1912" and
	 * publisher P.
	 */
	static Document doc(int hits) throws Exception {
		StringBuffer xml = new StringBuffer("<result>");
		for (int i = 0; i < hits; i++) {
			xml.append("<metadata docid='d" + i + "'><authors>Author " + i + "</authors><title>Title " + i
				+ "</title><year>19" + (10 + i) + "</year><publisher>P</publisher></metadata>");
		}
		xml.append("</result>");
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(xml.toString().getBytes("UTF-8")));
	}

	/**
	 * Gives the panel an empty model, then loads the document, then records every ShowDetailEvent
	 * in events.
	 */
	private void show(int hits) throws Exception {
		RowModel model = new RowModel();
		panel.setScrollPaneTableModel(model);
		model.setDoc(doc(hits));
		panel.addShowDetailListener(new ShowDetailListener() {
			public void showDetail(ShowDetailEvent evt) {
				events.add(evt);
			}
		});
	}

	/**
	 * Reads the title through field code 4 in the field-to-node map of the last event's row.
	 */
	private String lastTitle() {
		ShowDetailEvent e = (ShowDetailEvent) events.get(events.size() - 1);
		return ((Node) e.getResultRow().getField2Node().get(new Integer(4))).getTextContent();
	}

	@Test
	public void selectingARowSendsItsResultRow() throws Exception {
		show(3);
		// The panel shows the hit count as text, and column 1 holds the titles.
		assertEquals("3", panel.getNumOfResultsText());
		assertEquals("Title 1", panel.getScrollPaneTable().getValueAt(1, 1));
		panel.getListSelectionModel().setSelectionInterval(1, 1);
		assertEquals(1, events.size());
		assertEquals("Title 1", lastTitle());

		panel.getButtonShow().doClick();
		assertEquals("Show sends one detail", 2, events.size());
		assertTrue(((ShowDetailEvent) events.get(1)).isShowDetailViewer());
		assertEquals("Title 1", lastTitle());

		// Clearing the selection runs on its own thread and must finish within 3 seconds. It sends
		// no event for the empty selection.
		Thread clear = new Thread() {
			public void run() {
				panel.getListSelectionModel().clearSelection();
			}
		};
		clear.start();
		clear.join(3000);
		assertFalse("no 'nothing selected' dialog waits for the user", clear.isAlive());
		assertEquals(2, events.size());
	}

	@Test
	public void multicasterDeliversToTheListenersLeft() {
		ShowDetailListener[] listeners = new ShowDetailListener[4];
		ShowDetailListener chain = null;
		for (int i = 0; i < listeners.length; i++) {
			final Integer n = new Integer(i);
			listeners[i] = new ShowDetailListener() {
				public void showDetail(ShowDetailEvent evt) {
					events.add(n);
				}
			};
			// Removing the first of four listeners leaves the others called in the order they were
			// added.
			chain = ShowDetailEventMulticaster.add(chain, listeners[i]);
		}
		chain = ShowDetailEventMulticaster.remove(chain, listeners[0]);
		chain.showDetail(new ShowDetailEvent(panel));
		assertEquals("[1, 2, 3]", events.toString());
	}

	@Test
	public void aTagWithoutFieldCodeIsLeftOut() throws Exception {
		// The document has four tags, but only authors, title and year have codes, so the row maps
		// three fields. The model still has four columns, and the fourth is null for this row.
		RowModel model = new RowModel(doc(1));
		ResultRow row = (ResultRow) model.getResultDocs().get(0);
		assertEquals(3, row.getField2Node().size());
		assertEquals(4, model.getColumnCount());
		assertEquals("Author 0", model.getValueAt(0, 0));
		assertNull("no code is registered for url", model.getValueAt(0, 3));
	}

	@Test
	public void doubleClickShowsTheDetail() throws Exception {
		show(3);
		JTable table = panel.getScrollPaneTable();
		// Sizing the table gives getCellRect a real point. A click count of 2 on row 2 sends a
		// second event, after the selection's event, flagged for the detail viewer.
		table.setSize(400, 150);
		panel.getListSelectionModel().setSelectionInterval(2, 2);
		Rectangle cell = table.getCellRect(2, 0, true);
		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 5, 2, false));
		assertEquals(2, events.size());
		assertTrue(((ShowDetailEvent) events.get(1)).isShowDetailViewer());
		assertEquals("Title 2", lastTitle());
	}

	@Test
	public void navigationKeepsTheSelectedRowInView() throws Exception {
		show(10);
		final JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.setContentPane(panel);
				frame.setSize(600, 250);
				frame.setVisible(true);
				frame.validate();
			}
		});
		// Each button is paired with the row it must select in a 10-row result: Last 9, Previous
		// 8, First 0, Next 1. Buttons are found by the name "JButton" plus the label.
		String[] buttons = {"Last", "Previous", "First", "Next"};
		int[] rows = {9, 8, 0, 1};
		for (int i = 0; i < buttons.length; i++) {
			final String name = buttons[i];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					((javax.swing.JButton) FormTest.find(panel, "JButton" + name)).doClick();
				}
			});
			JTable table = panel.getScrollPaneTable();
			assertEquals(name, rows[i], table.getSelectedRow());
			// The selected cell must lie in the table's visible rectangle, so the table has
			// scrolled to it.
			assertTrue(name, table.getVisibleRect().contains(table.getCellRect(rows[i], 0, true)));
		}
		frame.dispose();
	}
}
