// Stand-in for the ads SDK's merged metrics sink under a made-up name: kind 0 reports through a forwarder's reporter, other kinds through a LatencyReporter target.
package metrics;

public class MetricsSink {
    public final int kind;
    public final Object target;

    public MetricsSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
