/*
 * Holds a single logger, created once at class load by pc.d_2.b for CastPlayer, and hands it out
 * through getLogger.
 */
package com.bitmovin.player.core.cast2;

public abstract class CoreLog {
    private static final pc.b_2 LOGGER = pc.d_2.b(CastPlayer.class);

    public static final pc.b_2 getLogger() {
        return LOGGER;
    }
}
