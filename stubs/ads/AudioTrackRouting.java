// Stand-in for media3's DefaultAudioSink.Api23 under a made-up name.
package ads;

import android.media.AudioTrack;

public final class AudioTrackRouting {
    private AudioTrackRouting() {
    }

    public static void setPreferredDevice(AudioTrack audioTrack, PreferredAudioDevice device) {
        audioTrack.setPreferredDevice(device == null ? null : device.audioDeviceInfo);
    }
}
