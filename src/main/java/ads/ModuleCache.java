/*
 * Checks whether a cached module is present for one cache version. It uses a base64-encoded record
 * in SharedPreferences and files under an app-private directory, and reports each outcome with its
 * elapsed time to an optional MetricsSink. isInstalled holds the class-wide lock while it parses
 * the stored record and checks the files. It returns true only when the record parses and both
 * files exist.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.ads.interactivemedia.v3.internal.bqw;

import encoding.Base64Decoder;
import metrics.MetricsSink;

import java.io.File;

public final class ModuleCache {
    public static final Object lock = new Object();
    public final Context context;
    public final MetricsSink metrics;
    public final SharedPreferences preferences;
    public boolean useLiteRegistry = false;
    public final String versionSuffix;

    public ModuleCache(Context context, int cacheVersion, MetricsSink metricsSink, boolean useLiteRegistry) {
        this.context = context;
        // Both the directory and the preference key use this suffix, which is the version minus
        // one; version 3 gives "2".
        this.versionSuffix = Integer.toString(cacheVersion - 1);
        this.preferences = context.getSharedPreferences("", 0);
        this.metrics = metricsSink;
        this.useLiteRegistry = useLiteRegistry;
    }

    public final boolean isInstalled() {
        boolean exists;
        long currentTimeMillis = System.currentTimeMillis();
        // The lock is static, so checks from every instance run one at a time.
        synchronized (lock) {
            if (loadStoredProto(1) != null) {
                File cacheDir = getCacheDir();
                if (!new File(cacheDir, "pcam.jar").exists()) {
                    recordMetric(4026, currentTimeMillis);
                    exists = false;
                } else if (!new File(cacheDir, "").exists()) {
                    recordMetric(4027, currentTimeMillis);
                    exists = false;
                } else {
                    recordMetric(5019, currentTimeMillis);
                    exists = true;
                }
                return exists;
            }
            // A record that is missing, undecodable or unparsable is reported as 4025 and counts
            // as not installed.
            recordMetric(4025, currentTimeMillis);
            return false;
        }
    }

    public final File getCacheDir() {
        return new File(new File(this.context.getDir("pccache", 0), this.versionSuffix), "");
    }

    /**
     * Does nothing without a sink. A non-zero kind treats target as a LatencyReporter. Zero treats
     * it as a QueuedEventForwarder whose reporter receives the same metric id and elapsed
     * milliseconds.
     */
    public final void recordMetric(int metricId, long startTimeMs) {
        if (this.metrics != null) {
            int kind = this.metrics.kind;
            Object target = this.metrics.target;
            if (kind != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                ((LatencyReporter) target).report(metricId, currentTimeMillis - startTimeMs);
                return;
            }
            ((QueuedEventForwarder) target).reporter.report(metricId, System.currentTimeMillis() - startTimeMs);
        }
    }

    /**
     * Returns null when no string is stored or parsing fails. A bqw returns null without a metric,
     * a NullPointerException is reported as 2029, and other runtime exceptions as 2032.
     */
    public final CachedModuleInfo loadStoredProto(int type) {
        String key = this.versionSuffix;
        SharedPreferences prefs = this.preferences;
        String str = type != 1 ? prefs.getString("".concat(String.valueOf(key)), null) : prefs.getString("".concat(String.valueOf(key)), null);
        if (str == null) {
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            byte[] decode = Base64Decoder.decode(str);
            ArrayByteString bytes = ByteStrings.copyFrom(0, decode, decode.length);
            // With useLiteRegistry set, parsing uses ExtensionLookup.EMPTY instead of the default
            // registry.
            ExtensionLookup registry = this.useLiteRegistry ? ExtensionLookup.EMPTY : ExtensionLookup.getDefault();
            return (CachedModuleInfo) LiteMessage.parseFrom(CachedModuleInfo.defaultInstance, bytes, registry);
        } catch (bqw e) {
            return null;
        } catch (NullPointerException e) {
            recordMetric(2029, currentTimeMillis);
            return null;
        } catch (RuntimeException e) {
            recordMetric(2032, currentTimeMillis);
            return null;
        }
    }
}
