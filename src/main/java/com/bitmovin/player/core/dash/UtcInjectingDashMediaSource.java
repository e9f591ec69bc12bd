/*
 * Extends the media3 DASH media source so a live stream's UTC time can come from an external
 * UtcProvider. While the provider reports UTC unresolved, each loaded manifest gets a marker
 * timing element with scheme "bitmovin:utc:injection", and resolveUtcTimingElement answers that
 * marker, or any element once UTC is resolved, with the provider's timestamp. Periods are built as
 * EmsgMediaPeriod, h_2 timelines are wrapped in AdjustableDashTimeline with their start-position
 * flag taken from utcInjectionEnabled, and the manifest callback stops retrying on non-retriable
 * errors. UtcDashMediaSourceFactory builds each source and hands it the provider and exclusion
 * list.
 */
package com.bitmovin.player.core.dash;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.dash.l;
import androidx.media3.exoplayer.dash.manifest.w_2;
import androidx.media3.exoplayer.source.k;
import androidx.media3.exoplayer.source.z_2;
import androidx.media3.exoplayer.upstream.A_2;
import androidx.media3.exoplayer.upstream.B_2;
import androidx.media3.exoplayer.upstream.j_2;
import androidx.media3.exoplayer.upstream.s;
import androidx.media3.exoplayer.upstream.u_2;
import androidx.media3.exoplayer.upstream.y_2;

import com.bitmovin.player.core.datasource.ResultLoadable;
import com.bitmovin.player.core.error.ErrorClassifier;

import e2.G_2;
import e2.e0_2;

import java.io.IOException;
import java.util.List;

