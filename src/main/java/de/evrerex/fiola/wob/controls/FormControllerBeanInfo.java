/*
 * Describes FormController to JavaBeans introspection by hand, in place of automatic reflection:
 * three read/write properties, seven methods, no event sets, and the superclass's own BeanInfo.
 * Each descriptor builder first asks for its method by exact signature through getMethod, then
 * falls back to findMethod by name and parameter count, then to a plainer descriptor constructor.
 * Every failure is handed to the empty handleException, so builders return null instead of
 * throwing, and the descriptor arrays can contain null entries. All lookups target the class
 * returned by the static getBeanClass.
 */
package de.evrerex.fiola.wob.controls;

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
 * BeanInfo for the FormController class. The information on this class is static. In other words,
 * to change or update the information on FormController change this file only, as this information
 * isn't loaded from the FormController.java file.
 */
public class FormControllerBeanInfo extends SimpleBeanInfo
{

    /**
     * Builds the "fieldToNode" property descriptor in three fallback layers: exact-signature
     * lookup, then name-and-arity lookup through findMethod, then the naming-convention
     * constructor; if even that throws, the outer catch leaves the result null.
     */
    public PropertyDescriptor fieldToNodePropertyDescriptor() {
        PropertyDescriptor aDescriptor = null;
        try {
            try {
                Method aGetMethod = null;
                try {
                    Class[] aGetMethodParameterTypes = new Class[] {};
                    // An empty parameter array selects the no-argument getter; getMethod sees only
                    // public methods, inherited ones included, and throws NoSuchMethodException
                    // when nothing matches exactly.
                    aGetMethod = getBeanClass().getMethod("getFieldToNode", aGetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aGetMethod = findMethod(getBeanClass(), "getFieldToNode", 0);
                }
                Method aSetMethod = null;
                try {
                    // getMethod needs the declared parameter type exactly, so a method declared
                    // with a supertype or subtype of HashMap does not match and the catch below
                    // searches for any one-argument setFieldToNode instead.
                    Class[] aSetMethodParameterTypes =
                            new Class[] {java.util.HashMap.class};
                    aSetMethod = getBeanClass().getMethod("setFieldToNode", aSetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aSetMethod = findMethod(getBeanClass(), "setFieldToNode", 1);
                }
                // PropertyDescriptor checks that the getter's return type and the setter's
                // parameter type agree and throws IntrospectionException otherwise, which drops to
                // the next layer.
                aDescriptor = new PropertyDescriptor("fieldToNode", aGetMethod, aSetMethod);
            } catch (Throwable exception) {
                handleException(exception);
                // This constructor derives getFieldToNode and setFieldToNode from the capitalized
                // property name and throws if either public method is absent.
                aDescriptor = new PropertyDescriptor("fieldToNode", getBeanClass());
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Returns the first public method, inherited ones included, with the given name and parameter
     * count, or null when none matches or reflection throws. Because getMethods returns methods in
     * no particular order, two overloads with the same parameter count make the pick arbitrary.
     * Example: ("setForm", 1) finds setForm(IForm) as long as it is the only one-argument setForm.
     */
    public static Method findMethod(Class aClass, String methodName, int parameterCount) {
        try {
            Method[] methods = aClass.getMethods();
            for (int index = 0; index < methods.length; index++) {
                Method method = methods[index];
                if (method != null) {
                    if (method.getParameterTypes().length == parameterCount) {
                        if (method.getName().equals(methodName)) {
                            return method;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable exception) {
        }
        return null;
    }

    /**
     * Same three-layer resolution as fieldToNodePropertyDescriptor, for the "form" property backed
     * by getForm and setForm with an IForm parameter.
     */
    public PropertyDescriptor formPropertyDescriptor() {
        PropertyDescriptor aDescriptor = null;
        try {
            try {
                Method aGetMethod = null;
                try {
                    Class[] aGetMethodParameterTypes = new Class[] {};
                    aGetMethod = getBeanClass().getMethod("getForm", aGetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aGetMethod = findMethod(getBeanClass(), "getForm", 0);
                }
                Method aSetMethod = null;
                try {
                    Class[] aSetMethodParameterTypes =
                            new Class[] {IForm.class};
                    aSetMethod = getBeanClass().getMethod("setForm", aSetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aSetMethod = findMethod(getBeanClass(), "setForm", 1);
                }
                aDescriptor = new PropertyDescriptor("form", aGetMethod, aSetMethod);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new PropertyDescriptor("form", getBeanClass());
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Hands the Introspector the BeanInfo of the bean class's superclass so members declared there
     * are merged with the descriptors listed here; returns null when the superclass or its info
     * cannot be obtained.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        BeanInfo superBeanInfo = null;
        Class superClass = null;

        try {
            // A null result from getBeanDescriptor makes this line throw NullPointerException,
            // which the catch turns into "no additional info".
            superClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable exception) {
            return null;
        }
        try {
            // An IntrospectionException is swallowed here, leaving superBeanInfo null so the
            // method returns null below.
            superBeanInfo = Introspector.getBeanInfo(superClass);
        } catch (IntrospectionException exception) {
        }
        if (superBeanInfo != null) {
            BeanInfo[] beanInfos = new BeanInfo[] {superBeanInfo};
            return beanInfos;
        } else {
            return null;
        }

    }

    /**
     * Every reflective lookup in this class goes through this accessor, so it decides which class
     * all descriptors describe; getBeanClassName repeats the same class name as a string literal.
     */
    public static Class getBeanClass() {
        return FormController.class;
    }

    public static String getBeanClassName() {
        return "de.evrerex.fiola.wob.controls.FormController";
    }

    /**
     * A fresh descriptor is built on each call; any failure yields null, which
     * getAdditionalBeanInfo treats as having no superclass info.
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aDescriptor = null;
        try {
            aDescriptor = new BeanDescriptor(FormController.class);
        } catch (Throwable e) {
        }
        return aDescriptor;
    }

    /**
     * An empty array tells the Introspector the bean exposes no event sets; returning null instead
     * would make it fall back to automatic analysis of listener methods.
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            EventSetDescriptor[] aDescriptorList = (EventSetDescriptor[]) (new EventSetDescriptor[] {});
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    /**
     * Describes the no-argument getFieldToNode; the empty ParameterDescriptor array matches its
     * zero parameters, and if construction with it fails the single-argument MethodDescriptor
     * constructor is tried.
     */
    public MethodDescriptor getFieldToNodeMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes = new Class[] {};
                aMethod = getBeanClass().getMethod("getFieldToNode", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "getFieldToNode", 0);
            }

            try {
                ParameterDescriptor[] aParameterDescriptors = (ParameterDescriptor[]) (new ParameterDescriptor[] {});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Same pattern as getFieldToNodeMethodDescriptor, for the no-argument getForm.
     */
    public MethodDescriptor getFormMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes = new Class[] {};
                aMethod = getBeanClass().getMethod("getForm", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "getForm", 0);
            }

            try {
                ParameterDescriptor[] aParameterDescriptors = (ParameterDescriptor[]) (new ParameterDescriptor[] {});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Collects seven method descriptors in a fixed order; each builder catches its own errors and
     * returns null, so entries may be null and this catch only covers failures outside the
     * builders.
     */
    public MethodDescriptor[] getMethodDescriptors() {
        try {
            MethodDescriptor[] aDescriptorList =
                    new MethodDescriptor[] {
                        getFieldToNodeMethodDescriptor(), getFormMethodDescriptor(), initializeMethodDescriptor(),
                        searchMethodDescriptor(), setFieldToNode_javautilHashMapMethodDescriptor(),
                        setForm_deizsozfiolawobcontrolsIFormMethodDescriptor(),
                        viewChanged_int_javalangStringMethodDescriptor()};
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    /**
     * Exposes fieldToNode, form and labelData as the bean's only properties; because an array is
     * returned, the Introspector does not look for further properties on this class by naming
     * convention.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor[] aDescriptorList =
                    new PropertyDescriptor[] {
                        fieldToNodePropertyDescriptor(), formPropertyDescriptor(), labelDataPropertyDescriptor()};
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    /**
     * Exceptions during introspection are ignored.
     */
    private void handleException(Throwable exception) {
    }

    /**
     * Describes the no-argument initialize method with the same exact-then-by-arity lookup used
     * for the getters.
     */
    public MethodDescriptor initializeMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes = new Class[] {};
                aMethod = getBeanClass().getMethod("initialize", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "initialize", 0);
            }

            try {
                ParameterDescriptor[] aParameterDescriptors = (ParameterDescriptor[]) (new ParameterDescriptor[] {});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Builds the "labelData" descriptor; its exact setter lookup asks for a Map parameter, and it
     * falls back like the other property builders.
     */
    public PropertyDescriptor labelDataPropertyDescriptor() {
        PropertyDescriptor aDescriptor = null;
        try {
            try {
                Method aGetMethod = null;
                try {
                    Class[] aGetMethodParameterTypes = new Class[] {};
                    aGetMethod = getBeanClass().getMethod("getLabelData", aGetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aGetMethod = findMethod(getBeanClass(), "getLabelData", 0);
                }
                Method aSetMethod = null;
                try {
                    Class[] aSetMethodParameterTypes =
                            new Class[] {java.util.Map.class};
                    aSetMethod = getBeanClass().getMethod("setLabelData", aSetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aSetMethod = findMethod(getBeanClass(), "setLabelData", 1);
                }
                // If getter and setter types differ, this throws and the convention-based
                // constructor below is tried instead.
                aDescriptor = new PropertyDescriptor("labelData", aGetMethod, aSetMethod);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new PropertyDescriptor("labelData", getBeanClass());
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Describes the no-argument search method; a null aMethod from findMethod still reaches the
     * MethodDescriptor constructors, whose failure leaves the result null.
     */
    public MethodDescriptor searchMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes = new Class[] {};
                aMethod = getBeanClass().getMethod("search", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "search", 0);
            }

            try {
                ParameterDescriptor[] aParameterDescriptors = (ParameterDescriptor[]) (new ParameterDescriptor[] {});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Describes a one-parameter setFieldToNode; the exact lookup asks for a HashMap parameter, and
     * any other declared type is reached only through findMethod by name and one parameter.
     */
    public MethodDescriptor setFieldToNode_javautilHashMapMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes =
                        new Class[] {java.util.HashMap.class};
                aMethod = getBeanClass().getMethod("setFieldToNode", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "setFieldToNode", 1);
            }

            try {
                // "arg1" is the programmatic parameter name, while the display name carries the
                // source name that tools show to users.
                ParameterDescriptor aParameterDescriptor1 = (ParameterDescriptor) new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("newFieldToNode");
                ParameterDescriptor[] aParameterDescriptors =
                        (ParameterDescriptor[]) (new ParameterDescriptor[] {aParameterDescriptor1});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Describes setForm taking an IForm, with one parameter descriptor shown as "newForm".
     */
    public MethodDescriptor setForm_deizsozfiolawobcontrolsIFormMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes =
                        new Class[] {IForm.class};
                aMethod = getBeanClass().getMethod("setForm", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "setForm", 1);
            }

            try {
                ParameterDescriptor aParameterDescriptor1 = (ParameterDescriptor) new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("newForm");
                ParameterDescriptor[] aParameterDescriptors =
                        (ParameterDescriptor[]) (new ParameterDescriptor[] {aParameterDescriptor1});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Describes viewChanged with the field number and the new text value as its two parameters.
     */
    public MethodDescriptor viewChanged_int_javalangStringMethodDescriptor() {
        MethodDescriptor aDescriptor = null;
        try {
            Method aMethod = null;
            try {
                Class[] aParameterTypes =
                        new Class[] {
                            Integer.TYPE,
                            String.class};
                aMethod = getBeanClass().getMethod("viewChanged", aParameterTypes);
            } catch (Throwable exception) {
                handleException(exception);
                aMethod = findMethod(getBeanClass(), "viewChanged", 2);
            }

            try {
                ParameterDescriptor aParameterDescriptor1 = (ParameterDescriptor) new ParameterDescriptor();
                aParameterDescriptor1.setName("arg1");
                aParameterDescriptor1.setDisplayName("fieldChanged");
                ParameterDescriptor aParameterDescriptor2 = (ParameterDescriptor) new ParameterDescriptor();
                aParameterDescriptor2.setName("arg2");
                aParameterDescriptor2.setDisplayName("value");
                // The order of this array must follow the method's parameter order: arg1 is the
                // changed field number, arg2 the field's new value.
                ParameterDescriptor[] aParameterDescriptors =
                        (ParameterDescriptor[]) (new ParameterDescriptor[] {
                            aParameterDescriptor1, aParameterDescriptor2});
                aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
            } catch (Throwable exception) {
                handleException(exception);
                aDescriptor = new MethodDescriptor(aMethod);
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }
}
