// Stand-in for Guava's AsyncCallable under a made-up name.
package ads;

import java.util.concurrent.ExecutionException;

public interface TaskCallable {
    Object call() throws ExecutionException;
}
