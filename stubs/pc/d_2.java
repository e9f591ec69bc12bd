// Stand-in for the player SDK's logger factory under its obfuscated name: one SLF4J logger per class.
package pc;

public final class d_2 {
    private d_2() {
    }

    public static b_2 b(Class<?> type) {
        return new b_2(org.slf4j.LoggerFactory.getLogger(type));
    }
}
