// Stand-in for media3's MediaPeriod, as far as the files read it, under its obfuscated name: its track groups.
package androidx.media3.exoplayer.source;

public interface z_2 {
    s0_2 getTrackGroups();
}
