package ads;

import java.util.Objects;

/**
 * A {@link TaskBase} that runs the wrapped {@code Runnable} and reports a failure if its
 * {@code run} method throws an {@link Error} or {@link RuntimeException}.
 */
public final class ReportingTask extends TaskBase implements Runnable {
  public final Runnable task;

  public ReportingTask(Runnable task) {
    super(11);
    this.task = Objects.requireNonNull(task);
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (RuntimeException | Error e) {
      reportFailure(e);
      // The same throwable is rethrown after reporting, so callers still see the failure.
      throw e;
    }
  }

  @Override
  public String describeTask() {
    return "task=[" + task + "]";
  }
}
