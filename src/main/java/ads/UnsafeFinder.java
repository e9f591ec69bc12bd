/*
 * Locates the sun.misc.Unsafe singleton by reflection; run simply calls getUnsafe so the lookup
 * can be handed to a privileged-action runner.
 */
package ads;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder
implements PrivilegedExceptionAction {
    // Scans Unsafe's declared fields for the one holding its instance
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        Object object;
        Unsafe unsafe = null;
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (!Unsafe.class.isInstance(object = field.get(null))) continue;
            return (Unsafe)Unsafe.class.cast(object);
        }
        // Reached only when no declared field holds an Unsafe, in which case null is returned.
        return unsafe;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeFinder.getUnsafe();
    }
}
