/*
 * Connects a TaskCallable run through AbstractTask to an AbstractFutureImpl. Success and failure
 * are both forwarded to the future after its runner reference is cleared.
 */
package ads;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureTaskAdapter extends AbstractTask {
  public final AbstractFutureImpl pending;
  public final AbstractFutureImpl future;
  public final ClientConfig executor;
  public final TaskCallable task;

  /**
   * pending and future refer to the same object; executor must be non-null.
   */
  public FutureTaskAdapter(AbstractFutureImpl future, TaskCallable task, ClientConfig executor) {
    this.pending = future;
    this.future = future;
    this.executor = (ClientConfig) Objects.requireNonNull(executor);
    this.task = task;
  }

  @Override
  public final String pendingToString() {
    return task.toString();
  }

  /**
   * Unwraps an ExecutionException to its cause, turns a CancellationException into a
   * non-interrupting cancel, and completes exceptionally with any other throwable.
   */
  @Override
  public final void setException(Throwable throwable) {
    pending.runner = null;

    if (throwable instanceof ExecutionException) {
      this.pending.completeExceptionally(throwable.getCause());
    } else if (throwable instanceof CancellationException) {
      future.cancel(false);
    } else {
      this.pending.completeExceptionally(throwable);
    }
  }

  @Override
  public final void setResult(Object result) {
    pending.runner = null;
    future.complete(result);
  }

  @Override
  public final boolean isDone() {
    return pending.isDone();
  }

  /**
   * The task is called only for its side effects, and null is always returned as the result.
   */
  @Override
  public final Object runTask() throws ExecutionException {
    task.call();
    return null;
  }
}
