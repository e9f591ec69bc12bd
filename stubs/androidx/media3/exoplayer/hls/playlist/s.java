// Stand-in for media3 HLS's playlist tracker under its obfuscated name (the HLS module is not served); the files only name the type.
package androidx.media3.exoplayer.hls.playlist;

public interface s {
}
