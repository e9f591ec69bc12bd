// Stand-in for Guava's FuturesGetChecked exception construction under a made-up name.
package ads;

public final class ExceptionFactory {
    public static final ExceptionChecker factory = new ExceptionChecker();

    private ExceptionFactory() {
    }

    /** The checked exception that carries [cause]. */
    public static Exception create(Throwable cause) {
        // This always gives a plain Exception, unlike Guava, which builds the exception class the
        // caller asked for.
        return new Exception(cause);
    }
}
