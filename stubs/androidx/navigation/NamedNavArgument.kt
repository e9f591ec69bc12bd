// Stand-in for Jetpack Navigation's named argument: a route argument kept by name.
package androidx.navigation

class NamedNavArgument(val name: String, val argument: Any?)
