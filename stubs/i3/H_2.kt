// Adapter for Jetpack Navigation's NavHostController and NavGraphBuilder under their obfuscated names.
package i3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

typealias H_2 = NavHostController
typealias F_2 = NavGraphBuilder

