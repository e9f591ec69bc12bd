package links

import androidx.navigation.NavDeepLink

/** The deep links a destination is opened by, as RoutePaths builds them. */
class DeepLinks(links: List<NavDeepLink>) : List<NavDeepLink> by links
