/*
 * Lets a settle loop poll how far something still is from rest.
 */
package app.pointer.wrapper

/** Something that scrolls; a settle loop reads its offset until it comes to rest at 0. */
interface DeltaProvider {
    fun currentOffset(): Float
}
