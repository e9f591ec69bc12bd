// Stand-in for the player SDK's internal logger under its obfuscated name: hands its messages on to SLF4J.
package pc;

public final class b_2 {
    private final org.slf4j.Logger logger;

    public b_2(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public void warn(String message) {
        logger.warn(message);
    }

    public void warn(Throwable throwable, String message) {
        logger.warn(message, throwable);
    }
}
