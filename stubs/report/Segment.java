// Stand-in for Firebase crash reporting's binary image record under a made-up name: where it is loaded, its size, name and build id.
package report;

public final class Segment {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public Segment(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
