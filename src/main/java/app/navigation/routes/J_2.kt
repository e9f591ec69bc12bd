package app.navigation.routes

/**
 * The route graph's small providers under their obfuscated name, as the poster lane remembers its
 * start index (`J_2(5)`: the random start index, kind 5 of [RouteObserverProvider]).
 */
typealias J_2 = RouteObserverProvider
