/*
 * Reads b.h as a String source ID, throwing NullPointerException when it is missing.
 */
package com.bitmovin.player.core.exoplayer

import e2.G_2
import e2.b
import e2.h

internal fun G_2.requireSourceId(): String {
    return b?.h as String? ?: throw NullPointerException("MediaItem has no source ID attached as a tag")
}
