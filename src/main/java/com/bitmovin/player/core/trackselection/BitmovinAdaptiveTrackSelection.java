/*
 * Customizes adaptive track selection. A factory derives the bandwidth fraction and buffer
 * thresholds from PlayerConfig. Each selection lets an optional SelectedIndexAdjuster, attached by
 * PlayerTrackSelector.selectTracks, override the index chosen by the base adaptive logic after
 * every update. The selection never cancels chunk loads, and its discontinuity, play-when-ready
 * and rebuffer callbacks do nothing.
 */
package com.bitmovin.player.core.trackselection;

import androidx.media3.exoplayer.source.chunk.f_2;
import androidx.media3.exoplayer.source.chunk.q_2;
import androidx.media3.exoplayer.trackselection.b_2;
import androidx.media3.exoplayer.trackselection.c_2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.media.TimeConverter;

import common.SelectedTrack;
import app.ui.kids.DoubleUtils;
import util.Clock;

import java.util.List;

public class BitmovinAdaptiveTrackSelection
    extends c_2 {
    /**
     * Null until setSelectionListener is called, and while it is null updateSelectedTrack keeps
     * the base selection.
     */
    private SelectedIndexAdjuster selectionListener;

    public static final class AdaptiveTrackSelectionFactory
        extends b_2 {
        private final PlayerConfig config;

        public AdaptiveTrackSelectionFactory(PlayerConfig config) {
            super(toBandwidthFraction(config.getAdaptationConfig().getQualityStabilityBalance()));
            this.config = config;
        }

        // Maps the quality stability balance onto a bandwidth fraction between 0.5 and 1.0.
        private static float toBandwidthFraction(float f) {
            // For example, 0.4 maps to 0.4 * 0.5 + 0.5 = 0.7, and the clamp keeps out-of-range
            // input inside the stated range.
            return (DoubleUtils.clamp(f, 0.0f, 1.0f) * 0.5f) + 0.5f;
        }

        @Override
        public androidx.media3.exoplayer.trackselection.c_2 createAdaptiveTrackSelection(SelectedTrack selectedTrack, int[] tracks, int type, androidx.media3.exoplayer.upstream.h_2 bandwidthMeter, List list) {
            long longValue;
            long longValue2;
            // When this tweak is set, its value converted by TimeConverter.toMilliseconds replaces
            // both the minimum buffer for a quality increase and the minimum duration retained
            // after discard. Otherwise both come from the inherited factory fields.
            Double minForwardBufferLevelForQualityIncrease = this.config.getTweaksConfig().getMinForwardBufferLevelForQualityIncrease();
            if (minForwardBufferLevelForQualityIncrease != null) {
                longValue2 = TimeConverter.toMilliseconds(minForwardBufferLevelForQualityIncrease.doubleValue());
                longValue = longValue2;
            } else {
                longValue = this.minDurationToRetainAfterDiscardMs;
                longValue2 = this.minDurationForQualityIncreaseMs;
            }
            // The remaining thresholds, the bandwidth fraction passed to the superclass
            // constructor and the clock all come from inherited factory state.
            return new BitmovinAdaptiveTrackSelection(selectedTrack, tracks, type, bandwidthMeter, longValue2, this.maxDurationForQualityDecreaseMs, longValue, this.maxWidthToDiscard, this.maxHeightToDiscard, this.bandwidthFraction, this.bufferedFractionToLiveEdgeForQualityIncrease, list, this.clock);
        }
    }

    public interface SelectedIndexAdjuster {
        int adjustSelectedIndex(SelectedTrack selectedTrack, int previousIndex, int selectedIndex);
    }

    public BitmovinAdaptiveTrackSelection(SelectedTrack selectedTrack, int[] tracks, int type, androidx.media3.exoplayer.upstream.h_2 bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List list, Clock clock) {
        super(selectedTrack, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, list, clock);
    }

    public void setSelectionListener(SelectedIndexAdjuster selectedIndexAdjuster) {
        this.selectionListener = selectedIndexAdjuster;
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, f_2 loadingChunk, List queue) {
        // Always false, so a chunk that is already loading is never cancelled by this selection.
        return false;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, q_2[] mediaChunkIterators) {
        SelectedIndexAdjuster selectedIndexAdjuster;
        // Captured before the base update overwrites selectedIndex, so the adjuster can compare
        // the old and new choices.
        int previousIndex = this.selectedIndex;
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        if (!(this.selectionListener == null || (selectedIndexAdjuster = this.selectionListener) == null)) {
            int newIndex = this.selectedIndex;
            // The adjuster receives the current formats and both indices and may return any int.
            int adjustSelectedIndex = selectedIndexAdjuster.adjustSelectedIndex(new SelectedTrack(this.formats), previousIndex, newIndex);
            // Results outside 0 to length - 1 are ignored and the base choice stands. For example,
            // with length 4 a return of 4 or -1 leaves the index chosen by super.
            if (adjustSelectedIndex >= 0 && adjustSelectedIndex < this.length) {
                this.selectedIndex = adjustSelectedIndex;
                // The reason is set only when the adjusted index differs from the previous one.
                // With previous 2, an adjusted 1 sets it, while an adjusted 2 keeps the reason
                // from the base update.
                if (previousIndex != adjustSelectedIndex) {
                    this.reason = 10000;
                }
            }
        }
    }

    /**
     * These overrides are empty and do not call super, so the base class's handling of these
     * events does not run.
     */
    @Override
    public void onDiscontinuity() {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public void onRebuffer() {
    }
}
