/*
 * Encodes an object into a map of query parameters for Feign by calling its JavaBean getters. d
 * returns an empty map for null. Otherwise it fetches the class's readable properties,
 * introspecting and caching them on the first request, and invokes each getter. Non-null results
 * go into the map under the getter's D_2 value if it has one, else under the property name.
 * Reflection and introspection failures are rethrown as EncodeException.
 */
package app.query;

import U8.D_2;

import U8.G_2;

import feign.codec.EncodeException;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class QueryMapEncoder implements G_2 {

    /**
     * Keyed by Class, so each class is introspected at most once per encoder instance.
     */
    public final HashMap cache = new HashMap<>();

    public final BeanProperties getBeanProperties(Class<? extends Object> cls) throws IntrospectionException {
        BeanProperties p = (BeanProperties) this.cache.get(cls);
        if (p == null) {
            p = BeanProperties.introspect(cls);
            this.cache.put(cls, p);
        }
        return p;
    }

    @Override
    public final Map<String, Object> d(Object obj) {
        if (obj == null) {
            return Collections.emptyMap();
        }
        try {
            BeanProperties props = getBeanProperties(obj.getClass());
            HashMap<String, Object> fields = new HashMap<>();
            for (PropertyDescriptor pd : BeanProperties.getProperties(props)) {
                Method method = pd.getReadMethod();
                Object value = method.invoke(obj, new Object[0]);
                // Skips null values and getters that return the object itself, so an object never
                // appears as one of its own parameters.
                if (value != null && value != obj) {
                    D_2 queryMap = (D_2) method.getAnnotation(D_2.class);
                    // A getPageSize annotated with D_2 value "page_size" yields the key
                    // "page_size", while an unannotated one yields "pageSize". Only the getter's
                    // annotation is read, and a later duplicate key overwrites an earlier one.
                    fields.put(queryMap != null ? queryMap.value() : pd.getName(), value);
                }
            }
            return fields;
        } catch (IllegalAccessException | IntrospectionException | InvocationTargetException e) {
            throw new EncodeException("Failure encoding object into query map", e);
        }
    }
}
