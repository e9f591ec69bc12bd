/*
 * Serializable route value holding a profile id, which it also returns as its route name.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = StartProfileSerializer::class)
data class StartProfile(val profileId: String): RouteNamed {
    override fun routeName(): String = profileId

    override fun toString(): String = "Profile(profileId=$profileId)"
}
