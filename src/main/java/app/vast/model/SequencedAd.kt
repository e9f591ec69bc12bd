/*
 * Interface for an optional sequence number; sequenceNumber() returns it unchanged by default.
 */
package app.vast.model

/**
 * An ad that may carry a sequence number; ads without one are stand-alone ads, not part of a pod.
 */
interface SequencedAd {
    val sequence: Int?

    fun sequenceNumber(): Int? = sequence
}
