// Stand-in for media3's PlaybackParameters under a made-up name.
package ads;

public final class PlaybackSpeed {
    public final float speed;
    /** Microseconds of media per millisecond of playout. */
    public final int speedMillis;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
        this.speedMillis = Math.round(speed * 1000f);
    }
}
