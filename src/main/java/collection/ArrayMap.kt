/*
 * Entry i keeps its hash at hashes[i] and its key and value at array[2i] and array[2i+1], and put
 * keeps both arrays sorted by hash by shifting entries on insert. indexOf and indexOfNull return
 * the slot on a hit and a negative value on a miss, which put inverts into an insertion position.
 * Null keys are stored under hash 0.
 */
package collection

import java.util.ConcurrentModificationException
import model.MapKey
import model.MapValue

/**
 * Map that keeps the hash codes of its keys in a sorted int array and its keys and
 * values interleaved in an object array. Lookups use a binary search over the hash
 * codes, so it suits small maps.
 */
class ArrayMap {

    var hashes: IntArray = IntArray(0)   // Sorted hash codes of the keys

    var array: Array<Any?> = arrayOfNulls(0) // Key at index * 2, value at index * 2 + 1

    /**
     * Number of live entries. Slots at or beyond size in both arrays are spare capacity.
     */
    @JvmField
    var size: Int = 0

    operator fun get(key: Any?): Any? {
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        // The value sits one slot after its key, so index 2 reads array[5]. A missing key and a
        // stored null value both give null.
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    fun indexOf(hash: Int, key: Any?): Int {
        val size = size

        // Nothing stored, nothing to find.
        if (size == 0) {
            // -1 is the inverse of 0, so put inserts the first entry at slot 0.
            return -1
        }

        // Binary search the hash table.
        var index = ArraySearch.binarySearch(size, hash, hashes)
        // A negative search result is passed on unchanged, and put inverts it to get the insertion
        // slot.
        if (index < 0) {
            return index
        }

        // Jackpot! It's the exact value.
        if (key == array[index shl 1]) {
            return index
        }

        // Collision resolution is to search for all items with the same hash code.
        var end = index + 1
        while (end < size && hashes[end] == hash) {
            if (key == array[end shl 1]) {
                return end
            }
            end++
        }

        var start = index - 1
        while (start >= 0 && hashes[start] == hash) {
            if (key == array[start shl 1]) {
                return start
            }
            start--
        }
        // The inverse of end places a new key after the run of equal hashes: a run at slots 2..3
        // gives end 4 and result -5.
        return end.inv() // key not found.
    }

    /**
     * Works like indexOf for the null key, matching on a null key slot within the hash-0 run.
     * Non-null keys whose hash is 0 share that run and are skipped.
     */
    fun indexOfNull(): Int {
        val size = size

        // Nothing stored, nothing to find.
        if (size == 0) {
            return -1
        }

        // Binary search the hash table.
        var index = ArraySearch.binarySearch(size, 0, hashes);
        if (index < 0) {
            return index;
        }

        // Jackpot! It's the exact value.
        if (array.get(index shl 1) == null) {
            return index;
        }

        // Search for a matching key after the index.
        var end = index + 1;
        while (end < size && hashes[end] == 0) {
            if (array.get(end shl 1) == null) return end;
            end++;
        }

        // Search for a matching key before the index.
        var start = index - 1;
        while (start >= 0 && hashes[start] == 0) {
            if (array.get(start shl 1) == null) return start;
            start--;
        }
        return end.inv(); // key not found.
    }

    fun put(key: MapKey?, value: MapValue?): Any? {
        var hash: Int
        var index: Int

        val size = size

        if (key == null) {
            hash = 0
            index = indexOfNull();
        } else {
            hash = key.hashCode();
            index = indexOf(hash, key);
        }

        // For an existing key, only the value is replaced and the old one returned. Size and
        // ordering stay unchanged.
        if (index >= 0) {
            index = (index shl 1) + 1;
            val old = array[index];
            array[index] = value;
            return old;
        }

        index = index.inv();
        // Capacity grows to 4 below 4 entries, to 8 from 4 to 7 entries, and to 1.5 times size
        // from 8 entries up, so 8 grows to 12 and 12 to 18.
        if (size >= hashes.size) {
            var n: Int
            if (size >= 8) {
                n = (size shr 1) + size
            } else if (size >= 4) {
                n = 8
            } else {
                n = 4
            }

            hashes = hashes.copyOf(n);
            array = array.copyOf(n shl 1);
            // size was read before the copy, so any change to this.size in the meantime aborts the
            // insert.
            if (size != this.size) {
                throw ConcurrentModificationException()
            }
        }

        // Entries from index onward shift one slot right to open a gap. The object array moves two
        // slots per entry.
        if (index < size) {
            hashes.copyInto(hashes, index + 1, index, size)
            array.copyInto(array, (index + 1) shl 1, index shl 1, this.size shl 1)
        }

        if (size != this.size || index >= hashes.size) {
            throw ConcurrentModificationException()
        }
        hashes[index] = hash
        array[index shl 1] = key
        array[(index shl 1) + 1] = value
        // A new key returns null, just as replacing a stored null value does.
        this.size = size + 1
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        try {
            if (other is ArrayMap) {
                val size = size
                if (size != other.size) {
                    return false;
                }

                for (i in 0 until size) {
                    val key = array[i shl 1];
                    val value = array[(i shl 1) + 1];
                    val otherValue = other.get(key);
                    // A null value must match a key that is present with a null value on the other
                    // side, not merely an absent key, hence the extra lookup.
                    if (value == null) {
                        val otherIndex = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                        if (otherValue != null || otherIndex < 0) {
                            return false;
                        }
                    } else {
                        if (value != otherValue) {
                            return false;
                        }
                    }
                }
                return true;
            }
            if (other is Map<*, *>) {
                val map = other as Map<Any?, Any?>

                if (size != map.size) {
                    return false;
                }

                val size = size
                for (i in 0 until size) {
                    val key = array[i shl 1];
                    val value = array[(i shl 1) + 1];
                    val otherValue = map.get(key);
                    if (value == null) {
                        // containsKey separates a key mapped to null from a missing key, in the
                        // same way as the ArrayMap branch above.
                        if (otherValue != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else {
                        if (value != otherValue) {
                            return false;
                        }
                    }
                }
                return true;
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }

        return false;
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        val size = size

        var hash = 0;
        var v = 1

        // Each entry adds its value hash XOR its key hash. The sum does not depend on entry order,
        // and v steps through the value slots 1, 3, 5 and so on.
        for (j in 0 until size) {
            val value = array[v]
            hash += (value?.hashCode() ?: 0) xor hashes[j];
            v += 2
        }
        return hash;
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}";
        }

        // 28 characters per entry only sets the builder's starting capacity.
        val buffer = StringBuilder(28 * size);
        buffer.append('{');
        run {
            var i: Int = 0
            while (i < size) {
                if (i > 0) buffer.append(", ");
                val key = array[i shl 1];
                // A key or value that is this map itself prints as (this Map), which keeps
                // toString from calling itself.
                if (key !== this@ArrayMap) {
                    buffer.append(key);
                } else {
                    buffer.append("(this Map)");
                }
                buffer.append('=');

                val value = array[(i shl 1) + 1];
                if (value !== this@ArrayMap) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
                i++
            }
        }
        buffer.append('}');

        return buffer.toString()
    }
}
