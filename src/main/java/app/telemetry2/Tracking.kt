/*
 * Pairs an IolEvent with the isAutoEvent flag, compared by value.
 */
package app.telemetry2

import eventdispatch.IolEvent

internal data class Tracking(
    val iolEvent: IolEvent,
    val isAutoEvent: Boolean,
)
