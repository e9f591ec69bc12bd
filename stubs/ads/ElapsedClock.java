// Stand-in for media3's MediaClock interface under a made-up name.
package ads;

public interface ElapsedClock {
    long getElapsedMs();

    PlaybackSpeed getPlaybackParameters();

    void setPlaybackParameters(PlaybackSpeed playbackParameters);
}
