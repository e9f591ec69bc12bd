/*
 * Exposes a current state, and lets a listener be registered together with a request and then
 * unregistered.
 */
package com.bitmovin.player.core.cast2;

public interface SessionStateHolder {
    h3.B_2 getState();

    void register(h3.w_2 sessionRequest, h3.x_2 sessionListener);

    void unregister(h3.x_2 sessionListener);
}
