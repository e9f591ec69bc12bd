/*
 * Enum of None, Paused and Resumed, with a static valueMap built once from values() when the class
 * loads.
 */
package com.bitmovin.player.core.download;

enum PlaybackState {
    None,
    Paused,
    Resumed;
    private static final E9.a_2 valueMap = B6.f_2.z(values());
}
