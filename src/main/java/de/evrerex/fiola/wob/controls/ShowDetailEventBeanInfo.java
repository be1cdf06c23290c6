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

/** The BeanInfo for the show detail event. */
public class ShowDetailEventBeanInfo extends SimpleBeanInfo
{
    /**
     * This method searches for a method with the specified name in the specified class.
     * Returns the Method object if found, otherwise null.
     */
    public static Method findMethod(
        Class theClass, String name, int numParams)
    {
        try
        {
            Method[] methods = theClass.getMethods();
            for (int i = 0; i < methods.length; i++)
            {
                Method m = methods[ i ];
                if ((m.getParameterTypes().length == numParams)
                    && m.getName().equals(name))
                    return m;
            }
            return null;
        }
        catch (Throwable e)
        {
            return null;
        }
    }

    /** Get BeanInfo from the superclass of the bean class */
    public BeanInfo[] getAdditionalBeanInfo()
    {

        Class superclass;
        BeanInfo beanInfo = null;
        try
        {
            // A null descriptor surfaces here as an exception and yields null.
            superclass = getBeanDescriptor().getBeanClass().getSuperclass();
        }
        catch (Throwable t)
        {
            return null;
        }
        try
        {
            beanInfo = Introspector.getBeanInfo(superclass);
        }
        catch (IntrospectionException ie)
        {
            beanInfo = null;
        }
        if (beanInfo != null)
        {
            BeanInfo[] additional = new BeanInfo[ 1 ];
            additional[ 0 ] = beanInfo;
            return additional;
        }
        else
            return null;
    }

    /**
     * This method returns the BeanClass class object.
     */
    public static Class getBeanClass()
    {
        return ShowDetailEvent.class;
    }

    /**
     * This method returns the BeanClass classname string.
     */
    public static String getBeanClassName()
    {
        return "de.evrerex.fiola.wob.controls.ShowDetailEvent";
    }

    /**
     * This method returns a BeanDescriptor object for the
     * bean represented by this BeanInfo object.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor result = null;
        try
        {
            // Any failure leaves result null; nothing is reported.
            result = new BeanDescriptor(ShowDetailEvent.class);
        }
        catch (Throwable e)
        {
        }
        return result;
    }

    /**
     * This method returns an array of EventSetDescriptor objects for
     * events fired by the bean.  In this case, the bean
     * has no events and so an empty EventSetDescriptor array is returned.
     */
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        try
        {
            EventSetDescriptor[] result = new EventSetDescriptor[ 0 ];
            return result;
        }
        catch (Throwable e)
        {
            handleException(e);
            return null;
        }
    }

    /**
     * This method encapsulates the methods of the bean
     * represented by this BeanInfo object.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        try
        {
            // An empty array declares that no methods are exposed, so the two ResultRowInfo method
            // descriptors below are never used here.
            MethodDescriptor[] result = new MethodDescriptor[]
                {};
            return result;
        }
        catch (Throwable e)
        {
            handleException(e);
            return null;
        }
    }

    /**
     * This method returns an array of PropertyDescriptor objects for the
     * properties of the bean represented by this BeanInfo object.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        try
        {
            // Entries may be null where a descriptor could not be built.
            PropertyDescriptor[] result = new PropertyDescriptor[]
                {resultRowPropertyDescriptor(),
                showDetailViewerPropertyDescriptor()};
            return result;
        }
        catch (Throwable e)
        {
            handleException(e);
            return null;
        }
    }

    /**
     * This method returns a MethodDescriptor for a method called getResultRowInfo.
     */
    public MethodDescriptor getResultRowInfoMethodDescriptor()
    {
        MethodDescriptor result = null;
        try
        {
            Method method = null;
            try
            {
                Class[] args = new Class[]
                    {
                    };
                // If the method is absent, findMethod returns null, MethodDescriptor rejects it,
                // and result stays null.
                method = getBeanClass().getMethod("getResultRowInfo", args);
            }
            catch (Throwable e)
            {
                handleException(e);
                method = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                        "getResultRowInfo", 0);
            }
            try
            {
                // A zero-length array matches the zero-argument method.
                ParameterDescriptor[] paramDesc = new ParameterDescriptor[0];
                result = new MethodDescriptor(method, paramDesc);
            }
            catch (Throwable e)
            {
                handleException(e);
                result = new MethodDescriptor(method);
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return result;
    }

    private void handleException(Throwable t)
    {
    }

    /**
     * This method returns a MethodDescriptor for a method called setResultRowInfo.
     */
    public MethodDescriptor setResultRowInfo_deizsozfiolawobcontrolsResultRowInfoMethodDescriptor()
    {
        MethodDescriptor result = null;
        try
        {
            Method method = null;
            try
            {
                Class[] args = new Class[]
                    {de.evrerex.fiola.wob.controls.ResultRow.class};
                method = getBeanClass().getMethod("setResultRowInfo", args);
            }
            catch (Throwable e)
            {
                handleException(e);
                method = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                        "setResultRowInfo", 1);
            }
            try
            {
                ParameterDescriptor param = new ParameterDescriptor();
                param.setName("arg1");
                // "arg1" is the internal name; builders display "newResultRowInfo".
                param.setDisplayName("newResultRowInfo");
                ParameterDescriptor[] paramDesc = new ParameterDescriptor[]
                    {param};
                result = new MethodDescriptor(method, paramDesc);
            }
            catch (Throwable e)
            {
                handleException(e);
                result = new MethodDescriptor(method);
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return result;
    }

    /**
     * This method returns a property descriptor for the ShowDetailViewer property.
     * The property has both a getter and a setter.
     */
    public PropertyDescriptor showDetailViewerPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    Class[] args = new Class[]
                        {
                        };
                    // A boolean property uses an is-prefixed getter, which is what the
                    // naming-convention fallback below expects as well.
                    getter = getBeanClass().getMethod("isShowDetailViewer",
                            args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                            "isShowDetailViewer", 0);
                }
                Method setter = null;
                try
                {
                    Class[] args = new Class[]
                        {Boolean.TYPE};
                    setter = getBeanClass().getMethod("setShowDetailViewer",
                            args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the setter by name
                    setter = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                            "setShowDetailViewer", 1);
                }
                pd = new PropertyDescriptor("showDetailViewer", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                // The convention fallback looks for isShowDetailViewer and setShowDetailViewer
                // with a boolean parameter.
                pd = new PropertyDescriptor("showDetailViewer", getBeanClass());
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }

    /**
     * This method returns a property descriptor for the ResultRow property.
     * The property has both a getter and a setter.
     */
    public PropertyDescriptor resultRowPropertyDescriptor()
    {
        PropertyDescriptor pd = null;
        try
        {
            try
            {
                Method getter = null;
                try
                {
                    Class[] args = new Class[]
                        {
                        };
                    getter = getBeanClass().getMethod("getResultRow", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                            "getResultRow", 0);
                }
                Method setter = null;
                try
                {
                    Class[] args = new Class[]
                        {de.evrerex.fiola.wob.controls.ResultRow.class};
                    setter = getBeanClass().getMethod("setResultRow", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the setter by name
                    setter = ShowDetailEventBeanInfo.findMethod(getBeanClass(),
                            "setResultRow", 1);
                }
                pd = new PropertyDescriptor("resultRow", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                pd = new PropertyDescriptor("resultRow", getBeanClass());
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }
}
