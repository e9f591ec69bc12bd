/*
 * Implements many single-method callbacks in one class, with the integer kind choosing what each
 * method does. readJson decodes report frames and segments from JSON, apply converts values (codec
 * data to UTF-8 JSON bytes, track streams to type or group descriptions, media details to a
 * Bundle), and the other methods supply dates, rank media codecs by name, build an HLS playlist
 * tracker, forward transport payloads or notify playback listeners. Kinds are not checked against
 * the method called, so a branch that casts its argument throws ClassCastException when given
 * another type. Nested adapters are made on demand, such as kind 2 for list elements and kind 19
 * for tracks.
 */
package app.serialization;

import providers.Provider;

import collect.ListBuilder;
import collect.TrackUtils;

import components.Payload;

import report.Codecs;
import report.Frame;
import report.Segment;

import android.os.Bundle;
import android.util.Base64;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.hls.playlist.o_2;
import androidx.media3.exoplayer.hls.playlist.p_2;
import androidx.media3.exoplayer.hls.playlist.s;
import androidx.media3.exoplayer.hls.v_2;
import androidx.media3.exoplayer.mediacodec.y_2;
import androidx.media3.exoplayer.source.s0_2;
import androidx.media3.exoplayer.trackselection.z_2;

import com.bitmovin.player.core.c.B_2;
import com.bitmovin.player.core.ima.j_2;
import com.bitmovin.player.core.offline3.r_2;
import com.cyvinex.s2s.s2sagent.S2SAgent;
import com.cyvinex.s2s.s2sagent.StreamPositionCallback;
import com.cyvinex.s2s.utils.IDGen;
import com.google.firebase.datatransport.TransportRegistrar;

import media.DecodeResult;
import media.EventTime;
import media.MediaInfo;
import media.PlaybackListener;
import media.SelectedTrack;

import util.AnalyticsSource;
import util.MetaSink;
import util.MetaSource;
import util.Util;

import mapping.Mapper;

import messages.MessageSink;

import calls.Invoker;

import values.Described;

import format.Formatter;
import observe.Observer;
import notifications.Notifier;

import strings.StringBuilders;

import text.CueGroup;

