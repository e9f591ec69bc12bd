// Stand-in for Guava's AbstractFuture (a settable future) under a made-up name, on the JDK's CompletableFuture.
package ads;

import java.util.concurrent.CompletableFuture;

public class AbstractFutureImpl extends CompletableFuture<Object> {
    /** The task that will complete this future, while it runs. */
    public volatile Object runner;
}
