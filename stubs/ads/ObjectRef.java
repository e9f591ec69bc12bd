// Stand-in for Guava's AbstractFuture under a made-up name: the target of the field updaters.
package ads;

public abstract class ObjectRef {
    /** Whether cancellations build a cause; off unless the system property asks for it. */
    public static final boolean GENERATE_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
