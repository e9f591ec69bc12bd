// Stand-in for the collection library's open-addressing long-keyed map, object list and their sizing helpers under made-up names; the fields keep the library's layout (one control byte a slot, 0x80 empty, 0xFF the end mark, 0..127 a full slot's hash bits), which the files read and reset directly.
package collection

import arrays.ArrayFills
import helpers.ContainerHelpers

object ScatterMaps {
    /** Control bytes of a map without slots: the end mark, then empty marks. */
    @JvmField
    val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    /** The slot count, 2^n - 1, that holds [size] entries below the load limit. */
    @JvmStatic
    fun unloadedCapacity(size: Int): Int = if (size == 7) 8 else size + (size - 1) / 7

    /** How many entries [capacity] slots take before the map grows (7/8 of them). */
    @JvmStatic
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    @JvmStatic
    fun normalizeCapacity(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0
}

object LongSets {
    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)
}

class LongObjectMap<V> {
    @JvmField var controlBytes: LongArray = ScatterMaps.EMPTY_GROUP
    @JvmField var keys: LongArray = LongSets.EMPTY_LONG_ARRAY
    @JvmField var values: Array<Any?> = ContainerHelpers.EMPTY_OBJECTS
    @JvmField var capacity = 0
    @JvmField var size = 0
    @JvmField var growthLimit = 0

    fun initializeStorage(initialCapacity: Int) {
        val newCapacity = if (initialCapacity > 0) maxOf(7, ScatterMaps.normalizeCapacity(initialCapacity)) else 0
        capacity = newCapacity
        if (newCapacity == 0) {
            controlBytes = ScatterMaps.EMPTY_GROUP
        } else {
            // One byte a slot, the end mark after the last slot, and a spare group so that group
            // reads never run off the array.
            controlBytes = LongArray((newCapacity + 1 + 7 + 7) / 8).also { ArrayFills.fillEmpty(it) }
            setControl(newCapacity, 0xFF)
        }
        keys = LongArray(newCapacity)
        values = arrayOfNulls(newCapacity)
        growthLimit = ScatterMaps.loadedCapacity(newCapacity) - size
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Long): V? {
        val slot = find(key)
        return if (slot < 0) null else values[slot] as V?
    }

    /**
     * Unlike androidx.collection, this stub has no remove and no deleted mark (0xFE there), so a
     * filled slot stays filled until grow moves every entry into new storage.
     */
    operator fun set(key: Long, value: V) {
        var slot = find(key)
        if (slot < 0) {
            if (growthLimit <= 0) grow()
            slot = freeSlot(key)
            keys[slot] = key
            setControl(slot, hash(key) and 0x7F)
            size++
            growthLimit--
        }
        values[slot] = value
    }

    private fun control(slot: Int) = (controlBytes[slot shr 3] ushr ((slot and 7) shl 3) and 0xFFL).toInt()

    private fun setControl(slot: Int, byte: Int) {
        // The library also copies the first slots' bytes after the end mark so that group reads
        // can wrap around; this stub writes only the slot's own byte.
        val shift = (slot and 7) shl 3
        val index = slot shr 3
        controlBytes[index] = (controlBytes[index] and (0xFFL shl shift).inv()) or (byte.toLong() shl shift)
    }

    private fun hash(key: Long) = (key xor (key ushr 32)).toInt() * -0x3361d2af

    /** Linear probing from the key's home slot; the slot of [key], or -1. */
    private fun find(key: Long): Int {
        if (capacity == 0) return -1
        // androidx.collection probes eight control bytes at a time in a widening group sequence
        // and matches the hash bits first; this stub steps one slot at a time and compares keys.
        var slot = (hash(key) ushr 7) % capacity
        repeat(capacity) {
            val c = control(slot)
            if (c == 0x80) return -1
            if (c < 0x80 && keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    private fun freeSlot(key: Long): Int {
        var slot = (hash(key) ushr 7) % capacity
        while (control(slot) < 0x80) slot = (slot + 1) % capacity
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val full = (0 until capacity).filter { control(it) < 0x80 }
        size = 0
        initializeStorage(ScatterMaps.unloadedCapacity(maxOf(capacity, 7) * 2))
        full.forEach { set(oldKeys[it], oldValues[it] as V) }
    }
}

class ObjectList<E> {
    private val items = ArrayList<E>()

    fun add(element: E) = items.add(element)

    operator fun contains(element: E) = element in items
}
