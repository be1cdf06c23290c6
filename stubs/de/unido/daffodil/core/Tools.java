package de.unido.daffodil.core;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Stand-in for outside code that cannot be had: the XML helper that AuthorNetwork calls.
 */
public class Tools {

	/**
	 * @return a new empty DOM document from JAXP
	 */
	public static Document createNewXMLDoc() throws ParserConfigurationException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}
}
