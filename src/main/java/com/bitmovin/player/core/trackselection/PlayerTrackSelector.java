/*
 * Extends a track selector with player-specific hooks. Initial parameters are built from
 * PlayerConfig, audio and video codec priority lists are served per key from maps, a
 * TrackParametersModifier can rewrite parameters per source, and unsupported tracks are reported
 * to a listener. After the base selection, selectTracks attaches the audio or video
 * SelectedIndexAdjuster to each BitmovinAdaptiveTrackSelection. The codec priority maps must be
 * set before their getters or put/remove methods are used.
 */
package com.bitmovin.player.core.trackselection;

import android.content.Context;
import android.util.Pair;

import androidx.media3.exoplayer.source.B_2;
import androidx.media3.exoplayer.trackselection.j_2;
import androidx.media3.exoplayer.trackselection.k;
import androidx.media3.exoplayer.trackselection.t_2;
import androidx.media3.exoplayer.trackselection.v_2;
import androidx.media3.exoplayer.trackselection.w_2;
import androidx.media3.exoplayer.trackselection.x_2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;

import common.Format;
import common.Timeline;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlayerTrackSelector
    extends t_2 {
    /**
     * Unset until setAudioCodecPriorities is called. The put and remove methods work on whichever
     * map was given there.
     */
    private Map audioCodecPriorities;
    private BitmovinAdaptiveTrackSelection.SelectedIndexAdjuster audioIndexAdjuster;
    private TrackParametersModifier parametersModifier;
    private BitmovinAdaptiveTrackSelection.SelectedIndexAdjuster videoIndexAdjuster;
    private Map videoCodecPriorities;
    private TrackNotSupportedListener trackNotSupportedListener;

    public interface TrackNotSupportedListener {
        void onTrackNotSupported(String str, Format format);
    }

    public PlayerTrackSelector(Context context, v_2 trackSelectionFactory, PlayerConfig playerConfig) {
        super(createTrackSelectionParameters(playerConfig), trackSelectionFactory, context);
    }

    private static k createTrackSelectionParameters(PlayerConfig playerConfig) {
        // The stored flag is the inverse of the tweak, so enabling main content decoding during
        // ads writes false into field A of the builder seeded from k.D.
        boolean disableDecoding = !playerConfig.getTweaksConfig().getEnableMainContentDecodingDuringAds();
        j_2 buildUpon = new j_2(k.D);
        buildUpon.A = disableDecoding;
        return new k(buildUpon);
    }

    // Returns the id of an emsg format without its ":emsg" suffix.
    private static String getEmsgSchemeId(Format format) {
        String id;
        // Only formats with the emsg MIME type and an id ending in ":emsg" qualify. For example,
        // id "abc:emsg" yields "abc" by dropping the five suffix characters, while a null id or
        // any other MIME type yields null.
        if ("application/x-emsg".equals(format.sampleMimeType) && (id = format.id) != null && id.endsWith(":emsg")) {
            return id.substring(0, id.length() - 5);
        }
        return null;
    }

    @Override
    public List getAudioCodecPriorities(String str) {
        // A missing key gives an empty list instead of null.
        List list = (List) this.audioCodecPriorities.get(str);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public k getParameters(B_2 mediaPeriodId, Timeline timeline, x_2 mappedTrackInfo) {
        k parameters = super.getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        String sourceIdForMediaPeriod = TimelineUtilsKt.getSourceIdForMediaPeriod(timeline, mediaPeriodId);
        // The modifier runs only when a source id is found for the media period and a modifier has
        // been set. Otherwise the base parameters are returned as they are.
        return (sourceIdForMediaPeriod == null || this.parametersModifier == null) ? parameters : this.parametersModifier.modifyParameters(parameters, sourceIdForMediaPeriod, mediaPeriodId, mappedTrackInfo);
    }

    @Override
    public List getVideoCodecPriorities(String str) {
        List list = (List) this.videoCodecPriorities.get(str);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public void onTrackNotSupportedForAdaptation(String str, Format format) {
        // Read into a local once, so the null check and the call use the same listener. With no
        // listener the event is dropped.
        TrackNotSupportedListener trackNotSupportedListener = this.trackNotSupportedListener;
        if (trackNotSupportedListener != null) {
            trackNotSupportedListener.onTrackNotSupported(str, format);
        }
    }

    @Override
    public Pair selectTracks(x_2 mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, B_2 mediaPeriodId, Timeline timeline, Boolean skipAdjustment) {
        Pair selectTracks = super.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline, skipAdjustment);
        // When skipAdjustment is true, the base result is returned without attaching adjusters, so
        // each selection keeps whatever listener it already had.
        if (skipAdjustment.booleanValue()) {
            return selectTracks;
        }
        int i = 0;
        while (true) {
            // The pair's second element holds the track selections, indexed in step with the
            // renderer entries of mappedTrackInfo.b.
            w_2[] trackSelectionArr = (w_2[]) selectTracks.second;
            if (i >= trackSelectionArr.length) {
                return selectTracks;
            }
            w_2 trackSelection = trackSelectionArr[i];
            if (trackSelection instanceof BitmovinAdaptiveTrackSelection) {
                BitmovinAdaptiveTrackSelection bitmovinAdaptiveTrackSelection = (BitmovinAdaptiveTrackSelection) trackSelection;
                // Track type 1 is audio, 2 is video.
                int trackType = mappedTrackInfo.b[i];
                // Selections for other track types, and selections of other classes, are left
                // untouched.
                if (trackType != 1) {
                    if (trackType == 2) {
                        bitmovinAdaptiveTrackSelection.setSelectionListener(this.videoIndexAdjuster);
                    }
                } else {
                    bitmovinAdaptiveTrackSelection.setSelectionListener(this.audioIndexAdjuster);
                }
            }
            i++;
        }
    }

    public void setAudioCodecPriorities(Map map) {
        this.audioCodecPriorities = map;
    }

    public void setParametersModifier(TrackParametersModifier trackParametersModifier) {
        this.parametersModifier = trackParametersModifier;
    }

    public void setTrackNotSupportedListener(TrackNotSupportedListener trackNotSupportedListener2) {
        this.trackNotSupportedListener = trackNotSupportedListener2;
    }

    /**
     * Adds or replaces the list for one key in the map set earlier. That map must be set and must
     * accept put.
     */
    public void putAudioCodecPriorities(String str, List list) {
        this.audioCodecPriorities.put(str, list);
    }

    public void removeAudioCodecPriorities(String str) {
        this.audioCodecPriorities.remove(str);
    }

    @Override
    public boolean shouldExcludeOtherTrack(Format format, String str, String str2) {
        String emsgSchemeId = getEmsgSchemeId(format);
        // True only for emsg formats whose scheme id differs from both given strings. A format
        // with no emsg scheme id is never excluded here.
        return emsgSchemeId != null && !emsgSchemeId.equals(str) && !emsgSchemeId.equals(str2);
    }

    /**
     * Public wrapper around the inherited invalidate().
     */
    public void invalidate2() {
        invalidate();
    }

    public void setVideoCodecPriorities(Map map) {
        this.videoCodecPriorities = map;
    }

    public void setVideoIndexAdjuster(BitmovinAdaptiveTrackSelection.SelectedIndexAdjuster selectedIndexAdjuster) {
        this.videoIndexAdjuster = selectedIndexAdjuster;
    }

    public void putVideoCodecPriorities(String str, List list) {
        this.videoCodecPriorities.put(str, list);
    }

    public void removeVideoCodecPriorities(String str) {
        this.videoCodecPriorities.remove(str);
    }
}
