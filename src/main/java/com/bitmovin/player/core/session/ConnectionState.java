/*
 * Four connection states, with the transitional Disconnecting and Connecting placed between
 * Disconnected and Connected.
 */
package com.bitmovin.player.core.session;

import B6.f_2;

public enum ConnectionState {
    Disconnected,
    Disconnecting,
    Connecting,
    Connected;

    private static final E9.a_2 $ENTRIES = f_2.z(values());
}
