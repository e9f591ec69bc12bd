/*
 * Records a preferred output device on an AudioOutputImpl. When that output already has an
 * AudioTrack, the preference is applied to the track right away.
 */
package ads;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceRouter {
    public static void setPreferredDevice(AudioOutput audioOutput, Object device) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) device;
        AudioOutputImpl outputImpl = (AudioOutputImpl) audioOutput;
        // A null device clears the preference, and that null is also passed on to an existing
        // track.
        PreferredAudioDevice preferredDevice = audioDeviceInfo != null ? new PreferredAudioDevice(audioDeviceInfo) : null;
        outputImpl.preferredDevice = preferredDevice;
        AudioTrack audioTrack = outputImpl.audioTrack;
        if (audioTrack != null) {
            AudioTrackRouting.setPreferredDevice(audioTrack, preferredDevice);
        }
    }
}
