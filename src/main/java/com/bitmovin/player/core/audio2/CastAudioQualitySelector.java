/*
 * Audio quality selector for cast playback, fed by two CastEventDispatcher listeners with indices
 * 0 and 1. A GetAvailableAudioQualities event replaces the available qualities. A
 * RemoteAudioQualityChanged event updates selectedQuality and emits
 * SourceEvent.AudioQualityChanged. getPlaybackAudioData reads the held remote PlayerState, and
 * dispose() unregisters both listeners before the base class disposes.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast2.PlayerSink;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.event.PlayerEventListener;
import com.bitmovin.player.core.quality.CastQualitySelector;
import com.bitmovin.player.event.PrivateCastEvent;

public class CastAudioQualitySelector extends CastQualitySelector implements PlaybackAudioSelector {
    private final PlayerEventListener audioQualitiesListener;
    private final PlayerEventListener audioQualityChangeListener;

    public CastAudioQualitySelector(PlayerSink playerSink, EventEmitter eventEmitter, SourceProvider sourceProvider) {
        super(AudioQualitySelector.AUTO_QUALITY, playerSink, eventEmitter, sourceProvider);
        // registerListeners() below reads both listener fields, so they are assigned first.
        this.audioQualitiesListener = new CastEventDispatcher(this, 0);
        this.audioQualityChangeListener = new CastEventDispatcher(this, 1);
        registerListeners();
    }

    /**
     * Static bridges that let CastEventDispatcher reach the private handlers.
     */
    public static void handleAvailableAudioQualities(CastAudioQualitySelector castAudioQualitySelector, PrivateCastEvent.GetAvailableAudioQualities getAvailableAudioQualities) {
        castAudioQualitySelector.onAvailableAudioQualities(getAvailableAudioQualities);
    }

    public static void handleRemoteAudioQualityChanged(CastAudioQualitySelector castAudioQualitySelector, PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged) {
        castAudioQualitySelector.onRemoteAudioQualityChanged(remoteAudioQualityChanged);
    }

    private final void onAvailableAudioQualities(PrivateCastEvent.GetAvailableAudioQualities getAvailableAudioQualities) {
        updateAvailableQualities(getAvailableAudioQualities.getAudioQualities());
    }

    private final void onRemoteAudioQualityChanged(PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged) {
        // Events without a target id are ignored. Whatever getQuality returns for the source id,
        // null included, becomes the event's old quality.
        if (remoteAudioQualityChanged.getTargetQualityId() == null) {
            return;
        }
        AudioQuality targetQuality = (AudioQuality) getQuality(remoteAudioQualityChanged.getTargetQualityId());
        AudioQuality sourceQuality = (AudioQuality) getQuality(remoteAudioQualityChanged.getSourceQualityId());
        // Uses reference comparison: nothing happens when the target is unknown or resolves to the
        // same object as the source. For example, a known source "a" and known target "b" set
        // selectedQuality to b and emit (a, b).
        if (targetQuality != null && targetQuality != sourceQuality) {
            this.selectedQuality = targetQuality;
            this.eventEmitter.emit(new SourceEvent.AudioQualityChanged(sourceQuality, targetQuality));
        }
    }

    @Override
    public void dispose() {
        // Removes the two listeners this subclass added in registerListeners, then lets the base
        // class finish.
        this.eventSource.off(this.audioQualitiesListener);
        this.eventSource.off(this.audioQualityChangeListener);
        super.dispose();
    }

    @Override
    public void registerListeners() {
        // The base listeners are registered first, then the two cast-quality listeners.
        super.registerListeners();
        this.eventSource.addEventListener(PrivateCastEvent.GetAvailableAudioQualities.class, this.audioQualitiesListener);
        this.eventSource.addEventListener(PrivateCastEvent.RemoteAudioQualityChanged.class, this.audioQualityChangeListener);
    }

    @Override // com.bitmovin.player.core.audio2.PlaybackAudioSelector
    public AudioQuality getPlaybackAudioData() {
        // Returns null whenever no remote player state is held.
        PlayerState playerState = this.remotePlayerState;
        if (playerState != null) {
            return playerState.getPlaybackAudioData();
        }
        return null;
    }

    @Override
    public Quality withLabel(Quality quality, String str) {
        return withLabel((AudioQuality) quality, str);
    }

    /**
     * Copies every field and replaces only the label.
     */
    public AudioQuality withLabel(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getAverageBitrate(), audioQuality.getPeakBitrate(), audioQuality.getCodec());
    }
}
