// Stand-in for the ads SDK's advertising-info result under a made-up name.
package adevents;

public final class AdInfoResult {
    public final boolean limitAdTracking;
    public final String adId;
    public final String source;
    public final String extra;
    public final int flags;

    public AdInfoResult(boolean limitAdTracking, String adId, String source, String extra, int flags) {
        this.limitAdTracking = limitAdTracking;
        this.adId = adId;
        this.source = source;
        this.extra = extra;
        this.flags = flags;
    }
}
