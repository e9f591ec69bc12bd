// Stand-in for Kotlin's string builder helper under a made-up name: a prefix, then what was built.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String formatMessage(StringBuilder builder, String prefix) {
        return prefix + builder;
    }
}
