// Stand-in for Compose's SaverScope under the made-up name the savers take.
package app.saveable

/** Says whether a value can go into the saved instance state. */
fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}
