// Stand-in for media3's TrackGroupArray as the HLS stand-ins hand it, under its obfuscated name: b is the list of groups.
package androidx.media3.exoplayer.source;

import java.util.List;

public final class s0_2 {
    public final List<?> b;

    public s0_2(List<?> b) {
        this.b = b;
    }
}
