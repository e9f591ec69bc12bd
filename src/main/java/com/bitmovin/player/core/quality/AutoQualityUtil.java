/*
 * isAutoQuality returns whatever ab.s.z0 answers for the string, "auto" and true.
 */
package com.bitmovin.player.core.quality;

public abstract class AutoQualityUtil {
    public static final boolean isAutoQuality(String str) {
        return matchesAutoQuality(str);
    }

    private static final boolean matchesAutoQuality(String str) {
        return ab.s.z0(str, "auto", true);
    }
}
