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

/** The BeanInfo for the search panel control. */
public class SearchPanelBeanInfo extends SimpleBeanInfo
{
    /**
     * This method returns a property descriptor for the dialogue property.
     * The property has both a getter and a setter.
     */
    public PropertyDescriptor dialoguePropertyDescriptor()
    {
        // Stays null if even the fallback descriptor cannot be built; getPropertyDescriptors then
        // returns an array containing a null entry rather than failing.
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
                    // An empty argument array selects the public no-argument getter; if it is
                    // absent, the by-name search below takes the first public method with that
                    // name and zero parameters.
                    getter = getBeanClass().getMethod("getDialogue", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "getDialogue", 0);
                }
                Method setter = null;
                try
                {
                    Class[] args = new Class[]
                        {javax.swing.JPanel.class};
                    // The setter is looked up with exactly JPanel as its parameter type, so a
                    // setter declared with a subclass or superclass parameter is found only
                    // through the by-name fallback.
                    setter = getBeanClass().getMethod("setDialogue", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the setter by name
                    setter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "setDialogue", 1);
                }
                // If getter and setter are both null, or their types disagree, this constructor
                // throws and the catch below falls back to the naming-convention constructor.
                pd = new PropertyDescriptor("dialogue", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                // This form requires public getDialogue and setDialogue methods on the bean class;
                // if they are missing it throws too, and pd stays null.
                pd = new PropertyDescriptor("dialogue", getBeanClass());
            }
            // Marking the property bound tells builders it fires property change events when set;
            // this step is skipped when pd is null because the exception leaves the outer try.
            pd.setBound(true);
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }

    /**
     * This method returns a property descriptor for the filterShelf property.
     * The property has both a getter and a setter.
     */
    public PropertyDescriptor filterShelfPropertyDescriptor()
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
                    getter = getBeanClass().getMethod("getFilterShelf", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "getFilterShelf", 0);
                }
                Method setter = null;
                try
                {
                    Class[] args = new Class[]
                        {javax.swing.JPanel.class};
                    // Same JPanel parameter type as the dialogue setter; a different declared type
                    // is reached only by the by-name fallback.
                    setter = getBeanClass().getMethod("setFilterShelf", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the setter by name
                    setter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "setFilterShelf", 1);
                }
                pd = new PropertyDescriptor("filterShelf", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                pd = new PropertyDescriptor("filterShelf", getBeanClass());
            }
            // Only dialogue, filterShelf and tabPages are marked bound; form and grid are not.
            pd.setBound(true);
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }

    /**
     * This method searches for a method with the specified name in the specified class.
     * Returns the Method object if found, otherwise null.
     */
    public static Method findMethod(
        Class theClass, String name, int numParams)
    {
        try
        {
            // getMethods covers public methods only, inherited ones included, and returns them in
            // no particular order, so with several overloads of the same arity any one of them may
            // be returned.
            Method[] methods = theClass.getMethods();
            for (int i = 0; i < methods.length; i++)
            {
                Method m = methods[ i ];
                if ((m.getParameterTypes().length == numParams)
                    && m.getName().equals(name))
                    return m;
            }
            // Null signals no match; callers pass it straight to the descriptor constructors,
            // which then reject it.
            return null;
        }
        catch (Throwable e)
        {
            return null;
        }
    }

    /**
     * This method returns a property descriptor for the form property.
     * The property has only a getter.
     */
    public PropertyDescriptor formPropertyDescriptor()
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
                    getter = getBeanClass().getMethod("getForm", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "getForm", 0);
                }
                // A null setter makes the property read-only for introspection.
                Method setter = null;
                pd = new PropertyDescriptor("form", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                // This fallback needs a conventional setter as well, so for a read-only property
                // it fails and pd stays null.
                pd = new PropertyDescriptor("form", getBeanClass());
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }

    /** Get BeanInfo from the superclass of the bean class */
    public BeanInfo[] getAdditionalBeanInfo()
    {

        Class superclass;
        BeanInfo beanInfo = null;
        try
        {
            // getBeanDescriptor can return null, so the NullPointerException it would cause here
            // is absorbed by this catch and reported as no additional info.
            superclass = getBeanDescriptor().getBeanClass().getSuperclass();
        }
        catch (Throwable t)
        {
            return null;
        }
        try
        {
            // Introspecting the superclass merges the inherited properties and methods of the bean
            // with the ones listed explicitly in this class.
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
        return SearchPanel.class;
    }

    /**
     * This method returns the BeanClass classname string.
     */
    public static String getBeanClassName()
    {
        return "de.evrerex.fiola.wob.controls.SearchPanel";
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
            // Any failure is swallowed and null is returned.
            result = new BeanDescriptor(SearchPanel.class);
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
            // A zero-length array declares that the bean fires no events; returning null instead
            // would make the Introspector fall back to reflection.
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
            // Only setDialogue is exposed as a method; a null entry appears here if that
            // descriptor could not be built.
            MethodDescriptor[] result = new MethodDescriptor[]
                {setDialogue_javaxswingJPanelMethodDescriptor()};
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
            // The order of this array is the order in which the properties are listed; any entry
            // may be null if its descriptor failed.
            PropertyDescriptor[] result = new PropertyDescriptor[]
                {dialoguePropertyDescriptor(), filterShelfPropertyDescriptor(),
                formPropertyDescriptor(), gridPropertyDescriptor(),
                tabPagesPropertyDescriptor()};
            return result;
        }
        catch (Throwable e)
        {
            handleException(e);
            return null;
        }
    }

    /**
     * This method returns a property descriptor for the Grid property.
     * The property has only a getter.
     */
    public PropertyDescriptor gridPropertyDescriptor()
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
                    getter = getBeanClass().getMethod("getGrid", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "getGrid", 0);
                }
                Method setter = null;
                // Read-only: no setter is looked up for grid.
                pd = new PropertyDescriptor("grid", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                pd = new PropertyDescriptor("grid", getBeanClass());
            }
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }

    /**
     * Empty, so every failure routed here is silently dropped and the callers continue with their
     * fallbacks.
     */
    private void handleException(Throwable t)
    {
    }

    /**
     * This method returns a MethodDescriptor for a method called setDialogue.
     */
    public MethodDescriptor setDialogue_javaxswingJPanelMethodDescriptor()
    {
        MethodDescriptor result = null;
        try
        {
            Method method = null;
            try
            {
                Class[] args = new Class[]
                    {javax.swing.JPanel.class};
                method = getBeanClass().getMethod("setDialogue", args);
            }
            catch (Throwable e)
            {
                handleException(e);
                method = SearchPanelBeanInfo.findMethod(getBeanClass(),
                        "setDialogue", 1);
            }
            try
            {
                ParameterDescriptor param = new ParameterDescriptor();
                // "arg1" is the internal parameter name; the display name shown in builders is
                // "p".
                param.setName("arg1");
                param.setDisplayName("p");
                ParameterDescriptor[] paramDesc = new ParameterDescriptor[]
                    {param};
                result = new MethodDescriptor(method, paramDesc);
            }
            catch (Throwable e)
            {
                handleException(e);
                // Without parameter descriptors the method is still described, just without
                // parameter names.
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
     * This method returns a property descriptor for the TabPages property.
     * The property has both a getter and a setter.
     */
    public PropertyDescriptor tabPagesPropertyDescriptor()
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
                    getter = getBeanClass().getMethod("getTabPages", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the getter by name
                    getter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "getTabPages", 0);
                }
                Method setter = null;
                try
                {
                    Class[] args = new Class[]
                        {de.evrerex.fiola.wob.controls.TabPages.class};
                    setter = getBeanClass().getMethod("setTabPages", args);
                }
                catch (Throwable e)
                {
                    handleException(e);
                    // Fall back to searching the setter by name
                    setter = SearchPanelBeanInfo.findMethod(getBeanClass(),
                            "setTabPages", 1);
                }
                pd = new PropertyDescriptor("tabPages", getter, setter);
            }
            catch (Throwable e)
            {
                handleException(e);
                pd = new PropertyDescriptor("tabPages", getBeanClass());
            }
            // tabPages is reported as a bound property.
            pd.setBound(true);
        }
        catch (Throwable e)
        {
            handleException(e);
        }
        return pd;
    }
}
