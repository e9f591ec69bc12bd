// Stand-in for one of the ads SDK's parcelable records under a made-up name: the fields read from its parcel.
package ads;

public final class ExtendedRecord {
    public final int first;
    public final byte[] data;
    public final int second;

    public ExtendedRecord(int first, byte[] data, int second) {
        this.first = first;
        this.data = data;
        this.second = second;
    }
}
