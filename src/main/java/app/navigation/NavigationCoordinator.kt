/*
 * Exposes the navigation coordinator to composables through a composition local that has no usable
 * default.
 */
package app.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app-wide navigation service, one Koin singleton; the navigation graph is built with it.
 */
object NavigationCoordinator

/**
 * Reading it without a provider throws IllegalStateException, so the coordinator must be provided
 * above every reader.
 */
val LocalNavigationCoordinator: ProvidableCompositionLocal<NavigationCoordinator> =
    staticCompositionLocalOf { error("No NavigationCoordinator provided") }
