/*
 * Holds a single logger, created once at class load by pc.d_2.b for ThumbnailTrackLoader, and
 * hands it out through getLogger.
 */
package com.bitmovin.player.core.parsing;

public abstract class ParserLog {
    private static final pc.b_2 LOGGER = pc.d_2.b(ThumbnailTrackLoader.class);

    public static final pc.b_2 getLogger() {
        return LOGGER;
    }
}
