/*
 * Describes the FormViewController bean to JavaBeans introspection: a bean descriptor, an empty
 * event set, five properties, eleven public methods, and the superclass's BeanInfo as additional
 * information. Each descriptor builder first resolves an accessor by its exact reflective
 * signature, then falls back to findMethod, which matches only name and parameter count, and then
 * builds the descriptor. Nested catch blocks fall back to a convention-based constructor and
 * finally leave the result null. getPropertyDescriptors and getMethodDescriptors collect the
 * builders' results into arrays. The class has no fields, so every call repeats the reflective
 * lookups.
 */
package de.evrerex.fiola.wob.controls;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Extending SimpleBeanInfo means any query not overridden here, such as icons or default indexes,
 * gets that class's default answer.
 */
public class FormViewControllerBeanInfo extends SimpleBeanInfo
{
	
	/**
	 * Introspector creates BeanInfo classes through a public no-argument constructor, so this
	 * constructor must stay public and parameterless.
	 */
	public FormViewControllerBeanInfo()
	{
	}

	/**
	 * This method returns an IndexedPropertyDescriptor for the "field" property.
	 * @return the field property descriptor
	 */
	public IndexedPropertyDescriptor fieldPropertyDescriptor()
	{
		// Stays null if both the explicit construction and the fallback construction fail, and
		// that null is then returned.
		IndexedPropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				// Only the indexed setter is looked up below; the plain getter, plain setter and
				// indexed getter stay null, so the descriptor offers only indexed writes.
				Method aGetMethod = null;
				Method aSetMethod = null;
				Method aGetIndexedMethod = null;
				Method aSetIndexedMethod = null;

				try
				{
					// The exact signature is setField(int, String); a getMethod miss throws
					// NoSuchMethodException, which sends control to the name-and-arity fallback.
					Class [] aSetIndexedMethodParameterTypes = {int.class, java.lang.String.class};
					aSetIndexedMethod = getBeanClass().getMethod ("setField", aSetIndexedMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					// The fallback accepts any public two-parameter method named setField,
					// whatever its parameter types, and yields null if there is none.
					aSetIndexedMethod = findMethod (getBeanClass(), "setField", 2);
				}

				// If this constructor rejects the given accessors, the catch below tries the
				// convention-based constructor instead.
				aDescriptor = new IndexedPropertyDescriptor ("field", aGetMethod, aSetMethod, aGetIndexedMethod, aSetIndexedMethod);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// This constructor derives accessor names from the property name by the JavaBeans
				// naming convention, rather than using the methods resolved above.
				aDescriptor = new IndexedPropertyDescriptor ("field", getBeanClass());
			}
		}
		catch (Throwable exception)
		{
			// Reached only when the fallback constructor also throws; aDescriptor is then still
			// null.
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * Returns the first public method, inherited ones included, whose name and parameter count
	 * both match. Parameter types are ignored, so with two overloads of equal arity the result
	 * depends on the order getMethods reports, which is unspecified. For example, searching for
	 * setViewModelTable with one parameter can match setViewModelTable(int[]) but never
	 * setViewModelTable(int, int). Returns null when nothing matches, and also when the scan
	 * throws, including a NullPointerException for a null class.
	 */
	public static java.lang.reflect.Method findMethod (java.lang.Class aClass, String methodName, int numParameters)
	{
		try
		{
			Method methods[] = aClass.getMethods();
			for (int i = 0; i < methods.length; ++i)
			{
				Method method = methods [i];
				// Comparing the cheap array length first skips the string comparison for most
				// candidates.
				if ((method.getParameterTypes().length == numParameters) && (method.getName().equals (methodName)))
					return method;
			}
		}
		catch (Throwable exception)
		{
		}

		// Null here tells the caller that neither the exact lookup nor this scan found the
		// accessor.
		return null;
	}

	/**
	 * This method returns a PropertyDescriptor for the "formController" property.
	 * @return the formController property descriptor
	 */
	public PropertyDescriptor formControllerPropertyDescriptor()
	{
		PropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				Method aGetMethod = null;
				Method aSetMethod = null;

				// Getter and setter are resolved in separate try blocks, so a failure on one side
				// does not stop the other from being found.
				try
				{
					Class [] aGetMethodParameterTypes = {};
					aGetMethod = getBeanClass().getMethod ("getFormController", aGetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					// Any public no-argument method named getFormController qualifies here,
					// whatever its return type.
					aGetMethod = findMethod (getBeanClass(), "getFormController", 0);
				}

				try
				{
					// Class.forName loads the parameter type by name; if it is absent,
					// ClassNotFoundException takes the same fallback path as a missing method.
					Class [] aSetMethodParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.IFormController")};
					aSetMethod = getBeanClass().getMethod ("setFormController", aSetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aSetMethod = findMethod (getBeanClass(), "setFormController", 1);
				}

				// The getter's return type and the setter's parameter type must agree, or this
				// constructor throws and the convention-based fallback below is used.
				aDescriptor = new PropertyDescriptor ("formController", aGetMethod, aSetMethod);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new PropertyDescriptor ("formController", getBeanClass());
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		// Null only when both construction routes failed.
		return aDescriptor;
	}

	/**
	 * This method returns a PropertyDescriptor for the "form" property.
	 * @return the form property descriptor
	 */
	public PropertyDescriptor formPropertyDescriptor()
	{
		PropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				// The getter stays null throughout, so the descriptor offers only writing the form
				// property.
				Method aGetMethod = null;
				Method aSetMethod = null;

				try
				{
					// Exact signature setForm(Form); a missing Form class or method sends control
					// to the one-parameter fallback.
					Class [] aSetMethodParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.Form")};
					aSetMethod = getBeanClass().getMethod ("setForm", aSetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aSetMethod = findMethod (getBeanClass(), "setForm", 1);
				}

				// Same construction and fallback order as the other property builders.
				aDescriptor = new PropertyDescriptor ("form", aGetMethod, aSetMethod);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new PropertyDescriptor ("form", getBeanClass());
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns the BeanDescriptor for the FormViewController Bean.
	 * @return the bean descriptor
	 */
	public BeanDescriptor getBeanDescriptor()
	{
		BeanDescriptor aDescriptor = null;
		try
		{
			// Created without a customizer class, so builder tools get only the bean class from
			// this descriptor.
			aDescriptor = new BeanDescriptor (de.evrerex.fiola.wob.controls.FormViewController.class);
		}
		catch (Throwable exception)
		{
		}

		return aDescriptor;
	}

	/**
	 * This method returns a list of the event set descriptors.
	 * @return an array of EventSetDescriptors defining the Bean's event sets.
	 */
	public EventSetDescriptor [] getEventSetDescriptors()
	{
		try
		{
			// A non-null empty array tells Introspector that the bean has no event sets, so none
			// are derived automatically from its listener methods.
			EventSetDescriptor[] aDescriptorList = {};
			return aDescriptorList;
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}
		// Reached only if building the literal array throws.
		return null;
	}

	/**
	 * This method returns the class of the FormViewController Bean.
	 * @return the bean class
	 */
	public static java.lang.Class getBeanClass()
	{
		// Static, so the static findMethod callers and every builder share this one source for the
		// reflected class.
		return de.evrerex.fiola.wob.controls.FormViewController.class;
	}

	/**
	 * This method returns the class name of the FormViewController Bean.
	 * @return the bean class name
	 */
	public static String getBeanClassName()
	{
		// Must name the same class as getBeanClass; nothing here checks that the two stay in step.
		return "de.evrerex.fiola.wob.controls.FormViewController";
	}

	/**
	 * This method returns a MethodDescriptor for the "getFormController" method.
	 * @return the getFormControllerMethodDescriptor
	 */
	public MethodDescriptor getFormControllerMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			// Stays null if both lookups fail; whatever the constructors below then do with it,
			// the outer catch keeps the result null on any failure.
			Method aMethod = null;
			try
			{
				Class [] aParameterTypes = {};
				aMethod = getBeanClass().getMethod ("getFormController", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "getFormController", 0);
			}

			try
			{
				ParameterDescriptor[] aParameterDescriptors = {};

				// An empty parameter array matches the zero-parameter getter; if construction
				// throws, the single-argument constructor below is used.
				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// Built without parameter metadata, as the last fallback before giving up.
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "getLabelsGerman" method.
	 * @return the getLabelsGermanMethodDescriptor
	 */
	public MethodDescriptor getLabelsGermanMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				Class [] aParameterTypes = {};
				// Same two-step lookup as getFormControllerMethodDescriptor, with the method name
				// getLabelsGerman.
				aMethod = getBeanClass().getMethod ("getLabelsGerman", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "getLabelsGerman", 0);
			}

			try
			{
				ParameterDescriptor[] aParameterDescriptors = {};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns the BeanInfos of the super classes.
	 * @return the beanInfo array.
	 */	
	public BeanInfo [] getAdditionalBeanInfo()
	{
		// Walks only one step up: the superclass of the class named in the bean descriptor.
		Class superClass;
		BeanInfo  beanInfo = null;

		try
		{
			// If getBeanDescriptor returned null, the resulting NullPointerException is caught
			// here and no additional information is offered.
			superClass = getBeanDescriptor ().getBeanClass ().getSuperclass ();
		}
		catch (Throwable exception)
		{
			return null;
		}
		
		try
		{
			// Introspector builds the superclass's BeanInfo from its whole ancestry, so the
			// superclass's properties and methods reach tools through this single entry;
			// Introspector merges them with this class's own descriptors.
			beanInfo = Introspector.getBeanInfo (superClass);
		}
		catch (IntrospectionException exception)
		{
			/* do nothing */
		}
		// A lookup that failed with IntrospectionException leaves beanInfo null, and the method
		// then returns null.
		if (beanInfo != null)
		{
			BeanInfo[] ret = {beanInfo};
			return ret;
		}
		else
			return null;
	}	
	
	/**
	 * This method returns a MethodDescriptor for the "getViewModelTable" method.
	 * @return the getViewModelTable_intMethodDescriptor
	 */
	public MethodDescriptor getViewModelTable_intMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Exact signature getViewModelTable(int), the indexed getter, which is separate
				// from the zero-argument array getter.
				Class [] aParameterTypes = {int.class};
				aMethod = getBeanClass().getMethod ("getViewModelTable", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// The one-parameter fallback can only match the int-indexed getter, because the
				// array getter takes no parameters.
				aMethod = findMethod (getBeanClass(), "getViewModelTable", 1);
			}

			try
			{
				// Each ParameterDescriptor gets a programmatic name and a display name; the
				// display names differ from the generic names argN.
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("index");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a list of the Bean's method descriptors.
	 * @return an array of MethodDescriptors defining the Bean's methods.
	 */
	public MethodDescriptor [] getMethodDescriptors()
	{
		try
		{
			// Each builder catches its own failures and may return null, so a single entry can be
			// null while the array still has all eleven slots.
			MethodDescriptor[] aDescriptorList = {
				getFormControllerMethodDescriptor(),
				getLabelsGermanMethodDescriptor(),
				getViewModelTable_intMethodDescriptor(),
				resetMethodDescriptor(),
				search_deizsozfiolawobcontrolsSearchEventMethodDescriptor(),
				setField_int_javalangStringMethodDescriptor(),
				setForm_deizsozfiolawobcontrolsFormMethodDescriptor(),
				setFormController_deizsozfiolawobcontrolsIFormControllerMethodDescriptor(),
				setLabelsGerman_javalangString__MethodDescriptor(),
				setViewModelTable_int_intMethodDescriptor(),
				textDidChange_deizsozfiolawobcontrolsGridChangeEventMethodDescriptor()};
			// The array order follows the builder calls above and is the order tools receive.
			return aDescriptorList;
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}
		return null;
	}	
	
	/**
	 * This method returns a PropertyDescriptor for the "labelsGerman" property.
	 * @return the labelsGerman property descriptor
	 */
	public PropertyDescriptor labelsGermanPropertyDescriptor()
	{
		PropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				Method aGetMethod = null;
				Method aSetMethod = null;

				try
				{
					Class [] aGetMethodParameterTypes = {};
					aGetMethod = getBeanClass().getMethod ("getLabelsGerman", aGetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aGetMethod = findMethod (getBeanClass(), "getLabelsGerman", 0);
				}

				try
				{
					// The binary name "[Ljava.lang.String;" loads the class of String[], so the
					// setter must take an array of strings.
					Class [] aSetMethodParameterTypes = {java.lang.Class.forName ("[Ljava.lang.String;")};
					aSetMethod = getBeanClass().getMethod ("setLabelsGerman", aSetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aSetMethod = findMethod (getBeanClass(), "setLabelsGerman", 1);
				}

				// Same construction and fallback order as formControllerPropertyDescriptor.
				aDescriptor = new PropertyDescriptor ("labelsGerman", aGetMethod, aSetMethod);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new PropertyDescriptor ("labelsGerman", getBeanClass());
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "reset" method.
	 * @return the resetMethodDescriptor
	 */
	public MethodDescriptor resetMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				Class [] aParameterTypes = {};
				// Exact signature reset() with no parameters.
				aMethod = getBeanClass().getMethod ("reset", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "reset", 0);
			}

			try
			{
				ParameterDescriptor[] aParameterDescriptors = {};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "search" method.
	 * @return the search_deizsozfiolawobcontrolsSearchEventMethodDescriptor
	 */
	public MethodDescriptor search_deizsozfiolawobcontrolsSearchEventMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// The parameter class is loaded by name, so a missing SearchEvent class also leads
				// to the name-and-arity fallback.
				Class [] aParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.SearchEvent")};
				aMethod = getBeanClass().getMethod ("search", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// Any public one-parameter method named search qualifies, whatever its parameter
				// type.
				aMethod = findMethod (getBeanClass(), "search", 1);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				// The generic name is arg1 and the display name is "e"; tools show the display
				// name.
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("e");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "setField" method.
	 * @return the setField_int_javalangStringMethodDescriptor
	 */
	public MethodDescriptor setField_int_javalangStringMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Resolves to the same class as the String literal used in
				// fieldPropertyDescriptor.
				Class [] aParameterTypes = {int.class, java.lang.Class.forName ("java.lang.String")};
				// Exact signature setField(int, String), the same signature used as the indexed
				// setter in fieldPropertyDescriptor.
				aMethod = getBeanClass().getMethod ("setField", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// The two-parameter fallback mirrors the one in fieldPropertyDescriptor, so both
				// descriptors should resolve to the same method.
				aMethod = findMethod (getBeanClass(), "setField", 2);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("field");
				ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
				aParameterDescriptor2.setName ("arg2");
				aParameterDescriptor2.setDisplayName ("value");

				// The order of the parameter descriptors must follow the method's parameter order:
				// the int index first, then the string value.
				ParameterDescriptor[] aParameterDescriptors = {
					aParameterDescriptor1, 
					aParameterDescriptor2};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "setForm" method.
	 * @return the setForm_deizsozfiolawobcontrolsFormMethodDescriptor
	 */
	public MethodDescriptor setForm_deizsozfiolawobcontrolsFormMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Same lookup as in formPropertyDescriptor, so the property and the method
				// descriptor refer to the same setter.
				Class [] aParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.Form")};
				aMethod = getBeanClass().getMethod ("setForm", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "setForm", 1);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("newForm");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "setFormController" method.
	 * @return the setFormController_deizsozfiolawobcontrolsIFormControllerMethodDescriptor
	 */
	public MethodDescriptor setFormController_deizsozfiolawobcontrolsIFormControllerMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Same lookup as the setter in formControllerPropertyDescriptor.
				Class [] aParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.IFormController")};
				aMethod = getBeanClass().getMethod ("setFormController", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "setFormController", 1);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("newFormController");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "setLabelsGerman" method.
	 * @return the setLabelsGerman_javalangString__MethodDescriptor
	 */
	public MethodDescriptor setLabelsGerman_javalangString__MethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Uses the same String[] binary name as labelsGermanPropertyDescriptor.
				Class [] aParameterTypes = {java.lang.Class.forName ("[Ljava.lang.String;")};
				aMethod = getBeanClass().getMethod ("setLabelsGerman", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "setLabelsGerman", 1);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("newLabelsGerman");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "setViewModelTable" method.
	 * @return the setViewModelTable_int_intMethodDescriptor
	 */
	public MethodDescriptor setViewModelTable_int_intMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// Exact signature setViewModelTable(int, int), the indexed setter; the array
				// setter with one parameter is a separate overload.
				Class [] aParameterTypes = {int.class, int.class};
				aMethod = getBeanClass().getMethod ("setViewModelTable", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// Arity 2 keeps the fallback from picking the one-parameter array setter.
				aMethod = findMethod (getBeanClass(), "setViewModelTable", 2);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("index");
				ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
				aParameterDescriptor2.setName ("arg2");
				// The first parameter is the index and the second the element value, matching the
				// indexed-setter order.
				aParameterDescriptor2.setDisplayName ("viewModelTable");

				ParameterDescriptor[] aParameterDescriptors = {
					aParameterDescriptor1, 
					aParameterDescriptor2};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}

	/**
	 * This method returns a MethodDescriptor for the "textDidChange" method.
	 * @return the textDidChange_deizsozfiolawobcontrolsGridChangeEventMethodDescriptor
	 */
	public MethodDescriptor textDidChange_deizsozfiolawobcontrolsGridChangeEventMethodDescriptor()
	{
		MethodDescriptor aDescriptor = null;
		try
		{
			Method aMethod = null;
			try
			{
				// The GridChangeEvent class is loaded by name; if it is missing, the fallback
				// matches any one-parameter textDidChange.
				Class [] aParameterTypes = {java.lang.Class.forName ("de.evrerex.fiola.wob.controls.GridChangeEvent")};
				aMethod = getBeanClass().getMethod ("textDidChange", aParameterTypes);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aMethod = findMethod (getBeanClass(), "textDidChange", 1);
			}

			try
			{
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName ("arg1");
				aParameterDescriptor1.setDisplayName ("e");

				ParameterDescriptor[] aParameterDescriptors = {aParameterDescriptor1};

				aDescriptor = new MethodDescriptor (aMethod, aParameterDescriptors);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				aDescriptor = new MethodDescriptor (aMethod);
			}
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		return aDescriptor;
	}
	
	/**
	 * This method returns a list of the Bean's property descriptors.
	 * @return an array of PropertyDescriptors defining the Bean's properties.
	 */
	public PropertyDescriptor [] getPropertyDescriptors()
	{
		try
		{
			// Each builder may return null on failure, so any of the five entries can be null.
			PropertyDescriptor[] aDescriptorList = {
				fieldPropertyDescriptor(),
				formControllerPropertyDescriptor(),
				formPropertyDescriptor(),
				labelsGermanPropertyDescriptor(),
				viewModelTablePropertyDescriptor()};
			return aDescriptorList;
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}
		return null;
	}	
	
	/**
	 * This method returns an IndexedPropertyDescriptor for the "viewModelTable" property.
	 * @return the viewModelTable property descriptor
	 */
	public IndexedPropertyDescriptor viewModelTablePropertyDescriptor()
	{
		IndexedPropertyDescriptor aDescriptor = null;
		try
		{
			try
			{
				// All four accessors of an indexed property are resolved here, each in its own
				// try, so one missing accessor does not stop the others.
				Method aGetMethod = null;
				Method aSetMethod = null;
				Method aGetIndexedMethod = null;
				Method aSetIndexedMethod = null;

				try
				{
					// The zero-argument getter returns the whole table; the int-argument getter at
					// the indexed lookup returns one element.
					Class [] aGetMethodParameterTypes = {};
					aGetMethod = getBeanClass().getMethod ("getViewModelTable", aGetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aGetMethod = findMethod (getBeanClass(), "getViewModelTable", 0);
				}

				try
				{
					// The binary name "[I" loads the class of int[], so this setter replaces the
					// whole table.
					Class [] aSetMethodParameterTypes = {java.lang.Class.forName ("[I")};
					aSetMethod = getBeanClass().getMethod ("setViewModelTable", aSetMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					// One parameter tells this setter apart from the two-parameter indexed setter
					// of the same name.
					aSetMethod = findMethod (getBeanClass(), "setViewModelTable", 1);
				}

				try
				{
					// Exact signature getViewModelTable(int), the indexed getter.
					Class [] aGetIndexedMethodParameterTypes = {int.class};
					aGetIndexedMethod = getBeanClass().getMethod ("getViewModelTable", aGetIndexedMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					// The one-parameter fallback cannot pick the array getter, which takes no
					// parameters.
					aGetIndexedMethod = findMethod (getBeanClass(), "getViewModelTable", 1);
				}

				try
				{
					// Exact signature setViewModelTable(int, int): index first, then element
					// value.
					Class [] aSetIndexedMethodParameterTypes = {int.class, int.class};
					aSetIndexedMethod = getBeanClass().getMethod ("setViewModelTable", aSetIndexedMethodParameterTypes);
				}
				catch (Throwable exception)
				{
					handleException (exception);
					aSetIndexedMethod = findMethod (getBeanClass(), "setViewModelTable", 2);
				}

				// The array accessors' component type must match the indexed accessors' type, or
				// this constructor throws and the convention-based constructor is tried.
				aDescriptor = new IndexedPropertyDescriptor ("viewModelTable", aGetMethod, aSetMethod, aGetIndexedMethod, aSetIndexedMethod);
			}
			catch (Throwable exception)
			{
				handleException (exception);
				// The convention-based fallback looks up accessors by the property name alone.
				aDescriptor = new IndexedPropertyDescriptor ("viewModelTable", getBeanClass());
			}
			// Marks the property as bound for whichever construction route succeeded; if both
			// failed, aDescriptor is null, the call throws, and the outer catch returns null.
			aDescriptor.setBound (true);
		}
		catch (Throwable exception)
		{
			handleException (exception);
		}

		// Null only when neither construction route produced a descriptor.
		return aDescriptor;
	}

	/**
	 * Receives every exception caught in this class; its body is empty, so after each call the
	 * caller goes on with its own fallback.
	 */
	private void handleException (Throwable exception)
	{
	}
}
