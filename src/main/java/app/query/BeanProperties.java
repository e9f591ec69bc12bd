/*
 * Collects the readable JavaBean properties of a class into a read-only list. introspect asks
 * Introspector for the class's descriptors and keeps only those that have a getter. The
 * constructor wraps the given list in an unmodifiable view, and getProperties returns that view.
 */
package app.query;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BeanProperties {
    public final List<PropertyDescriptor> properties;

    public BeanProperties(ArrayList<PropertyDescriptor> properties) {
        this.properties = Collections.unmodifiableList(properties);
    }

    public static List<PropertyDescriptor> getProperties(BeanProperties beanProperties) {
        return beanProperties.properties;
    }

    public static BeanProperties introspect(Class<?> clazz) throws IntrospectionException {
        ArrayList<PropertyDescriptor> properties = new ArrayList<>();
        for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
            // Every object has getClass, which Introspector reports as a property named "class";
            // excluding it keeps the class itself out of the result.
            if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
                properties.add(pd);
            }
        }
        return new BeanProperties(properties);
    }
}
