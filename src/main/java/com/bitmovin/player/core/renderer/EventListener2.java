/*
 * Receives events as an int message together with its EventData payload.
 */
package com.bitmovin.player.core.renderer;

public interface EventListener2 {
    void onEvent(int message, EventData messageData);
}
