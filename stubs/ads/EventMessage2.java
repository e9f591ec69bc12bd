// Stand-in for the media3 analytics event record under a made-up name: its three codes.
package ads;

public final class EventMessage2 {
    public final int first;
    public final int second;
    public final int third;

    public EventMessage2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
