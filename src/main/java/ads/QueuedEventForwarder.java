/*
 * Forwards view, touch and integer events to an EventDelegate that is chosen and built on a
 * background executor. Touch and integer events that arrive before the delegate exists are queued.
 * The constructor warms a disk task under a relaxed StrictMode policy, computes the enabled flag
 * and schedules run. run picks a local or a native delegate and releases readyLatch when it
 * finishes. Query methods block on that latch through isAvailable, then flush queued events in
 * arrival order before calling the delegate.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import tasks.DiskTask;

public final class QueuedEventForwarder implements Runnable, EventDelegate {
    /**
     * Count of 1, released once in run's finally block, so isAvailable and the query methods wait
     * until delegate selection is over.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final Executor executor;
    public final ClientConfig config;
    public final Reporter reporter;
    public final boolean enabled;
    /**
     * Set to null in run's finally block, so initDelegate must be called inside run, before that
     * point.
     */
    public Context context;
    public final AtomicReference<EventDelegate> delegate = new AtomicReference<>();
    /**
     * Each entry is either a one-element array holding a MotionEvent or a three-element array of
     * Integers. Access is guarded by this object's monitor.
     */
    public final ArrayList<Object[]> pendingEvents = new ArrayList<>();

    public QueuedEventForwarder(Context context, Executor executor, ClientConfig config) {
        this.config = config;
        this.context = context;
        this.executor = executor;
        DiskTask task = new DiskTask(context, 4, 5);
        // The previous policy is restored in finally, so the calling thread keeps its own
        // StrictMode policy even if warm throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy)
                    .permitDiskReads().permitDiskWrites().build());
            task.warm();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }

        boolean on = (Boolean) ResultCache.enabledFlag.get();
        // The global flag and config.allowed must both be true.
        this.enabled = on && config.allowed;
        this.reporter = Reporter.create(context, executor, this.enabled);
        // Scheduled last, so run sees every field already assigned.
        executor.execute(this);
    }

    @Override public String collectViewInfo(Context ctx, String tag, View view, Activity activity) {
        if (!isAvailable()) return "";
        flushPending();
        return delegate.get().collectViewInfo(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx, tag, view, activity);
    }

    @Override public void forwardTouch(MotionEvent event) {
        EventDelegate d = delegate.get();
        // Queued events are flushed first, so the delegate receives them before this one.
        if (d != null) { flushPending(); d.forwardTouch(event); }
        else synchronized (this) { pendingEvents.add(new Object[]{event}); }
    }

    @Override public void forwardIntEvent(int a, int b, int c) {
        EventDelegate d = delegate.get();
        if (d != null) { flushPending(); d.forwardIntEvent(a, b, c); }
        else synchronized (this) { pendingEvents.add(new Object[]{a, b, c}); }
    }

    @Override public void forwardView(View view) {
        EventDelegate d = delegate.get();
        // View events are dropped, not queued, while no delegate exists.
        if (d != null) d.forwardView(view);
    }

    @Override public String getViewInfo(Context ctx, View view, Activity activity) {
        return isAvailable() ? delegate.get().getViewInfo(ctx, view, activity) : "";
    }

    @Override public boolean isInitialized() {
        // Unlike isAvailable this does not block, and it returns false while run is still in
        // progress.
        return readyLatch.getCount() == 0 && delegate.get() != null && delegate.get().isInitialized();
    }

    @Override public boolean isAvailable() {
        try { readyLatch.await(); }
        catch (InterruptedException e) { return false; }
        EventDelegate d = delegate.get();
        return d != null && d.isAvailable();
    }

    @Override public String queryDefault(Context ctx) {
        return queryWithBytes(ctx, null);
    }

    public String queryWithBytes(Context ctx, byte[] bytes) {
        if (!isAvailable()) return "";
        flushPending();
        return delegate.get().queryDefault(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
    }

    /**
     * Shares the monitor with the queueing branches. If the delegate is still null, the queue is
     * left intact for a later flush.
     */
    public synchronized void flushPending() {
        if (!pendingEvents.isEmpty()) {
            EventDelegate d = delegate.get();
            if (d != null) {
                for (Object[] evt : pendingEvents) {
                    // Array length tells the event kind: 1 means touch, 3 means an integer triple,
                    // and other lengths are skipped.
                    if (evt.length == 1) d.forwardTouch((MotionEvent) evt[0]);
                    else if (evt.length == 3) d.forwardIntEvent((Integer) evt[0], (Integer) evt[1], (Integer) evt[2]);
                }
                pendingEvents.clear();
            }
        }
    }

    @Override public void run() {
        Reporter rep = this.reporter;
        CountDownLatch latch = this.readyLatch;
        ClientConfig cfg = this.config;
        long startTime = System.currentTimeMillis();
        try {
            int mode = 0;
            // Maps config.mode 0, 1 and 2 to 1, 2 and 3. Any other value falls back to 1 on the
            // next line.
            switch (cfg.mode) {
                case 0: mode = 1; break;
                case 1: mode = 2; break;
                case 2: mode = 3; break;
            }
            if (mode == 0) mode = 1;
            if (mode == 0) throw null;
            // 2: use the local delegate, 3: use the installed native module
            int b = 2;
            // Only config.mode 2 checks for an installed module: it gives b = 3 when the module is
            // installed, else 2. Every other mode keeps b = 2.
            if (mode - 1 == 2) {
                Context ctx = this.context;
                DiskTask gateTask = new DiskTask(this, 3, (byte) 0);
                ModuleCache cache = new ModuleCache(ctx, storage.Paths.resolve(ctx, rep), gateTask, (Boolean) ResultCache.cacheFlag.get());
                b = cache.isInstalled() ? 3 : 2;
            }
            // b = 2 selects the local delegate and b = 3 the native module.
            switch (b - 1) {
                case 1:
                    initDelegate();
                    int configMode = cfg.mode;
                    int resolved = 0;
                    switch (configMode) {
                        case 0: resolved = 1; break;
                        case 1: resolved = 2; break;
                        case 2: resolved = 3; break;
                    }
                    if (resolved == 0) resolved = 1;
                    // Example: config.mode 2 with no installed module reaches this case, resolves
                    // to 3 and also queues a DelegateInitTask.
                    if (resolved == 3) {
                        this.executor.execute(new DelegateInitTask(this, 1));
                    }
                    break;
                case 2:
                    Executor exec = this.executor;
                    String pkg = cfg.name;
                    Context c2 = this.context;
                    Context app = c2.getApplicationContext();
                    NativeDelegate nd = NativeDelegate.create(pkg, app != null ? app : c2, exec, this.enabled);
                    this.delegate.set(nd);
                    boolean ok;
                    synchronized (nd) {
                        ok = nd.ready;
                    }
                    // A native delegate that is not ready is replaced by a local one.
                    if (!ok) {
                        initDelegate();
                    }
                    break;
            }
        } catch (NullPointerException e) {
            initDelegate();
            rep.report(2031, System.currentTimeMillis() - startTime, e);
        } finally {
            // Runs even when selection throws, so waiters in isAvailable are released.
            this.context = null;
            latch.countDown();
        }
    }

    /**
     * Builds a LocalDelegate on the application context, or on the stored context if there is
     * none. It is published through the atomic reference, replacing any earlier delegate.
     */
    public void initDelegate() {
        AtomicReference<EventDelegate> ref = this.delegate;
        String name = this.config.name;
        Context ctx = this.context;
        Context app = ctx.getApplicationContext();
        if (app != null) ctx = app;
        DelegateFactory.prepare(ctx, false);
        LocalDelegate cd = new LocalDelegate(ctx, name);
        ref.set(cd);
    }
}
