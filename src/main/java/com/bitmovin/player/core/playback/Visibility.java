/*
 * Two visibility levels; values() returns Internal first, then Public.
 */
package com.bitmovin.player.core.playback;

public enum Visibility {
    Internal,
    Public;

    private static final E9.a_2 $ENTRIES = B6.f_2.z(values());
}
