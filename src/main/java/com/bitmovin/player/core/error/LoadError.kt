/*
 * Sealed load failure type: an I/O failure with an optional IOException cause, or a required
 * message.
 */
package com.bitmovin.player.core.error

import java.io.IOException

sealed class LoadError(val message: String?) {
    class IoLoadError(message: String? = null, private val cause: IOException? = null) : LoadError(message)
    class MessageLoadError(message: String) : LoadError(message)
}
