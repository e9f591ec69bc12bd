// Stand-in for the stream measurement SDK's player binding: what the agent asks a player; the volume is the device's music volume.
package com.cyvinex.s2s.s2sExtension;

import android.content.Context;
import android.media.AudioManager;

import com.cyvinex.s2s.s2sagent.StreamPositionCallback;

public abstract class PlayerBinding {
    protected final Context context;
    protected boolean isAdSupportActivated;
    protected boolean isPlayingAd;

    protected PlayerBinding(Context context) {
        this.context = context;
    }

    public abstract void activateAdSupport();

    public abstract long getCurrentLiveOffsetMs();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract float getPlayBackSpeed();

    public abstract StreamPositionCallback getStreamPositionCallback();

    public abstract String getVideoURL();

    /** The music stream's volume in percent of its maximum. */
    public int getVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio == null ? 0 : audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public abstract boolean isBufferingOrIdle();

    public abstract boolean isLiveStream();

    public abstract boolean isPlayerDead();

    public abstract boolean isPlaying();

    public abstract boolean isPlayingAd();
}
