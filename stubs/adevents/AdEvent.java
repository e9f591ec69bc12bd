// Stand-in for the ads SDK's telemetry event under a made-up name.
package adevents;

public final class AdEvent {
    public final long timeMillis;
    public final AdEventType type;
    public final AdRequestType requestType;
    public final ErrorInfo error;

    public AdEvent(long timeMillis, AdEventType type, AdRequestType requestType, ErrorInfo error) {
        this.timeMillis = timeMillis;
        this.type = type;
        this.requestType = requestType;
        this.error = error;
    }
}
