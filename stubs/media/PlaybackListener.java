// Adapter: media3's Player.Listener under a made-up name.
package media;

public interface PlaybackListener extends androidx.media3.common.Player.Listener {
}
