/*
 * Serializable route value carrying a section id, which it also returns unchanged as its route
 * pattern.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = AppSectionSerializer::class)
data class AppSection(val sectionId: String) : com.google.android.gms.internal.cast.m_2(), RoutePatterned {
    override fun routePattern(): String = sectionId

    override fun toString(): String = "Section(sectionId=$sectionId)"
}
