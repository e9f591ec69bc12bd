// Stand-in for koin-android's MissingAndroidContextException under the made-up name the files use.
package app.ui.kids

/** Thrown when no Context or Application was bound; [kind] tells which lookup failed. */
class InstanceException(message: String, @JvmField val kind: Int) : Exception(message)
