// Stand-in for an obfuscated media3 callback with one no-argument step.
package androidx.media3.exoplayer.trackselection;

public interface z_2 {
    void c();
}
