// Stand-in for the compiler's string-concatenation helper under a made-up name.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    /** The prefix followed by the number, e.g. (3, "csd-") gives "csd-3". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
