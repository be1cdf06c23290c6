/*
 * Describes TabPages to JavaBeans tools. It exposes two read-only properties, form and grid, built
 * from the getForm and getGrid getters found by reflection. It declares no events or methods of
 * its own and passes on the superclass BeanInfo as additional info, so inherited properties still
 * appear. The bean class is resolved by name once and cached in a static field shared by
 * getBeanClass and getBeanDescriptor. Failures are swallowed by handleException and usually
 * surface as null results.
 */
package de.evrerex.fiola.wob.controls;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
   BeanInfo class for the TabPages JavaBean
*/
public class TabPagesBeanInfo extends SimpleBeanInfo {
    /**
     * Null until the first successful lookup by getBeanClass or getBeanDescriptor.
     */
    static java.lang.Class beanClassCache;

    /**
     * This method was generated for supporting the JavaBeans architecture through
     * BeanInfo classes.
     */
    public static java.lang.reflect.Method findMethod(java.lang.Class aClass, java.lang.String methodName, int numArguments) {
        // Scans public methods, inherited ones included, and returns the first with the given name
        // and parameter count; among overloads of equal arity, the order from getMethods decides.
        // Returns null when nothing matches or on any Throwable.
        try {
            java.lang.reflect.Method[] methods = aClass.getMethods();
            for (int lp = 0; lp < methods.length; lp++) {
                java.lang.reflect.Method method = methods[lp];
                Class parameterTypes[] = method.getParameterTypes();
                if (parameterTypes.length == numArguments && method.getName().equals(methodName)) {
                    return method;
                }
            }
            return null;
        } catch (Throwable exception) {
            return null;
        }
    }

    public PropertyDescriptor formPropertyDescriptor()  {
        PropertyDescriptor aDescriptor = null;
        try {
            try {
                // the setter method
                java.lang.reflect.Method aSetMethod = null;
                java.lang.reflect.Method aGetMethod = null;

                // the getter method
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    // Exact lookup with no parameters first; findMethod is the fallback, matching
                    // by name and arity only.
                    aGetMethod = getBeanClass().getMethod("getForm", aGetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aGetMethod = findMethod(getBeanClass(), "getForm", 0);
                }
                // With a null setter, the descriptor lists form as a read-only property.
                aDescriptor = new PropertyDescriptor("form", aGetMethod, aSetMethod);
            } catch (Throwable exception) {
                handleException(exception);
                // The fallback lets PropertyDescriptor introspect the accessors itself; if that
                // also throws, the outer catch leaves the result null.
                aDescriptor = new PropertyDescriptor("form", getBeanClass());
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Additional beans that the descriptor will represent
     * @return java.beans.BeanInfo
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        Class superClass = null;
        java.beans.BeanInfo superBeanInfo = null;
        java.beans.BeanInfo ret[] = null;
        try {
            // For TabPages the superclass is JPanel, whose BeanInfo supplies the inherited Swing
            // properties; a null descriptor lands in the catch and yields null.
            superClass = getBeanDescriptor().getBeanClass().getSuperclass();
        } catch (Throwable t) {
            return null;
        }
        try {
            // An IntrospectionException leaves superBeanInfo null, so null is returned and no
            // additional info is given.
            superBeanInfo = java.beans.Introspector.getBeanInfo(superClass);
        } catch (java.beans.IntrospectionException e) {
        }
        if (null != superBeanInfo) {
            ret = new java.beans.BeanInfo[1];
            ret[0] = superBeanInfo;
            return ret;
        } else return null;
    }

    /**
     * This method returns the class of the Bean
     * @return The class of the bean
     */
    public static java.lang.Class getBeanClass() {
        java.lang.Class beanClass = beanClassCache;

        try {
            if (beanClass == null)  {
                // Loads the class once and caches it; a ClassNotFoundException is rethrown as
                // NoClassDefFoundError.
                beanClass = Class.forName(getBeanClassName());
                beanClassCache = beanClass;
            }
        } catch (java.lang.ClassNotFoundException exception) {
            throw new java.lang.NoClassDefFoundError(exception.getMessage());
        }
        return beanClass;
    }

    /**
     * @return Java.lang.String
     */
    public static java.lang.String getBeanClassName() {
        return "de.evrerex.fiola.wob.controls.TabPages";
    }

    /**
     * This method returns the BeanDescriptor for the Bean
     * @return The BeanDescriptor for the bean
     */
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor aDescriptor = null;
        try {
            Class beanClass = beanClassCache;

            try {
                if (beanClass == null)  {
                    beanClass = Class.forName(getBeanClassName());
                    beanClassCache = beanClass;
                }
            } catch (java.lang.ClassNotFoundException exception) {
                throw new java.lang.NoClassDefFoundError(exception.getMessage());
            }
            // Repeats the cached lookup of getBeanClass, but the outer catch swallows even the
            // NoClassDefFoundError, so this returns null when the class cannot be loaded.
            aDescriptor = new BeanDescriptor(beanClass);
        } catch (Throwable exception) {
        }
        return aDescriptor;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        try {
            // An empty array states that the bean has no event sets of its own; returning null
            // would instead let the Introspector analyze the class.
            EventSetDescriptor aDescriptorList[] = {
            };
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    public MethodDescriptor[] getMethodDescriptors() {
        try {
            // Likewise declares no methods of its own rather than leaving method discovery to the
            // Introspector.
            MethodDescriptor aDescriptorList[] = {
            };
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    /**
     * This method returns the property descriptors of the Bean
     * @return The property descriptors of the bean
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Either entry may be null when its builder failed, since those builders catch
            // everything.
            PropertyDescriptor aDescriptorList[] = {
                formPropertyDescriptor(),
                gridPropertyDescriptor(),
            };
            return aDescriptorList;
        } catch (Throwable exception) {
            handleException(exception);
        }
        return null;
    }

    public PropertyDescriptor gridPropertyDescriptor()  {
        PropertyDescriptor aDescriptor = null;
        try {
            try {
                // the setter method
                java.lang.reflect.Method aSetMethod = null;
                java.lang.reflect.Method aGetMethod = null;

                // the getter method
                try {
                    Class[] aGetMethodParameterTypes = new Class[0];
                    // Same pattern as formPropertyDescriptor: exact lookup, then the
                    // name-and-arity fallback, with no setter, so grid is read-only.
                    aGetMethod = getBeanClass().getMethod("getGrid", aGetMethodParameterTypes);
                } catch (Throwable exception) {
                    handleException(exception);
                    aGetMethod = findMethod(getBeanClass(), "getGrid", 0);
                }
                aDescriptor = new PropertyDescriptor("grid", aGetMethod, aSetMethod);
            } catch (Throwable exception) {
                handleException(exception);
                // Falls back to introspection by property name; any failure here is caught below
                // and leaves the result null.
                aDescriptor = new PropertyDescriptor("grid", getBeanClass());
            }
        } catch (Throwable exception) {
            handleException(exception);
        }
        return aDescriptor;
    }

    /**
     * Exceptions are ignored.
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }
}
