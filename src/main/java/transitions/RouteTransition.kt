package transitions

/** A destination's enter and exit transitions are the app's merged lambdas: kind 11 slides in, 12 slides out. */
typealias RouteTransition = spec.ConfigLambda
