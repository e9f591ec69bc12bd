/*
 * Serializable route value holding a section id, which it also returns as its route pattern.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable(with = StartSectionSerializer::class)
data class StartSection(val sectionId: String) : RoutePatterned {
    override fun routePattern(): String = sectionId

    override fun toString(): String = "Section(sectionId=$sectionId)"
}
