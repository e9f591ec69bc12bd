// Stand-in for the compiler's outlined hashCode step under a made-up name.
package util;

public final class HashUtil {
    private HashUtil() {
    }

    /** base * multiplier plus the value's hash (0 for null). */
    public static int combine(int base, int multiplier, Object value) {
        return base * multiplier + (value == null ? 0 : value.hashCode());
    }
}
