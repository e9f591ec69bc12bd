// Stand-in for androidx.collection's scatter map and set, laid out as the files read them: 8 one-byte slot tags per metadata word.
package scatter

object ScatterDefaults {
    /** One group of empty slots followed by the end marker. */
    @JvmField
    val emptyGroup = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

/**
 * A plain LinkedHashSet, unlike androidx.collection's MutableScatterSet, which is no java.util.Set
 * and keeps no insertion order.
 */
class ScatterMutableSet : LinkedHashSet<Any?>()

/**
 * Open addressing with linear probing. A slot's tag byte is below 128 (the hash's low 7 bits)
 * when the slot holds an entry, EMPTY (0x80) when free and DELETED (0xFE) after a removal.
 */
class ScatterMutableMap {
    var metadata: LongArray = ScatterDefaults.emptyGroup
    var keys: Array<Any?> = emptyArray()
    var values: Array<Any?> = emptyArray()
    var size = 0
        private set
    private var capacity = 0

    init {
        resize(7)
    }

    private fun tag(index: Int): Int = ((metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xFF).toInt()

    /**
     * Writes only the slot's own byte, while androidx.collection's map also copies the first
     * slots' tags past the end marker so that group reads can wrap.
     */
    private fun setTag(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = (metadata[index shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int = (key?.hashCode() ?: 0) * -0x3361d2af

    /** The slot of [key], or -1. */
    private fun find(key: Any?): Int {
        var index = (hash(key) ushr 7) % capacity
        repeat(capacity) {
            val t = tag(index)
            if (t == EMPTY) return -1
            if (t < 128 && keys[index] == key) return index
            index = (index + 1) % capacity
        }
        return -1
    }

    /** The slot of [key], or the bitwise inverse of the free slot it goes into (size counted already). */
    fun findInsertIndex(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        if ((size + 1) * 8 > capacity * 7) resize(capacity * 2 + 1)
        var index = (hash(key) ushr 7) % capacity
        while (tag(index) < 128) index = (index + 1) % capacity
        setTag(index, (hash(key) and 0x7F))
        size++
        return index.inv()
    }

    private fun resize(newCapacity: Int) {
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        val oldMetadata = metadata
        capacity = newCapacity
        // One tag byte per slot plus the end marker, rounded up to whole words.
        metadata = LongArray((newCapacity + 1 + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
        setTag(newCapacity, 0xFF)
        keys = arrayOfNulls(newCapacity)
        values = arrayOfNulls(newCapacity)
        size = 0
        for (i in 0 until oldCapacity) {
            if (((oldMetadata[i shr 3] ushr ((i and 7) shl 3)) and 0xFF) < 128) {
                val slot = findInsertIndex(oldKeys[i]).inv()
                keys[slot] = oldKeys[i]
                values[slot] = oldValues[i]
            }
        }
    }

    operator fun get(key: Any?): Any? = find(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?): Any? = find(key).let { if (it < 0) null else removeValueAt(it) }

    fun removeValueAt(index: Int): Any? {
        val old = values[index]
        size--
        setTag(index, DELETED)
        keys[index] = null
        values[index] = null
        return old
    }

    private companion object {
        const val EMPTY = 0x80
        const val DELETED = 0xFE
    }
}
