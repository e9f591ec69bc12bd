/*
 * Single boolean query, isReady, answered by each implementer.
 */
package com.bitmovin.player.core.offline;

public interface Readiness {
    boolean isReady();
}
