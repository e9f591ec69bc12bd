/*
 * Tells the two dispatcher bindings apart by qualifier value.
 */
package app.qualifiers

/** Qualifies the two CoroutineDispatcher bindings, which share one type. */
enum class DispatcherType {
    Io,
    Default,
}
