/*
 * Adapts a Bitmovin Player to the PlayerBinding contract so the extension can read position,
 * duration, live offset, volume, speed and ad state from it. The constructor registers four
 * SeekEventDispatcher listeners. Their callbacks set and clear isSeeking, so isBufferingOrIdle
 * reports true from the start of a seek or time shift until it finishes. Most getters treat a null
 * player as dead and return neutral defaults such as 0, a speed of 1.0 or an empty URL.
 */
package com.cyvinex.s2s.bitmovinplayer;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.cyvinex.s2s.s2sExtension.PlayerBinding;
import com.cyvinex.s2s.s2sagent.StreamPositionCallback;

public class BitmovinplayerBinding extends PlayerBinding {
    final Player player;
    /**
     * Set by Seek and TimeShift events and cleared by Seeked and TimeShifted events; only
     * isBufferingOrIdle reads it.
     */
    protected boolean isSeeking = false;

    public  BitmovinplayerBinding(Player bitmovinPlayer, Context context) {
        super(context);
        player = bitmovinPlayer;
        // The inherited flag starts false, so isPlayingAd reports false until activateAdSupport is
        // called.
        isAdSupportActivated = false;
        // Register listeners on the Bitmovin player to track seeking and time shifting during playback
        activateSeekingDetection();
    }

    /**
     * Each code from 0 to 3 must match the event class it is registered for, because
     * SeekEventDispatcher casts the incoming event to the class tied to that code.
     */
    private void activateSeekingDetection(){
        // Seeking detection supported events
        player.on(PlayerEvent.TimeShift.class,new SeekEventDispatcher(this, 0));
        player.on(PlayerEvent.TimeShifted.class,new SeekEventDispatcher(this, 1));

        player.on(PlayerEvent.Seek.class,new SeekEventDispatcher(this, 2));
        player.on(PlayerEvent.Seeked.class,new SeekEventDispatcher(this, 3));
    }

    /**
     * Public static entry points that let SeekEventDispatcher and the stream position callback
     * reach the private handlers below.
     */
    public static void onTimeShifted(BitmovinplayerBinding binding, PlayerEvent.TimeShifted timeShifted) {
        binding.handleTimeShifted(timeShifted);
    }

    public static void onSeek(BitmovinplayerBinding binding, PlayerEvent.Seek seek) {
        binding.handleSeek(seek);
    }

    public static void onSeeked(BitmovinplayerBinding binding, PlayerEvent.Seeked seeked) {
        binding.handleSeeked(seeked);
    }

    public static void onTimeShift(BitmovinplayerBinding binding, PlayerEvent.TimeShift timeShift) {
        binding.handleTimeShift(timeShift);
    }

    public static Integer streamPositionMs(BitmovinplayerBinding binding) {
        return binding.currentStreamPositionMs();
    }

    private void handleTimeShift(PlayerEvent.TimeShift timeShift) {
        isSeeking = true;
    }

    private void handleTimeShifted(PlayerEvent.TimeShifted timeShifted) {
        isSeeking = false;
    }

    private void handleSeek(PlayerEvent.Seek seek) {
        isSeeking = true;
    }

    private void handleSeeked(PlayerEvent.Seeked seeked) {
        isSeeking = false;
    }

    /**
     * Converts seconds to milliseconds and truncates to int, so 12.3456 s becomes 12345. Past
     * Integer.MAX_VALUE milliseconds (about 24.8 days) the cast saturates.
     */
    private Integer currentStreamPositionMs() {
        return player == null ? 0 : (int) (player.getCurrentTime()*1000);
    }

    @Override
    public void activateAdSupport() {
        isAdSupportActivated = true;
    }

    @Override
    public long getCurrentLiveOffsetMs() {
        // The time shift is a seconds offset behind the live edge. For example, -2.0625 s scales
        // to -2062.5, floors to -2063 and becomes 2063 after abs.
        return player == null ? 0 : (long) Math.abs(Math.floor(player.getTimeShift()*1000));
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : (long) (player.getCurrentTime()*1000);
    }

    @Override
    public long getDuration() {
        // The duration value is truncated to a whole number without the ×1000 scaling used by the
        // position getters, so 90.7 becomes 90.
        return player == null ? 0L : (long) player.getDuration();
    }

    @Override
    public float getPlayBackSpeed() {
        return player == null ? 1.0f : player.getPlaybackSpeed();
    }

    @Override
    public StreamPositionCallback getStreamPositionCallback() {
        return () -> streamPositionMs(this);
    }

    @Override
    public String getVideoURL() {
        // Only the first playlist source's URL is reported. An empty playlist yields "".
        return (player == null || player.getPlaylist().getSources().isEmpty()) ?  "" : player.getPlaylist().getSources().get(0).getConfig().getUrl();
    }

    @Override
    public int getVolume() {
        // A muted player reports 0 whatever volume the base class would give.
        if (player.isMuted()) {
            return 0;
        }
        return super.getVolume();
    }

    @Override
    public boolean isBufferingOrIdle() {
        // True while the player is stalled, or between a seek or time-shift start event and its
        // matching end event.
        return player == null || (player.isStalled() || isSeeking);
    }

    @Override
    public boolean isLiveStream() {
        return player != null && player.isLive();
    }

    @Override
    public boolean isPlayerDead() {
        return player == null;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean isPlayingAd() {
        // Needs activateAdSupport first. After that it is true when the player reports an ad or
        // the inherited isPlayingAd flag is set.
        return isAdSupportActivated && (player != null && (player.isAd() || isPlayingAd));
    }
}
