// Stand-in for Play services' Tasks helpers under a made-up name, over the tasks.Task stand-in.
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import kotlin.Unit;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Task forResult(Object value) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetResult(value);
        return source.getTask();
    }

    /** Blocks until [task] completes; its failure comes back as an ExecutionException. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        // Unlike Play services' Tasks.await, calling this on the main thread is not rejected.
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(t -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        done.await();
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
