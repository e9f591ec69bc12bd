// Stand-in for the ads SDK's latency reporter under a made-up name.
package ads;

public interface LatencyReporter {
    void report(int metricId, long elapsedMs);
}
