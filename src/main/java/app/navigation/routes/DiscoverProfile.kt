/*
 * Serializable route value holding a profile id, which it also returns as its route name.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = DiscoverProfileSerializer::class)
data class DiscoverProfile(val profileId: String): RouteNamed {
    override fun routeName(): String = profileId

    override fun toString(): String = "Profile(profileId=$profileId)"
}
