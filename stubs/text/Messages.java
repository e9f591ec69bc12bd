// Stand-in for the compiler's string-concatenation helper under a made-up name (prefix plus class name).
package text;

public final class Messages {
    private Messages() {
    }

    /** The prefix followed by the class's name. */
    public static String describe(Class cls, String prefix) {
        return prefix + cls.getName();
    }
}
