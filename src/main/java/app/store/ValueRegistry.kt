/*
 * Holds restored values queued per key and suppliers registered per key. take hands restored
 * values out one at a time. resolveAll combines the queued values with fresh supplier output, and
 * any non-null supplied value must pass the validator or the call fails.
 */
package app.store

import android.support.v4.media.session.x_2

import diagnostics.unsupportedSaveableMessage

class ValueRegistry(initial: Map<String, List<Any?>>?, private val validator: (Any?) -> Boolean) :
    Registry {

    private val queuedValues: MutableMap<String, List<Any?>> =
        initial?.toMutableMap() ?: mutableMapOf()
    private val suppliers: MutableMap<String, MutableList<() -> Any?>> = mutableMapOf()

    override fun register(key: String, supplier: () -> Any?): Handle {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        suppliers.getOrPut(key) { mutableListOf() }.add(supplier)
        return x_2(this, key, supplier)
    }

    override fun isValid(value: Any?): Boolean = validator(value)

    override fun take(key: String): Any? {
        // For example, a queue [a, b, c] returns a and leaves [b, c], while a one-element queue
        // returns its value and drops the key.
        val queue = queuedValues.remove(key)
        if (queue.isNullOrEmpty()) return null
        // The remaining values stay queued for later calls with the same key.
        if (queue.size > 1) {
            queuedValues[key] = queue.subList(1, queue.size)
        }
        return queue[0]
    }

    fun resolveAll(): Map<String, Any?> {
        // Queued values are copied first, so a key that also has suppliers ends up with only the
        // supplier results.
        val result = LinkedHashMap(queuedValues)
        for ((key, suppliers) in suppliers) {
            // A lone supplier that returns null leaves the key's earlier entry in place. With
            // several suppliers, nulls stay in the list so every position is kept.
            if (suppliers.size == 1) {
                val value = suppliers[0]()
                if (value != null) {
                    check(isValid(value)) { unsupportedSaveableMessage(value).toString() }
                    result[key] = listOf(value)
                }
            } else {
                val list = ArrayList<Any?>(suppliers.size)
                for (supplier in suppliers) {
                    val value = supplier()
                    if (value != null) {
                        check(isValid(value)) { unsupportedSaveableMessage(value).toString() }
                    }
                    list.add(value)
                }
                result[key] = list
            }
        }
        return result
    }
}
