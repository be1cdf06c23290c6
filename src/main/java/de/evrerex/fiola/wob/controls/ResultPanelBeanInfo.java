package de.evrerex.fiola.wob.controls;

import java.awt.ComponentOrientation;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * This BeanInfo class overrides getAdditionalBeanInfo() to
 * return the BeanInfo for JavaBean super class.
 */

public class ResultPanelBeanInfo extends SimpleBeanInfo
{
public MethodDescriptor actionPerformed_javaawteventActionEventMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = java.awt.event.ActionEvent.class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("actionPerformed", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "actionPerformed", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			// The programmatic name is positional ("arg1"). The display name is what builder tools
			// show for the parameter.
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor componentOrientationPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'componentOrientation'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getComponentOrientation", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getComponentOrientation", 0);
			}
 			Method aSetMethod = null;
			try {
				/* fill array of parameter types */
				Class[] aSetMethodParameterTypes = new Class[1];
				// The setter is looked up with ComponentOrientation as its exact parameter type.
				// If that fails, findMethod takes any one-argument setComponentOrientation.
				aSetMethodParameterTypes[0] = java.awt.ComponentOrientation.class;
				/* obtain method */
				aSetMethod = getBeanClass().getMethod("setComponentOrientation", aSetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aSetMethod = findMethod(getBeanClass(), "setComponentOrientation", 1);
			}
			aDescriptor = new PropertyDescriptor ( "componentOrientation", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			// The fallback derives the getter and setter by the bean naming convention. If they
			// are missing it throws IntrospectionException, which the outer catch absorbs, and
			// null is returned.
			aDescriptor = new PropertyDescriptor ( "componentOrientation", getBeanClass() );
		}
		// Entries come in triples: the display name, the actual constant, and the Java source
		// expression a builder writes out. Three constants give nine elements, so any additions
		// must keep the triple grouping.
		aDescriptor.setValue( "enumerationValues", new Object[] { "UNKNOWN", ComponentOrientation.UNKNOWN, "java.awt.ComponentOrientation.UNKNOWN", "LEFT_TO_RIGHT", ComponentOrientation.LEFT_TO_RIGHT, "java.awt.ComponentOrientation.LEFT_TO_RIGHT", "RIGHT_TO_LEFT", ComponentOrientation.RIGHT_TO_LEFT, "java.awt.ComponentOrientation.RIGHT_TO_LEFT", });
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor connEtoM3_EndIndexMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("connEtoM3_EndIndex", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "connEtoM3_EndIndex", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor connEtoM4_EndIndexMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("connEtoM4_EndIndex", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "connEtoM4_EndIndex", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor connEtoM5_EndIndexMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("connEtoM5_EndIndex", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "connEtoM5_EndIndex", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor connEtoM9_ValueMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("connEtoM9_Value", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "connEtoM9_Value", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor detailPanePropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'detailPane'
 			Method aGetMethod = null;
 			Method aSetMethod = null;
			// Both accessors are deliberately left null, so this descriptor carries no read or
			// write method. The convention-based fallback below runs only if this constructor
			// throws.
			aDescriptor = new PropertyDescriptor ( "detailPane", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "detailPane", getBeanClass() );
		}
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
/**
 * Method findMethod.
 * @param aClass
 * @param methodName
 * @param parameterCount
 * @return Method
 */
public static Method findMethod(Class aClass, String methodName, int parameterCount) {
	try {
		Method[] methods = aClass.getMethods();
		for (int index = 0; index < methods.length; index++) {
			Method method = methods[index];
			// The arity test runs before the name test. Changing the order does not change the
			// result.
			if (method.getParameterTypes().length == parameterCount && method.getName().equals(methodName) ) {
				return method;
			}
		}
		// Returns null when no method matches and also when reflection itself fails. Callers pass
		// this null on to descriptor constructors, whose exceptions their outer catch absorbs.
		return null;
	} catch (Throwable exception) {
		return null;
	}
}
public BeanInfo[] getAdditionalBeanInfo() {
	/* BeanInfo of the super class; introspection failures are ignored */
	BeanInfo superBeanInfo = null;
	Class superClass;
	
	try {
		// If getBeanDescriptor returned null, this throws. In that case no additional BeanInfo is
		// reported.
		superClass = getBeanDescriptor().getBeanClass().getSuperclass();
	} catch (Throwable exception) {
		return null;
	}
	
	try {
		// Superclass introspection failures are ignored, leaving superBeanInfo null, so null is
		// returned instead of an array.
		superBeanInfo = Introspector.getBeanInfo(superClass);
	} catch (IntrospectionException e) {}

	if (superBeanInfo != null) {
		// Exactly one entry, the superclass BeanInfo. Introspector merges it beneath this class's
		// own descriptors.
		BeanInfo ret[] = new BeanInfo[1];
		ret[0] = superBeanInfo;
		return ret;
	} else
		return null;
}
/**
 * Returns the ResultPanel class.
 */
public static Class getBeanClass()
{
	return de.evrerex.fiola.wob.controls.ResultPanel.class;
}
public static String getBeanClassName()
{
	// Must stay in step with the class that getBeanClass and getBeanDescriptor return.
	return "de.evrerex.fiola.wob.controls.ResultPanel";
}
/**
 * Method getBeanDescriptor.
 * @return BeanDescriptor
 */

public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor aDescriptor = null;
	try {
		aDescriptor = new BeanDescriptor(de.evrerex.fiola.wob.controls.ResultPanel.class);
	} catch (Throwable exception) {
		// do nothing
	}
	return aDescriptor;
}
public EventSetDescriptor[] getEventSetDescriptors()
{
	try {
		/* initialize array of event descriptors */
		EventSetDescriptor[] aDescriptorList = {
			showDetailEventSetDescriptor ( ),
		};
		return aDescriptorList;
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
		return null;
	}
}
public MethodDescriptor[] getMethodDescriptors()
{
	try {
		/* initialize array of method descriptors */
		MethodDescriptor[] aDescriptorList = {
			actionPerformed_javaawteventActionEventMethodDescriptor ( ),
			connEtoM3_EndIndexMethodDescriptor ( ),
            connEtoM4_EndIndexMethodDescriptor ( ),
			connEtoM5_EndIndexMethodDescriptor ( ),
			connEtoM9_ValueMethodDescriptor ( ),
			getNumOfResultsTextMethodDescriptor ( ),
			main_javalangString__MethodDescriptor ( ),
			navigationButtons_ActionEventsMethodDescriptor ( ),
			propertyChange_javabeansPropertyChangeEventMethodDescriptor ( ),
			selectionModel_ValueChanged_javaxswingeventListSelectionEventMethodDescriptor ( ),
			showDetailMethodDescriptor ( ),
			tableChanged_javaxswingeventTableModelEventMethodDescriptor ( ),
			valueChanged_javaxswingeventListSelectionEventMethodDescriptor ( ),
		};
		return aDescriptorList;
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
		return null;
	}
}
public MethodDescriptor getMyDefaultTableModelMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("getMyDefaultTableModel", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "getMyDefaultTableModel", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor getNumOfResultsTextMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("getNumOfResultsText", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "getNumOfResultsText", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor[] getPropertyDescriptors()
{
	try {
		/* initialize array of property descriptors */
		PropertyDescriptor[] aDescriptorList = {
			buttonShowPropertyDescriptor ( ),
			componentOrientationPropertyDescriptor ( ),
			detailPanePropertyDescriptor ( ),
			listSelectionModelPropertyDescriptor ( ),
			navigationBarPropertyDescriptor ( ),
			numOfResultsTextPropertyDescriptor ( ),
			resultTablePropertyDescriptor ( ),
			scrollPaneTableModelPropertyDescriptor ( ),
			scrollPaneTablePropertyDescriptor ( ),
		};
		return aDescriptorList;
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
		return null;
	}
}
/**
 * The body is empty, so every exception passed here is discarded. Callers carry on with their
 * fallback path or return null, and no builder method ever propagates an exception.
 */
private void handleException(Throwable exception) {
}
public MethodDescriptor main_javalangString__MethodDescriptor()
{
	 MethodDescriptor aDescriptor = null;
	 try
	 {
		Method aMethod = null;
		try
		{
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = String[].class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("main", aParameterTypes);
		}
		catch( Throwable exception )
		{
			handleException(exception);
			// Any public static or instance method named main with one parameter is accepted here.
			aMethod = findMethod ( getBeanClass() , "main" , 1 );
		}
		try
		{
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("args");
			ParameterDescriptor[] aParameterDescriptors = {
				aParameterDescriptor1,
			};
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod,aParameterDescriptors);
		}
		catch( Throwable exception )
		{
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
	 }
	 catch( Throwable exception )
	 {
		 /* Necessary to catch exception if there are any runtime errors in the above code */
		 handleException(exception);
	 }
	 return aDescriptor;
}
public MethodDescriptor navigationButtons_ActionEventsMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("navigationButtons_ActionEvents", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "navigationButtons_ActionEvents", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor numOfResultsTextPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'numOfResultsText'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getNumOfResultsText", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getNumOfResultsText", 0);
			}
 			Method aSetMethod = null;
			try {
				/* fill array of parameter types */
				Class[] aSetMethodParameterTypes = new Class[1];
				aSetMethodParameterTypes[0] = java.lang.String.class;
				/* obtain method */
				aSetMethod = getBeanClass().getMethod("setNumOfResultsText", aSetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aSetMethod = findMethod(getBeanClass(), "setNumOfResultsText", 1);
			}
			aDescriptor = new PropertyDescriptor ( "numOfResultsText", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "numOfResultsText", getBeanClass() );
		}
		// Marking the property bound tells tools that the bean fires PropertyChangeEvent when it
		// changes. This runs on whichever descriptor was built, fallback included, but is skipped
		// if both constructors failed.
		aDescriptor.setBound( true );
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			// The parameter type must be exactly PropertyChangeEvent for the primary lookup to
			// succeed.
			aParameterTypes[0] = java.beans.PropertyChangeEvent.class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("propertyChange", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "propertyChange", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("evt");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor scrollPaneTableModelPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'scrollPaneTableModel'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getScrollPaneTableModel", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getScrollPaneTableModel", 0);
			}
 			Method aSetMethod = null;
			try {
				/* fill array of parameter types */
				Class[] aSetMethodParameterTypes = new Class[1];
				// The setter is matched against the TableModel interface, not a concrete
				// model class. A setter declared with a narrower type is found only
				// through the findMethod fallback.
				aSetMethodParameterTypes[0] = javax.swing.table.TableModel.class;
				/* obtain method */
				aSetMethod = getBeanClass().getMethod("setScrollPaneTableModel", aSetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aSetMethod = findMethod(getBeanClass(), "setScrollPaneTableModel", 1);
			}
			aDescriptor = new PropertyDescriptor ( "scrollPaneTableModel", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "scrollPaneTableModel", getBeanClass() );
		}
		// Applied to both the primary and the fallback descriptor. It is not reached when
		// aDescriptor is still null, because the resulting exception is caught below.
		aDescriptor.setBound( true );
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor scrollPaneTablePropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'scrollPaneTable'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getScrollPaneTable", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getScrollPaneTable", 0);
			}
 			Method aSetMethod = null;
			// This property has only a getter, so the descriptor is read-only. A null aGetMethod
			// here still leaves a descriptor that has no accessors.
			aDescriptor = new PropertyDescriptor ( "scrollPaneTable", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "scrollPaneTable", getBeanClass() );
		}
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor selectionModel_ValueChanged_javaxswingeventListSelectionEventMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = javax.swing.event.ListSelectionEvent.class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("selectionModel_ValueChanged", aParameterTypes);
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "selectionModel_ValueChanged", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("listSelectionEvent");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public EventSetDescriptor showDetailEventSetDescriptor()
{
	EventSetDescriptor aDescriptor = null;
	try {
		try {
			/* initialize array of method descriptors */
			MethodDescriptor[] eventMethodDescriptors = {
				showDetailshowDetail_deizsozfiolawobcontrolsShowDetailEventMethodEventDescriptor(),
			};
 			Method anAddMethod = null;
			try {
				/* fill array of add event listener method parameter class concrete */
				Class[] anAddMethodParameterTypes = new Class[1];
				anAddMethodParameterTypes[0] = de.evrerex.fiola.wob.controls.ShowDetailListener.class;
				// The add method must take exactly ShowDetailListener. If this lookup fails,
				// findMethod accepts any one-argument addShowDetailListener.
				anAddMethod = getBeanClass().getMethod("addShowDetailListener", anAddMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				anAddMethod = findMethod(getBeanClass(), "addShowDetailListener", 1);
			}
 			Method aRemoveMethod = null;
			try {
				/* fill array list of remove event listener method parameter class concrete */
				Class[] aRemoveMethodParameterTypes = new Class[1];
				aRemoveMethodParameterTypes[0] = de.evrerex.fiola.wob.controls.ShowDetailListener.class;
				aRemoveMethod = getBeanClass().getMethod("removeShowDetailListener", aRemoveMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aRemoveMethod = findMethod(getBeanClass(), "removeShowDetailListener", 1);
			}
			aDescriptor = new EventSetDescriptor ("showDetail", de.evrerex.fiola.wob.controls.ShowDetailListener.class, eventMethodDescriptors, anAddMethod, aRemoveMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			// The fallback builds the event set purely from names. It introspects the bean class
			// for showDetail on the listener and the add/remove methods, and throws if any of them
			// are missing.
			String[] eventMethodNames = { "showDetail" };
			Class beanClass = getBeanClass();
			aDescriptor = new EventSetDescriptor ( beanClass, "showDetail", de.evrerex.fiola.wob.controls.ShowDetailListener.class, eventMethodNames, "addShowDetailListener", "removeShowDetailListener");
		}
		// "preferred" marks this event set as the one builder tools list first. It is applied
		// whichever constructor succeeded.
		aDescriptor.setValue("preferred", new Boolean(true)); 
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor showDetailMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[0];
			/* obtain method */
			aMethod = getBeanClass().getMethod("showDetail", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "showDetail", 0);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor showDetailshowDetail_deizsozfiolawobcontrolsShowDetailEventMethodEventDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = de.evrerex.fiola.wob.controls.ShowDetailEvent.class;
			/* obtain equivalent method */
			aMethod = de.evrerex.fiola.wob.controls.ShowDetailListener.class.getMethod("showDetail", aParameterTypes);
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			// The fallback searches the listener interface by name and one-parameter arity only.
			aMethod = findMethod(de.evrerex.fiola.wob.controls.ShowDetailListener.class, "showDetail", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("detail");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
		// The display name is set after construction so that it overrides the method's own name,
		// whichever constructor path was taken. If aDescriptor is null, this line throws and null
		// is returned.
		aDescriptor.setDisplayName("showDetail.showDetail(de.evrerex.fiola.wob.controls.ShowDetailEvent)");
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor showDetailshowDetailRequested_javalangObjectMethodEventDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = de.evrerex.fiola.wob.controls.ShowDetailEvent.class;
			/* obtain equivalent method */
			aMethod = de.evrerex.fiola.wob.controls.ShowDetailListener.class.getMethod("showDetailRequested", aParameterTypes);
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aMethod = findMethod(de.evrerex.fiola.wob.controls.ShowDetailListener.class, "showDetailRequested", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("event");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
		aDescriptor.setDisplayName("showDetail.showDetailRequested(java.lang.Object)");
		// Flags this listener method as preferred for builder tools, in the same way as the event
		// set.
		aDescriptor.setValue("preferred", new Boolean(true)); 
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor tableChanged_javaxswingeventTableModelEventMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			// The exact signature is tableChanged(TableModelEvent). The fallback accepts any
			// one-argument tableChanged.
			aParameterTypes[0] = javax.swing.event.TableModelEvent.class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("tableChanged", aParameterTypes);
			
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "tableChanged", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public MethodDescriptor valueChanged_javaxswingeventListSelectionEventMethodDescriptor()
{
	MethodDescriptor aDescriptor = null;
	try {
		Method aMethod = null;
		try {
			/* fill array of parameter classes */
			Class[] aParameterTypes = new Class[1];
			aParameterTypes[0] = javax.swing.event.ListSelectionEvent.class;
			/* obtain method */
			aMethod = getBeanClass().getMethod("valueChanged", aParameterTypes);
		} catch (Throwable exception) {
			handleException(exception);
			aMethod = findMethod(getBeanClass(), "valueChanged", 1);
		}
		try {
			/* set parameter descriptors */
			ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
			aParameterDescriptor1.setName("arg1");
			aParameterDescriptor1.setDisplayName("e");
			ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
			/* create descriptor from method and parameter descriptors */
			aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
		} catch (Throwable exception) {
			handleException(exception);
			aDescriptor = new MethodDescriptor(aMethod);
		}
    } catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor buttonShowPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'buttonShow'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getButtonShow", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getButtonShow", 0);
			}
 			Method aSetMethod = null;
			aDescriptor = new PropertyDescriptor ( "buttonShow", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			// Reached only if the three-argument constructor threw. The name-based constructor
			// then requires both getButtonShow and setButtonShow on the bean.
			aDescriptor = new PropertyDescriptor ( "buttonShow", getBeanClass() );
		}
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor listSelectionModelPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'listSelectionModel'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getListSelectionModel", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getListSelectionModel", 0);
			}
 			Method aSetMethod = null;
			try {
				/* fill array of parameter types */
				Class[] aSetMethodParameterTypes = new Class[1];
				// The setter's parameter must be exactly ListSelectionModel for the primary lookup
				// to succeed.
				aSetMethodParameterTypes[0] = javax.swing.ListSelectionModel.class;
				/* obtain method */
				aSetMethod = getBeanClass().getMethod("setListSelectionModel", aSetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aSetMethod = findMethod(getBeanClass(), "setListSelectionModel", 1);
			}
			aDescriptor = new PropertyDescriptor ( "listSelectionModel", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "listSelectionModel", getBeanClass() );
		}
		// As with the other bound properties, setBound is applied after either construction path.
		aDescriptor.setBound( true );
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor navigationBarPropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'navigationBar'
 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getNavigationBar", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getNavigationBar", 0);
			}
 			Method aSetMethod = null;
			// Read-only property, because the setter is always null.
			aDescriptor = new PropertyDescriptor ( "navigationBar", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "navigationBar", getBeanClass() );
		}
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
public PropertyDescriptor resultTablePropertyDescriptor()
{
	PropertyDescriptor aDescriptor = null;
	try {
		try {
			// descriptor for property 'resultTable'
	 			Method aGetMethod = null;
			try {
				/* fill empty array of parameter types */
				Class[] aGetMethodParameterTypes = new Class[0];
				/* obtain method */
				aGetMethod = getBeanClass().getMethod("getResultTable", aGetMethodParameterTypes);
			} catch (Throwable exception) {
				/* Necessary to catch exception if there are any runtime errors in the above code */
				handleException(exception);
				aGetMethod = findMethod(getBeanClass(), "getResultTable", 0);
			}
	 			Method aSetMethod = null;
			// Read-only property. The fallback below expects a setter by convention and fails if
			// there is none.
			aDescriptor = new PropertyDescriptor ( "resultTable", aGetMethod, aSetMethod );
		} catch (Throwable exception) {
			/* Necessary to catch exception if there are any runtime errors in the above code */
			handleException(exception);
			aDescriptor = new PropertyDescriptor ( "resultTable", getBeanClass() );
		}
	} catch (Throwable exception) {
		/* Necessary to catch exception if there are any runtime errors in the above code */
		handleException(exception);
	}
	return aDescriptor;
}
}
