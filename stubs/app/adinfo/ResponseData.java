// Stand-in for Play services' AdvertisingIdClient.Info under a made-up name: the id and whether tracking is limited.
package app.adinfo;

public final class ResponseData {
    public final String id;
    public final boolean limited;

    public ResponseData(String id, boolean limited) {
        this.id = id;
        this.limited = limited;
    }
}
