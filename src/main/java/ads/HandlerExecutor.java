/*
 * An Executor that hands each runnable to the given Android Handler with post, so the task runs
 * later on that handler's thread. Both branches of mode behave the same.
 */
package ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    /**
     * The argument order is (handler, mode).
     */
    public HandlerExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
