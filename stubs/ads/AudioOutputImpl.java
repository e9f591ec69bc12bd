// Stand-in for media3's DefaultAudioSink under a made-up name: its track and the device it should play on.
package ads;

import android.media.AudioTrack;

public class AudioOutputImpl extends AudioOutput {
    public PreferredAudioDevice preferredDevice;
    public AudioTrack audioTrack;
}
