// Stand-in for the collection library's metadata fill under a made-up name: every control byte marked empty.
package arrays

object ArrayFills {
    /** 0x80 in every byte: the empty slot mark. */
    const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L

    @JvmStatic
    fun fillEmpty(controlBytes: LongArray) = controlBytes.fill(ALL_EMPTY)
}
