/*
 * A two-way conversion contract. StateHolder.notifyChanged calls invokeBinary with itself and its
 * value.
 */
package app.store

/**
 * Turns a remembered value into something the saved-state registry can keep (invokeBinary) and
 * back (invokeTransform).
 */
interface Settings2 {
    fun invokeBinary(state: StateHolder, value: Any?): Any?

    fun invokeTransform(value: Any?): Any?
}
