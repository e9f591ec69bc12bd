// Adapter for navigation-compose's navigator and destination builder under their obfuscated names.
package j3

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

typealias i_2 = ComposeNavigator
typealias j_2 = ComposeNavigatorDestinationBuilder
