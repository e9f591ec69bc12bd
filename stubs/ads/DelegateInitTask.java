// Stand-in for the ads SDK's collector warm-up task under a made-up name: it waits until the forwarder has a collector.
package ads;

public final class DelegateInitTask implements Runnable {
    public final QueuedEventForwarder forwarder;
    public final int kind;

    public DelegateInitTask(QueuedEventForwarder forwarder, int kind) {
        this.forwarder = forwarder;
        this.kind = kind;
    }

    @Override
    public void run() {
        forwarder.isAvailable();
    }
}
