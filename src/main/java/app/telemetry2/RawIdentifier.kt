/*
 * Wraps a raw JSON string as an identifier whose equality, hash and string form depend only on
 * that string.
 */
package app.telemetry2

import helpers.LazyValues
import lazyinit.LazyInitializer

class RawIdentifier(
    val rawJson: String,
) {

    /**
     * Each construction creates a deferred value through LazyValues.
     */
    init {
        // Deferred value bound to this identifier.
        LazyValues.create(LazyInitializer(this, 4))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when {
            // Null and any object that is not a RawIdentifier compare unequal.
            other !is RawIdentifier -> false
            rawJson != other.rawJson -> false
            else -> true
        }
    }

    override fun hashCode(): Int = rawJson.hashCode()

    override fun toString(): String = "Identifier(rawJson=$rawJson)"

}
