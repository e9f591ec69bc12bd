package app.ui5

/** Content that a route hands to its screen. */
interface RouteContent
