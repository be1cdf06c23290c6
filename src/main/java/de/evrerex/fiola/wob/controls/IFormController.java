/*
 * Contract for a form's controller: takes view changes by column, runs searches and holds a
 * field-to-node map.
 */
package de.evrerex.fiola.wob.controls;

import java.util.Map;

public interface IFormController {

	IForm getForm();

	void search();

	void setForm(IForm form);

	void viewChanged(int column, String value);
	
	Map getFieldToNode();
	
	void setFieldToNode(Map fieldToNode);

}
