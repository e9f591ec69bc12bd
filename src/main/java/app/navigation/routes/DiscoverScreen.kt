/*
 * Serializable route value with an optional filter letter, defaulting to null.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = DiscoverScreenSerializer::class)
data class DiscoverScreen(val filterLetter: String? = null)
