// Stand-in for the compiler's string-concatenation helper under a second made-up name.
package text;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the number, e.g. (2, "at index ") gives "at index 2". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
