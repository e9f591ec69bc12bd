// Adapter: media3's AnalyticsListener under its obfuscated name.
package androidx.media3.exoplayer.analytics;

public interface c_2 extends AnalyticsListener {
}
