// Stand-in for one of the ads SDK's parcelable records under a made-up name: the fields read from its parcel.
package ads;

public final class BlobRecord {
    public final int version;
    public final byte[] data;

    public BlobRecord(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
