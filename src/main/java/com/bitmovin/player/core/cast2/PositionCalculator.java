/*
 * Turns a Cast session's media progress into an integer percentage.
 */
package com.bitmovin.player.core.cast2;

public abstract class PositionCalculator {
    public static final int getProgressPercent(A6.d_2 castSession) {
        return computeProgressPercent(castSession);
    }

    /**
     * castSession must not be null, because its field i is read directly. Progress stays 0.0
     * unless a status exists and l() is true, so a missing status gives 0; a u of 0.5 sends 50.0
     * to M9.a_2.L.
     */
    private static final int computeProgressPercent(A6.d_2 castSession) {
        K6.v_2.c();
        z6.H_2 mediaStatus = castSession.i;
        boolean ready = false;
        double progress = 0.0d;
        if (mediaStatus != null && mediaStatus.l()) {
            ready = true;
        }
        if (ready) {
            mediaStatus.g();
            progress = mediaStatus.u;
        }
        // scale the 0..1 value to a rounded percentage
        return M9.a_2.L(progress * 100);
    }
}
