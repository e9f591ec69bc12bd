// Stand-in for Guava's InterruptibleTask under a made-up name: runs once and hands on the result or the failure.
package ads;

public abstract class AbstractTask implements Runnable {
    public abstract boolean isDone();

    public abstract Object runTask() throws Exception;

    public abstract void setResult(Object result);

    public abstract void setException(Throwable throwable);

    public abstract String pendingToString();

    @Override
    public final void run() {
        // Unlike Guava, no atomic claim: concurrent runs may both execute.
        if (isDone()) {
            return;
        }
        Object result;
        try {
            result = runTask();
        } catch (Throwable t) {
            setException(t);
            return;
        }
        setResult(result);
    }
}
