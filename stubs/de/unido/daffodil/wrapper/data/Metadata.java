package de.unido.daffodil.wrapper.data;

import org.w3c.dom.Element;

/**
 * Stand-in for outside code that cannot be had: the metadata of one hit of a result
 * document, held as its <tt>metadata</tt> element. Only what ResultModel and ResultRow call.
 */
public class Metadata {
	private Element element;

	public Metadata(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}
}
