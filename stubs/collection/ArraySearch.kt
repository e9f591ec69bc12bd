// Stand-in for androidx.collection's ContainerHelpers.binarySearch under the made-up name the array map uses.
package collection

object ArraySearch {
    /** Index of [value] in the first [size] sorted entries of [array], or the inverted insertion point. */
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
