// Adapter: media3's Clock under a made-up name.
package util;

public interface AnalyticsSource extends androidx.media3.common.util.Clock {
}
