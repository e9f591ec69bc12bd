/*
 * Builds each selected track group's sample stream as a PlayerChunkSampleStream. buildSampleStream
 * reads the emsg and extra track-group indices from the track group info and lays their formats
 * out as parallel format and type arrays. It then obtains a chunk source from the chunk source
 * factory, attaching an emsg handler only when the manifest's d flag is set and an emsg track
 * exists, and records the new stream with that handler. The constructor forwards to its
 * superclass.
 */
package com.bitmovin.player.core.dash;

import androidx.media3.datasource.z_2;
import androidx.media3.exoplayer.analytics.F_2;
import androidx.media3.exoplayer.dash.t_2;
import androidx.media3.exoplayer.dash.u_2;
import androidx.media3.exoplayer.source.G_2;
import androidx.media3.exoplayer.source.k;
import androidx.media3.exoplayer.trackselection.w_2;
import androidx.media3.exoplayer.upstream.j_2;
import androidx.media3.exoplayer.upstream.s;

import com.bitmovin.player.core.chunk.PlayerChunkSampleStream;

import e2.f0_2;
import e2.q_2;

import java.util.ArrayList;

import o2.l;

public class EmsgMediaPeriod
extends androidx.media3.exoplayer.dash.e_2 {
    /**
     * Accepts unusedConfig but does not pass it to the superclass; every other argument is
     * forwarded in the same order.
     */
    public EmsgMediaPeriod(int id, androidx.media3.exoplayer.dash.manifest.c_2 manifest, androidx.media3.exoplayer.dash.a_2 baseUrlExclusionList, int periodIndex, androidx.media3.exoplayer.dash.b_2 chunkSourceFactory, z_2 transferListener, j_2 unusedConfig, l drmSessionManager, o2.h_2 drmEventDispatcher, s loadErrorHandlingPolicy, G_2 mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs, androidx.media3.exoplayer.upstream.z_2 manifestLoaderErrorThrower, androidx.media3.exoplayer.upstream.c_2 allocator, k compositeSequenceableLoaderFactory, t_2 playerEmsgCallback, F_2 playerId) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, transferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs, manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }

    @Override
    public androidx.media3.exoplayer.source.chunk.l buildSampleStream(androidx.media3.exoplayer.dash.d_2 trackGroupInfo, w_2 trackSelection, long positionUs) {
        // A group index of -1 means that track is absent; a present emsg group adds exactly one
        // embedded track, built from its first format only.
        int emsgGroupIndex = trackGroupInfo.f;
        boolean hasEmsgTrack = emsgGroupIndex != -1;
        f0_2 emsgTrackGroup;
        int embeddedTrackCount;
        if (hasEmsgTrack) {
            emsgTrackGroup = this.trackGroups.a(emsgGroupIndex);
            embeddedTrackCount = 1;
        } else {
            embeddedTrackCount = 0;
            emsgTrackGroup = null;
        }
        int extraGroupIndex = trackGroupInfo.g;
        boolean hasExtraTracks = extraGroupIndex != -1;
        f0_2 extraTrackGroup;
        if (hasExtraTracks) {
            extraTrackGroup = this.trackGroups.a(extraGroupIndex);
            // Every format of the extra group becomes its own embedded track, so the count grows
            // by that group's size.
            embeddedTrackCount += extraTrackGroup.a;
        } else {
            extraTrackGroup = null;
        }
        // The two arrays are parallel, slot i holding the format and type code of embedded track
        // i, emsg first. Example: an emsg track plus an extra group of 2 formats gives a count of
        // 3, with slot 0 typed 5 and slots 1 and 2 typed 3.
        q_2[] embeddedTrackFormats = new q_2[embeddedTrackCount];
        int[] embeddedTrackTypes = new int[embeddedTrackCount];
        int embeddedTrackIndex;
        if (hasEmsgTrack) {
            embeddedTrackFormats[0] = emsgTrackGroup.d[0];
            embeddedTrackTypes[0] = 5;
            embeddedTrackIndex = 1;
        } else {
            embeddedTrackIndex = 0;
        }
        ArrayList extraFormats = new ArrayList<>();
        if (hasExtraTracks) {
            for (int i = 0; i < extraTrackGroup.a; i++) {
                q_2 format = extraTrackGroup.d[i];
                embeddedTrackFormats[embeddedTrackIndex] = format;
                embeddedTrackTypes[embeddedTrackIndex] = 3;
                // The extra formats are also gathered into their own list because the chunk source
                // receives them in that form.
                extraFormats.add(format);
                embeddedTrackIndex++;
            }
        }
        // Event messages are only handled by the player for dynamic manifests.
        u_2 trackEmsgHandler = this.manifest.d && hasEmsgTrack ? this.playerEmsgHandler.a() : null;
        // The handler may be null here; whether an emsg track exists is passed to the chunk source
        // as a separate flag.
        androidx.media3.exoplayer.dash.c_2 chunkSource = this.chunkSourceFactory.createDashChunkSource(this.manifestLoaderErrorThrower, this.manifest, this.baseUrlExclusionList, this.periodIndex, trackGroupInfo.a, trackSelection, trackGroupInfo.b, this.elapsedRealtimeOffsetMs, hasEmsgTrack, extraFormats, trackEmsgHandler, this.transferListener, this.playerId, null);
        PlayerChunkSampleStream sampleStream = new PlayerChunkSampleStream(trackGroupInfo.b, embeddedTrackTypes, embeddedTrackFormats, chunkSource, this, this.allocator, positionUs, this.drmSessionManager, this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.mediaSourceEventDispatcher);
        // The stream is stored with its handler, null included, while holding this instance's
        // lock, so concurrent builds do not interleave their map updates.
        synchronized (this) {
            this.trackEmsgHandlerBySampleStream.put(sampleStream, trackEmsgHandler);
            return sampleStream;
        }
    }
}
