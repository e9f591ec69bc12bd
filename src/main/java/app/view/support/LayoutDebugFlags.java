/*
 * Provides a shared instance and a shared LayoutHelper. It also reads the layout debug system
 * property by reflection, caching the looked-up class and method in static fields on HostView.
 */
package app.view.support;

import java.lang.reflect.Method;

import B9.i_2;
import Q0.m_2;

public final class LayoutDebugFlags implements i_2, m_2, PlatformHook, PlatformFeature {
    public static final LayoutDebugFlags INSTANCE = new LayoutDebugFlags();
    public static final LayoutHelper helper = new LayoutHelper();

    // Reads the "debug.layout" system property through reflection; any failure leaves it off.
    public static final boolean isDebugLayoutEnabled() {
        Class cachedClass = HostView.systemPropertiesClass;
        boolean enabled = false;
        try {
            // The lookup runs only while the cached class is null. The class is stored before
            // getDeclaredMethod runs, so if that lookup throws, later calls skip it, find a null
            // method and return false.
            if (HostView.systemPropertiesClass == null) {
                HostView.getBooleanMethod = (HostView.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = HostView.getBooleanMethod;
            Boolean value = null;
            Object result;
            if (getBoolean != null) {
                // getBoolean is static, so the receiver is null. Boolean.FALSE is the default when
                // the property is unset.
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A null or non-Boolean result leaves enabled false.
            if (result instanceof Boolean) {
                value = (Boolean) result;
            }
            if (value != null) {
                enabled = value;
            }
        } catch (Exception e) {}
        return enabled;
    }
}
