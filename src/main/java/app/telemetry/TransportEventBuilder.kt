/*
 * Collects the fields of a transport event one at a time and turns them into a TransportEvent.
 * build requires transportName, encodedPayload, eventMillis, uptimeMillis and autoMetadata, while
 * the code and extra fields may stay null.
 */
package app.telemetry

import transport.EventPayload
import transport.TransportEvent

class TransportEventBuilder {
    @JvmField var transportName: String? = null
    @JvmField var code: Int? = null
    @JvmField var encodedPayload: EventPayload? = null
    @JvmField var eventMillis: Long? = null
    @JvmField var uptimeMillis: Long? = null
    @JvmField var autoMetadata: HashMap<String, String>? = null
    @JvmField var extraCode: Int? = null
    @JvmField var extraLabel: String? = null
    @JvmField var extraBytes: ByteArray? = null
    @JvmField var secondaryBytes: ByteArray? = null

    fun addMetadata(key: String, value: String) {
        // The map is never created here, so autoMetadata must be assigned before any metadata is
        // added.
        val metadata = autoMetadata ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    fun build(): TransportEvent {
        // Each absent field adds its name with a leading space, so one exception lists all of
        // them. For example, nulls in transportName and uptimeMillis give "Missing required
        // properties: transportName uptimeMillis".
        var missing = if (transportName == null) " transportName" else ""
        if (encodedPayload == null) {
            missing += " encodedPayload"
        }
        if (eventMillis == null) {
            missing += " eventMillis"
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis"
        }
        if (autoMetadata == null) {
            missing += " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportEvent(
            transportName,
            code,
            encodedPayload,
            eventMillis,
            uptimeMillis,
            autoMetadata,
            extraCode,
            extraLabel,
            extraBytes,
            secondaryBytes
        )
    }
}
