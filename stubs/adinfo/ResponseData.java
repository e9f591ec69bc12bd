// Stand-in for Play services' AdvertisingIdClient.Info under a made-up name.
package adinfo;

public final class ResponseData {
    public final String adId;
    public final boolean limitAdTracking;
    public final int source;

    public ResponseData(String adId, boolean limitAdTracking, int source) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
        this.source = source;
    }
}
