/*
 * Audio-specific BaseQualitySelector: it turns formats into AudioQuality values labelled in kbps,
 * accepts only MIME types containing "audio", and sends a MediaFiltered source warning for each
 * format given to addFormat. Once the base class has refreshed its qualities in updateQualities,
 * any pending AudioQuality is matched by bitrate and selected, and "auto" is selected when nothing
 * matches. isReady() always returns false and resolveLabel always returns null.
 */
package com.bitmovin.player.core.audio2;

import android.os.Handler;

import androidx.media3.exoplayer.trackselection.v_2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.error.ConfigService;
import com.bitmovin.player.core.error.InternalSource;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.media.MimeTypeResolver;
import com.bitmovin.player.core.quality.BaseQualitySelector;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import e2.f0_2;
import e2.q_2;

import java.util.Iterator;

public class AudioTrackSelector extends BaseQualitySelector implements AudioQualitySelector {
    /**
     * applyPendingQuality sets this to null before searching, so a pending choice is tried at most
     * once.
     */
    private AudioQuality pendingQuality;

    public AudioTrackSelector(EventEmitter eventEmitter, SourceProvider sourceProvider, ConfigService configService, ExoPlayerWrapper exoPlayerWrapper, PlayerTrackSelector playerTrackSelector, v_2 trackSelectionFactory, Handler handler) {
        // AUTO_QUALITY is the default handed to the base class; attach() runs only after super has
        // stored every dependency.
        super(1, AUTO_QUALITY, eventEmitter, sourceProvider, configService, exoPlayerWrapper, playerTrackSelector, trackSelectionFactory, handler);
        attach();
    }

    // Selects the quality whose bitrate matches the pending one, falling back to automatic selection.
    private void applyPendingQuality() {
        AudioQuality audioQuality = this.pendingQuality;
        if (audioQuality == null) {
            return;
        }
        int bitrate = audioQuality.getBitrate();
        // Cleared before the loop so that a later updateQualities does not retry the same request.
        this.pendingQuality = null;
        Iterator it = this.qualities.iterator();
        while (it.hasNext()) {
            AudioQuality audioQuality2 = (AudioQuality) it.next();
            // The first quality with an equal bitrate wins. For example, a pending 128000 checked
            // against qualities of 64000 and 128000 selects the second quality's id.
            if (MimeTypeResolver.areEqual(Integer.valueOf(audioQuality2.getBitrate()), Integer.valueOf(bitrate))) {
                selectQuality(audioQuality2.getId());
                return;
            }
        }
        selectQuality("auto");
    }

    @Override
    public AudioQuality createQuality(q_2 format) {
        // Integer division: a format.i of 128000 gives "128kbps", and 127999 gives "127kbps".
        String sb = format.i / 1000 + "kbps";
        String str2 = format.a;
        // When format.a is missing, the id comes from BaseQualitySelector.randomId(), so repeated
        // calls for the same format may yield different ids.
        if (str2 == null) {
            str2 = BaseQualitySelector.randomId();
        }
        return new AudioQuality(str2, sb, format.i, format.g, format.h, format.j);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isSupportedMimeType(String str) {
        // Null is rejected; any type containing "audio", such as "audio/mp4", is accepted.
        return str != null && str.contains("audio");
    }

    public void onQualityChanged(AudioQuality audioQuality, AudioQuality audioQuality2) {
    }

    @Override
    public void onQualityChanged(Quality quality, Quality quality2) {
        onQualityChanged((AudioQuality) quality, (AudioQuality) quality2);
    }

    @Override // com.bitmovin.player.core.quality.BaseQualitySelector
    public String resolveLabel(String str) {
        return null;
    }

    @Override
    public void addFormat(InternalSource internalSource, q_2 format) {
        // Without a source, no warning is sent.
        if (internalSource == null) {
            return;
        }
        internalSource.getEventSender().send(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The audio quality with ID " + format.a + ", language " + format.d + ", codecs " + format.j + " and bitrate " + format.i + " was filtered out of the playback session"));
    }

    @Override
    public Quality withLabel(Quality quality, String str) {
        return withLabel((AudioQuality) quality, str);
    }

    public AudioQuality withLabel(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getAverageBitrate(), audioQuality.getPeakBitrate(), audioQuality.getCodec());
    }

    @Override
    public void updateQualities(f0_2 track) {
        super.updateQualities(track);
        // Runs after super so the bitrate match sees the refreshed quality list.
        applyPendingQuality();
    }
}