public class UtcInjectingDashMediaSource
extends l {
    /**
     * Fixed at construction and copied onto every h_2 timeline in refreshSourceInfo; false makes
     * the timeline compute its own projection-based start position.
     */
    private boolean utcInjectionEnabled;
    /**
     * Null until setUtcProvider is called; while null, manifests are not rewritten and every
     * timing element goes to the base resolver.
     */
    private UtcProvider utcProvider;

    public UtcInjectingDashMediaSource(G_2 mediaItemConfig, androidx.media3.exoplayer.dash.manifest.c_2 manifest, androidx.media3.datasource.e_2 manifestDataSourceFactory, A_2 manifestParser, androidx.media3.exoplayer.dash.b_2 chunkSourceFactory, k compositeSequenceableLoaderFactory, j_2 unusedConfig, o2.l drmSessionManager, s loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, int notifyManifestIntervalMs, boolean utcInjectionEnabled, long minLiveStartPositionUs) {
        super(mediaItemConfig, manifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs, minLiveStartPositionUs);
        this.utcInjectionEnabled = utcInjectionEnabled;
        // The interval is stored through setNotifyManifestIntervalMs, which writes the inherited
        // DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS field rather than a field of this class.
        this.setNotifyManifestIntervalMs(notifyManifestIntervalMs);
    }

    // Adds a marker UTC timing element to the loaded manifest while the UTC time is still unresolved.
    private B_2 withInjectedUtcTiming(B_2 loadable) {
        UtcProvider utcProvider = this.utcProvider;
        // The marker is added only while a provider exists, has not resolved UTC yet and the
        // loadable carries a manifest; otherwise the loadable is returned as it came.
        if (utcProvider != null && !utcProvider.isUtcResolved() && loadable.getResult() != null) {
            ResultLoadable resultLoadable = new ResultLoadable(loadable);
            // The rewritten manifest keeps every other field and replaces any existing timing
            // element; the marker's value is empty because the time itself comes from the
            // provider.
            androidx.media3.exoplayer.dash.manifest.c_2 manifest = DashManifestUtil.withUtcTiming((androidx.media3.exoplayer.dash.manifest.c_2) resultLoadable.getResult(), new w_2("bitmovin:utc:injection", ""));
            resultLoadable.setResult(manifest);
            return resultLoadable;
        }
        return loadable;
    }

    @Override
    public z_2 createPeriod(androidx.media3.exoplayer.source.B_2 mediaPeriodId, androidx.media3.exoplayer.upstream.c_2 allocator, long startPositionUs) {
        // Period ids count up from firstPeriodId, so id 7 with firstPeriodId 5 gives period index
        // 2, and the new period gets id 5 + 2 = 7 back.
        int periodIndex = (Integer) mediaPeriodId.a - this.firstPeriodId;
        androidx.media3.exoplayer.source.G_2 eventDispatcher = this.createEventDispatcher(mediaPeriodId);
        o2.h_2 drmEventDispatcher = this.createDrmEventDispatcher(mediaPeriodId);
        androidx.media3.exoplayer.dash.e_2 mediaPeriod = new EmsgMediaPeriod(this.firstPeriodId + periodIndex, this.manifest, this.baseUrlExclusionList, periodIndex, this.chunkSourceFactory, this.mediaTransferListener, null, this.drmSessionManager, drmEventDispatcher, this.loadErrorHandlingPolicy, eventDispatcher, this.elapsedRealtimeOffsetMs, this.manifestLoadErrorThrower, allocator, this.compositeSequenceableLoaderFactory, this.playerEmsgCallback, this.getPlayerId());
        // The period is stored under its id in the inherited periodsById map before it is
        // returned.
        this.periodsById.put(mediaPeriod.id, mediaPeriod);
        return mediaPeriod;
    }

    @Override
    public e0_2 getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public void onManifestLoadCompleted(B_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // The manifest is rewritten before the base class handles it, so the base class sees the
        // marker as this manifest's UTC timing element.
        super.onManifestLoadCompleted(this.withInjectedUtcTiming(loadable), elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public void refreshSourceInfo(e0_2 timeline) {
        if (!(timeline instanceof androidx.media3.exoplayer.dash.h_2)) {
            super.refreshSourceInfo(timeline);
            return;
        }
        // A timeline that is already an AdjustableDashTimeline is reused rather than wrapped
        // twice; any other h_2 timeline is copied into a new one.
        if (!(timeline instanceof AdjustableDashTimeline)) {
            timeline = new AdjustableDashTimeline((androidx.media3.exoplayer.dash.h_2) timeline);
        }
        ((AdjustableDashTimeline) timeline).setUseDefaultStartPosition(this.utcInjectionEnabled);
        // The flag is set on every refresh, so a reused timeline also picks up the current
        // utcInjectionEnabled value.
        super.refreshSourceInfo(timeline);
    }

    @Override
    public void resolveUtcTimingElement(w_2 utcTimingElement) {
        UtcProvider utcProvider = this.utcProvider;
        if (utcProvider != null) {
            // Once the provider reports UTC resolved, any timing element, whatever its scheme, is
            // answered with the provider's timestamp instead of the element's own source.
            if (utcProvider.isUtcResolved()) {
                this.onUtcTimestampResolved(this.utcProvider.getUtcTimestamp());
                return;
            }
            String scheme = utcTimingElement.a;
            int value = Util.SDK_INT;
            // While UTC is unresolved only the injected marker is answered from the provider, and
            // the timestamp is read even though isUtcResolved returned false.
            if ("bitmovin:utc:injection".equals(scheme)) {
                this.onUtcTimestampResolved(this.utcProvider.getUtcTimestamp());
                return;
            }
        }
        // Reached when no provider is set or the scheme is not the marker, so real timing elements
        // still resolve through the base class.
        super.resolveUtcTimingElement(utcTimingElement);
    }

    public void setNotifyManifestIntervalMs(int notifyManifestIntervalMs) {
        DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS = notifyManifestIntervalMs;
    }

    public void setUtcProvider(UtcProvider utcProvider) {
        this.utcProvider = utcProvider;
    }

    @Override
    public void startLoadingManifest() {
        if (!(this.manifestCallback instanceof UtcAwareManifestCallback)) {
            // The base manifest callback is replaced once; the instanceof check stops later
            // reloads from creating a new callback each time.
            this.manifestCallback = new UtcAwareManifestCallback();
        }
        super.startLoadingManifest();
    }

    public class AdjustableDashTimeline
    extends androidx.media3.exoplayer.dash.h_2 {
        private boolean useDefaultStartPosition;

        public AdjustableDashTimeline(androidx.media3.exoplayer.dash.h_2 timeline) {
            this(timeline.presentationStartTimeMs, timeline.windowStartTimeMs, timeline.elapsedRealtimeEpochOffsetMs, timeline.firstPeriodId, timeline.offsetInFirstPeriodUs, timeline.windowDurationUs, timeline.windowDefaultStartPositionUs, timeline.manifest, timeline.mediaItem);
        }

        public AdjustableDashTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodId, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs, androidx.media3.exoplayer.dash.manifest.c_2 manifest, G_2 mediaItemConfig) {
            // The last superclass argument is mediaItemConfig.c only when manifest.d is set, and
            // null otherwise.
            super(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, firstPeriodId, offsetInFirstPeriodUs, windowDurationUs, windowDefaultStartPositionUs, manifest, mediaItemConfig, manifest.d ? mediaItemConfig.c : null);
            // New timelines start with the base behaviour; refreshSourceInfo then sets the flag
            // from utcInjectionEnabled.
            this.useDefaultStartPosition = true;
        }

        @Override
        public long getAdjustedWindowDefaultStartPositionUs(long defaultPositionProjectionUs) {
            if (this.useDefaultStartPosition) {
                return super.getAdjustedWindowDefaultStartPositionUs(defaultPositionProjectionUs);
            }
            // Otherwise the start is the stored default plus any positive projection. Example:
            // default 10000000 µs, projection 3000000 µs and window 12000000 µs give 13000000,
            // past the window, so C.TIME_UNSET; a projection of zero or less returns 10000000 as
            // is.
            long defaultStartPositionUs = this.windowDefaultStartPositionUs;
            // Without the manifest's d flag the projection is ignored and the stored default is
            // returned.
            if (!this.manifest.d) {
                return defaultStartPositionUs;
            }
            if (defaultPositionProjectionUs > 0L) {
                defaultStartPositionUs += defaultPositionProjectionUs;
                // The projected position lies beyond the current window.
                if (defaultStartPositionUs > this.windowDurationUs) {
                    return C.TIME_UNSET;
                }
            }
            return defaultStartPositionUs;
        }

        public void setUseDefaultStartPosition(boolean useDefaultStartPosition) {
            this.useDefaultStartPosition = useDefaultStartPosition;
        }
    }

    public class UtcAwareManifestCallback
    extends androidx.media3.exoplayer.dash.k {
        public UtcAwareManifestCallback() {
            super(UtcInjectingDashMediaSource.this);
        }

        @Override
        public u_2 onLoadError(B_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // Errors that ErrorClassifier reports as non-retriable return y_2.l at once; all
            // others go to the base handling with their error count.
            if (ErrorClassifier.isNonRetriable(error)) {
                return y_2.l;
            }
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    public static final class UtcDashMediaSourceFactory
    extends DashMediaSource$Factory {
        /**
         * Null leaves each new source's inherited baseUrlExclusionList as it is.
         */
        private androidx.media3.exoplayer.dash.a_2 baseUrlExclusions = null;
        /**
         * Handed to each source as its notifyManifestIntervalMs argument, default 5000.
         */
        private int livePresentationDelayMs = 5000;
        /**
         * Default true, which keeps the base start-position behaviour in every timeline.
         */
        private boolean utcInjectionEnabled = true;
        private UtcProvider utcProvider;

        public UtcDashMediaSourceFactory(androidx.media3.exoplayer.dash.b_2 chunkSourceFactory, androidx.media3.datasource.e_2 manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }

        @Override
        public l createMediaSource(G_2 mediaItemConfig) {
            // getClass on mediaItemConfig.b throws NullPointerException if it is null, so a source
            // is only built for an item carrying that value.
            mediaItemConfig.b.getClass();
            A_2 manifestParser = this.manifestParser;
            if (manifestParser == null) {
                // A default parser is built for each source when none was configured.
                manifestParser = new androidx.media3.exoplayer.dash.manifest.e_2();
            }
            List streamKeys = mediaItemConfig.b.e;
            // A non-empty stream key list wraps the parser in S7.q_2; an empty list leaves it
            // unwrapped.
            A_2 parser = !streamKeys.isEmpty() ? new S7.q_2(6, manifestParser, streamKeys) : manifestParser;
            // The source gets a null manifest and a null unusedConfig, and its DRM session manager
            // is fetched per media item.
            UtcInjectingDashMediaSource utcInjectingDashMediaSource = new UtcInjectingDashMediaSource(mediaItemConfig, null, this.manifestDataSourceFactory, parser, this.chunkSourceFactory, this.compositeSequenceableLoaderFactory, null, this.drmSessionManagerProvider.get(mediaItemConfig), this.loadErrorHandlingPolicy, this.fallbackTargetLiveOffsetMs, this.livePresentationDelayMs, this.utcInjectionEnabled, this.minLiveStartPositionUs);
            // The provider is set after construction and may still be null, in which case the
            // source injects no marker.
            utcInjectingDashMediaSource.setUtcProvider(this.utcProvider);
            androidx.media3.exoplayer.dash.a_2 baseUrlExclusions = this.baseUrlExclusions;
            if (baseUrlExclusions != null) {
                // Only a configured list replaces the source's base URL exclusion list.
                utcInjectingDashMediaSource.baseUrlExclusionList = baseUrlExclusions;
            }
            return utcInjectingDashMediaSource;
        }

        public void setBaseUrlExclusionList(androidx.media3.exoplayer.dash.a_2 baseUrlExclusions) {
            this.baseUrlExclusions = baseUrlExclusions;
        }

        public void setLivePresentationDelayMs(int livePresentationDelayMs) {
            this.livePresentationDelayMs = livePresentationDelayMs;
        }

        public void setUtcInjectionEnabled(boolean utcInjectionEnabled) {
            this.utcInjectionEnabled = utcInjectionEnabled;
        }

        public void setUtcProvider(UtcProvider utcProvider) {
            this.utcProvider = utcProvider;
        }
    }

    /**
     * isUtcResolved decides whether the source injects the marker or answers every timing element
     * from getUtcTimestamp.
     */
    public static interface UtcProvider {
        public long getUtcTimestamp();

        public boolean isUtcResolved();
    }

}
