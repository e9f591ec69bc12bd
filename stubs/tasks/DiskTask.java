// Stand-in for the ads SDK's merged disk task under a made-up name: a metrics sink over its owner, which can warm the disk cache.
package tasks;

import android.content.Context;
import metrics.MetricsSink;

public final class DiskTask extends MetricsSink {
    public final int flags;

    public DiskTask(Object owner, int kind, int flags) {
        // Kind 3 is the forwarder gate: it reports through the forwarder (the sink's kind 0).
        super(kind == 3 ? 0 : kind, owner);
        this.flags = flags;
    }

    /** Touches the app's files folder so that later reads find it created. */
    public void warm() {
        if (target instanceof Context) {
            ((Context) target).getFilesDir();
        }
    }
}
