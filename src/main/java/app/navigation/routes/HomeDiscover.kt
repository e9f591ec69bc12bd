/*
 * Serializable route value with an optional initial filter letter, defaulting to null.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = HomeDiscoverSerializer::class)
data class HomeDiscover(val initialFilterLetter: String? = null)
