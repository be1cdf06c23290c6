/*
 * Contract for a form whose numbered fields can be set, appended to or reset, linked to a
 * controller and view-model table.
 */
package de.evrerex.fiola.wob.controls;

public interface IForm {

	String addToField(int field, String value);

	IFormController getFormController();

	int[] getViewModelTable();

	void reset();

	void setField(int field, String value);

	void setFormController(IFormController formController);

	void setLabelsGerman(String[] germanLabels);

	void setViewModelTable(int[] viewModelTable);

}
