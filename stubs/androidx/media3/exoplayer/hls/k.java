// Stand-in for media3 HLS's data source factory under its obfuscated name (the HLS module is not served).
package androidx.media3.exoplayer.hls;

public interface k extends HlsDataSourceFactory {
}
