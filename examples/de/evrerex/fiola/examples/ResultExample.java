/*
 * Registers four field codes in the QueryRegistry, one for each tag of a fixed result document,
 * then parses that document into a DOM and hands it to a ResultModel shown in a ResultPanel.
 * Registration must come first: ResultRow looks up each child tag of a metadata element with
 * fieldForFormalCode and leaves out any tag without a code. A ShowDetailListener prints each field
 * code with the text of its element.
 */
package de.evrerex.fiola.examples;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import de.evrerex.fiola.jquerytree.QueryRegistry;
import de.evrerex.fiola.wob.controls.ResultModel;
import de.evrerex.fiola.wob.controls.ResultPanel;
import de.evrerex.fiola.wob.controls.ResultRow;
import de.evrerex.fiola.wob.controls.ShowDetailEvent;
import de.evrerex.fiola.wob.controls.ShowDetailListener;
import de.unido.daffodil.wrapper.data.Metadata;

/**
 * README example: a result document of three hits in a ResultPanel. The application
 * registers the field codes of its tags and builds the rows of its result format;
 * each ShowDetailEvent's row is printed.
 */
public class ResultExample {

	/**
	 * Every child tag of a metadata element (authors, title, year, url) must equal a formal name
	 * registered in main, or ResultRow drops that field.
	 */
	static final String RESULT = "<result>"
		+ "<metadata docid='d1'><authors>Goethe, Johann Wolfgang</authors><title>Faust. Der Tragoedie erster Teil</title>"
		+ "<year>1808</year><url>http://localhost/faust</url></metadata>"
		+ "<metadata docid='d2'><authors>Schiller, Friedrich</authors><title>Die Raeuber</title>"
		+ "<year>1781</year><url>http://localhost/raeuber</url></metadata>"
		+ "<metadata docid='d3'><authors>Lessing, Gotthold Ephraim</authors><title>Nathan der Weise</title>"
		+ "<year>1779</year><url>http://localhost/nathan</url></metadata>"
		+ "</result>";

	/** The rows of this result format are built from their metadata elements. */
	static class ExampleResultModel extends ResultModel {
		/**
		 * Both factories only forward to ResultRow; the Metadata variant reads the element of its
		 * argument, so both give the same fields.
		 */
		public ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Element row) {
			return new ResultRow(docId, isPartial, contentName, queryId, row);
		}
		public ResultRow createResultRow(String docId, boolean isPartial, String contentName, String queryId, Metadata row) {
			return new ResultRow(docId, isPartial, contentName, queryId, row);
		}
	}

	public static void main(String[] args) throws Exception {
		QueryRegistry registry = QueryRegistry.getInstance();
		// The second argument is the formal name that ResultRow compares with the XML tag name;
		// code 1 here matches the code FormExample uses for its Author label.
		registry.addField(1, "authors", "Autor/Hrsg.", "Author/Editor");
		registry.addField(4, "title", "Titel", "Title");
		registry.addField(30, "year", "Jahr", "Year");
		registry.addField(2000, "url", "Quelle", "Source");

		// The string carries no XML declaration, so it is encoded as UTF-8 bytes, the encoding the
		// parser assumes for such input.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(RESULT.getBytes("UTF-8")));
		ResultPanel panel = new ResultPanel();
		ExampleResultModel model = new ExampleResultModel();
		panel.setScrollPaneTableModel(model);
		model.setDoc(doc);
		panel.addShowDetailListener(new ShowDetailListener() {
			public void showDetail(ShowDetailEvent e) {
				StringBuffer text = new StringBuffer("Show detail (viewer " + e.isShowDetailViewer() + "):");
				// The map is keyed by Integer field code; its iteration order is not fixed, so the
				// fields may print in any order, e.g. "30=1808 1=…".
				Map fields = e.getResultRow().getField2Node();
				for (Iterator it = fields.keySet().iterator(); it.hasNext();) {
					Object code = it.next();
					text.append(" ").append(code).append("=").append(((Node) fields.get(code)).getTextContent());
				}
				System.out.println(text);
			}
		});

		JFrame frame = new JFrame("Result list");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(panel);
		frame.setSize(700, 300);
		frame.setVisible(true);
	}
}
