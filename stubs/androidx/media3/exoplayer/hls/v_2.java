// Stand-in for media3 HLS's sample stream wrapper under its obfuscated name (the HLS module is not served): its track groups.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.s0_2;

public interface v_2 {
    s0_2 getTrackGroups();
}
