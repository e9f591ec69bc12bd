/*
 * Serializable route value carrying a profile id, which it also returns unchanged as its route
 * name.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = AppProfileSerializer::class)
data class AppProfile(val profileId: String) : com.google.android.gms.internal.cast.m_2(), RouteNamed {
    override fun routeName(): String = profileId

    override fun toString(): String = "Profile(profileId=$profileId)"
}
