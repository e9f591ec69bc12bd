// Stand-in for R8's helpers on unboxed enums under a made-up name: an unboxed enum is its ordinal plus one, 0 for null.
package app.data;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static boolean hasFlag(int value, int other) {
        return value == other;
    }

    /** The ordinal of an unboxed enum value. */
    public static int resolveMode(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
