// Adapter for Jetpack Navigation's NavHostController, NavGraphBuilder and NavOptionsBuilder under their obfuscated names.
package i3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

typealias H_2 = NavHostController
typealias F_2 = NavGraphBuilder
typealias L_2 = NavOptionsBuilder
