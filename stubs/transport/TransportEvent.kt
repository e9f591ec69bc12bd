// Stand-in for Google's data transport event and its encoded payload (Firebase telemetry); nothing is sent.
package transport

/** A payload encoded in a named format. */
data class EventPayload(val encoding: String, val bytes: ByteArray)

class TransportEvent(
    val transportName: String?,
    val code: Int?,
    val encodedPayload: EventPayload?,
    val eventMillis: Long?,
    val uptimeMillis: Long?,
    val autoMetadata: Map<String, String>?,
    val extraCode: Int?,
    val extraLabel: String?,
    val extraBytes: ByteArray?,
    val secondaryBytes: ByteArray?,
)
