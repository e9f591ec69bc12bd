// Stand-in for the video player SDK's serialization helper under its made-up package: the error an encode-only serializer throws when asked to decode.
package helpers

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder

object SerializationHelpers {
    @Suppress("UNUSED_PARAMETER")
    fun unsupported(decoder: Decoder, message: String): Throwable = SerializationException(message)
}
