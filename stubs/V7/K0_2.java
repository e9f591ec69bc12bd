// Stand-in for Crashlytics' session event (CrashlyticsReport.Session.Event) under its obfuscated name: when and what kind.
package V7;

public final class K0_2 {
    public final long timestamp;
    public final String type;

    public K0_2(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
