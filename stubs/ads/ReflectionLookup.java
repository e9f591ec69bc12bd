// Stand-in for the ads SDK's reflective method lookup under a made-up name.
package ads;

import java.lang.reflect.Method;

public interface ReflectionLookup {
    /** The method the two (encoded) names denote, or null. */
    Method findMethod(String className, String methodName);
}
