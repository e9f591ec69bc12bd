// Stand-in for media3's AudioDeviceInfoApi23 under a made-up name.
package ads;

import android.media.AudioDeviceInfo;

public final class PreferredAudioDevice {
    public final AudioDeviceInfo audioDeviceInfo;

    public PreferredAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