public final class MultiAdapter implements JsonDecoder, Mapper, Invoker, MessageSink, Provider, 
        MetaSource, MetaSink, p_2, y_2, z_2, B_2, Formatter, com.bitmovin.player.core.v.l, StreamPositionCallback, Observer, Notifier {
    /**
     * Selects the behaviour of every overridden method; values with no matching case fall to that
     * method's default branch.
     */
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind 21 and does not keep the owner, so every switching method takes its default
     * branch.
     */
    public MultiAdapter(j_2 owner) {
        this.kind = 21;
    }

    @Override
    public Object readJson(android.util.JsonReader jsonReader) throws java.io.IOException {
        switch (kind) {
            case 0: {
                jsonReader.beginObject();
                int importance = 0;
                java.util.List recordings = null;
                // Bit 1 records that importance was read, since an int has no null to show
                // absence; name and frames are checked through null instead.
                byte seen = 0;
                String title = null;
                while (jsonReader.hasNext()) {
                    String basedirs = jsonReader.nextName();
                    basedirs.getClass();
                    switch (basedirs) {
                        case "frames":
                            // Each list element is read by a kind 2 adapter, whose readJson falls
                            // to the default branch and decodes it with FrameCodec.
                            recordings = FrameCodec.readList(jsonReader, new MultiAdapter(2));
                            if (recordings == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            title = jsonReader.nextString();
                            if (title == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            seen |= (byte) 1;
                            break;
                        default:
                            // Unknown keys are skipped, so extra fields in the input do not fail
                            // the decode.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required. For an object holding only name "a" and an empty
                // frames list, seen stays 0, so the message built below names only importance.
                if (seen == 1 && title != null && recordings != null) {
                    return new Frame(title, importance, recordings);
                }
                StringBuilder sb = new StringBuilder();
                if (title == null) {
                    sb.append(" name");
                }
                if ((seen & 1) == 0) {
                    sb.append(" importance");
                }
                if (recordings == null) {
                    sb.append(" frames");
                }
                throw new IllegalStateException(StringBuilders.formatMessage(sb, "Missing required properties:"));
            }
            case 1: {
                jsonReader.beginObject();
                // Bit 1 marks baseAddress and bit 2 marks size, so seen reaches 3 only when both
                // longs were read; uuid is optional and stays null when absent.
                byte seen = 0;
                long total = 0;
                long rowCount = 0;
                String title = null;
                String uuid = null;
                while (jsonReader.hasNext()) {
                    String basedirs = jsonReader.nextName();
                    basedirs.getClass();
                    switch (basedirs) {
                        case "name":
                            title = jsonReader.nextString();
                            if (title == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            rowCount = jsonReader.nextLong();
                            seen |= (byte) 2;
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded without line wrapping and is decoded
                            // into text with Codecs.CHARSET.
                            uuid = new String(
                                    Base64.decode(jsonReader.nextString(), Base64.NO_WRAP),
                                    Codecs.CHARSET
                            );
                            break;
                        case "baseAddress":
                            total = jsonReader.nextLong();
                            seen |= (byte) 1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Example: an object with name and baseAddress but no size leaves seen at 1, so
                // (seen & 2) is 0 and the message names size only.
                if (seen == 3 && title != null) {
                    return new Segment(total, rowCount, title, uuid);
                }
                StringBuilder sb = new StringBuilder();
                if ((seen & 1) == 0) {
                    sb.append(" baseAddress");
                }
                if ((seen & 2) == 0) {
                    sb.append(" size");
                }
                if (title == null) {
                    sb.append(" name");
                }
                throw new IllegalStateException(StringBuilders.formatMessage(sb, "Missing required properties:"));
            }
            default: {
                // Kinds other than 0 and 1, including the kind 2 list reader, decode through
                // FrameCodec.
                return FrameCodec.readJson(jsonReader);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 3: {
                Codecs codecs = (Codecs) obj;
                // Kind 3 serialises the codec data to JSON text and returns it as UTF-8 bytes.
                return FrameCodec.codec.encode(codecs)
                        .getBytes(java.nio.charset.Charset.forName("UTF-8"));
            }
            case 6: {
                return new androidx.media3.exoplayer.analytics.y_2((AnalyticsSource) obj);
            }
            case 10: {
                return TrackUtils.describeType(((androidx.media3.exoplayer.source.chunk.ChunkSampleStream) obj).primaryTrackType);
            }
            case 11: {
                s0_2 trackGroups = ((v_2) obj).getTrackGroups();
                // Each entry of the stream's track groups goes through a kind 19 adapter, which
                // yields its format, and the resulting list of formats is described as a whole.
                return TrackUtils.describeGroups(ListBuilder.mapAll(new MultiAdapter(19), trackGroups.b));
            }
            case 16: {
                return TrackUtils.describeType(((androidx.media3.exoplayer.source.chunk.ChunkSampleStream) obj).primaryTrackType);
            }
            case 17: {
                Described capability = (Described) obj;
                // Kind 17 gives the runtime class name of the wrapped value, without its package.
                return capability.getValue().getClass().getSimpleName();
            }
            case 18: {
                s0_2 trackGroups = ((androidx.media3.exoplayer.source.z_2) obj).getTrackGroups();
                return TrackUtils.describeGroups(ListBuilder.mapAll(new MultiAdapter(19), trackGroups.b));
            }
            case 19: {
                return ((SelectedTrack) obj).format;
            }
            default: {
                // The default builds a Bundle from the media details; null text fields and zero
                // track counts are left out, so a track number of 0 adds no key.
                MediaInfo mediaInfo = (MediaInfo) obj;
                mediaInfo.getClass();
                Bundle bundle = new Bundle();
                // Artwork is stored in every case, even when it is null.
                bundle.putParcelable(MediaInfo.ARTWORK_KEY, mediaInfo.artwork);
                String string = mediaInfo.title;
                if (string != null) {
                    bundle.putString(MediaInfo.TITLE_KEY, string);
                }
                String string2 = mediaInfo.artist;
                if (string2 != null) {
                    bundle.putString(MediaInfo.ARTIST_KEY, string2);
                }
                int i = mediaInfo.trackNumber;
                if (i != 0) {
                    bundle.putInt(MediaInfo.TRACK_NUMBER_KEY, i);
                }
                int i2 = mediaInfo.totalTrackCount;
                if (i2 != 0) {
                    bundle.putInt(MediaInfo.TOTAL_TRACK_COUNT_KEY, i2);
                }
                String string3 = mediaInfo.albumTitle;
                if (string3 != null) {
                    bundle.putString(MediaInfo.ALBUM_TITLE_KEY, string3);
                }
                String string4 = mediaInfo.albumArtist;
                if (string4 != null) {
                    bundle.putString(MediaInfo.ALBUM_ARTIST_KEY, string4);
                }
                return bundle;
            }
        }
    }

    @Override
    public Object b(Payload payload) {
        switch (kind) {
            case 26:
                return TransportRegistrar.c(payload);
            case 27:
                return TransportRegistrar.b(payload);
            default:
                return TransportRegistrar.a(payload);
        }
    }

    @Override
    public void c() {
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters trackSelection = androidx.media3.exoplayer.offline.l.n;
    }

    @Override
    public int e(Object obj) {
        switch (kind) {
            case 13: {
                String codecName = ((androidx.media3.exoplayer.mediacodec.m_2) obj).a;
                // Names starting with OMX.google or c2.android rank 1; below SDK 26 the MTK raw
                // audio decoder ranks -1, and everything else ranks 0. Example:
                // OMX.MTK.AUDIO.DECODER.RAW on SDK 25 gives -1, on SDK 26 gives 0.
                return (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) ? 1 : ((Util.sdkInt >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1);
            }
            default: {
                // Other kinds rank only OMX.google names above the rest, with no c2.android or SDK
                // check.
                return ((androidx.media3.exoplayer.mediacodec.m_2) obj).a.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public s f(androidx.media3.exoplayer.hls.k hls, androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy upstream, o_2 playlist) {
        return new androidx.media3.exoplayer.hls.playlist.c_2(hls, upstream, playlist);
    }

    @Override
    public void g(Object obj, EventTime eventTime) {
        androidx.media3.exoplayer.analytics.c_2 analyticsListener = (androidx.media3.exoplayer.analytics.c_2) obj;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 24: {
                // Kind 24 takes the date from IDGen; any other kind returns the current time as a
                // new Date.
                return IDGen.getCurrentDate();
            }
            default: {
                return new java.util.Date();
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 7: {
                // Kind 7 reports an unexpected player error wrapping a timeout exception, with
                // 1003 passed as the error code.
                ExoTimeoutException rendererException = new ExoTimeoutException(1);
                ((PlaybackListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(rendererException, 1003));
                break;
            }
            default: {
                ((PlaybackListener) obj).onRenderedFirstFrame();
                break;
            }
        }
    }

    @Override
    public Integer onCallback() {
        return S2SAgent.b();
    }

    @Override
    public void a(String message) {
        r_2.b(message);
    }

    /**
     * Cues and metadata are received and dropped; nothing is stored.
     */
    @Override
    public void onCues(CueGroup cueGroup) {

    }

    @Override
    public void onMetadata(DecodeResult decodeResult) {

    }
}
