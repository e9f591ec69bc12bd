// Stand-in for one of the ads SDK's parcelable records under a made-up name: the fields read from its parcel.
package ads;

public final class IntBlobRecord {
    public final int version;
    public final String first;
    public final String second;

    public IntBlobRecord(int version, String first, String second) {
        this.version = version;
        this.first = first;
        this.second = second;
    }
}
