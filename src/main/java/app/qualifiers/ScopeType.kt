/*
 * Names the single application-wide scope binding.
 */
package app.qualifiers

/** Qualifies the app-wide CoroutineScope binding. */
enum class ScopeType {
    DefaultCoroutine,
}
