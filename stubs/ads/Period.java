// Stand-in for media3's Timeline.Period under a made-up name.
package ads;

public final class Period {
    public Object id;
    public int windowIndex;
}
