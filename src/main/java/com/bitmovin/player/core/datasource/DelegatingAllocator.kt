/*
 * Forwards every allocator call unchanged to an inner allocator held in a settable property, so
 * the target can be assigned or replaced after this object has been handed out.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.upstream.a_2
import androidx.media3.exoplayer.upstream.b_2
import androidx.media3.exoplayer.upstream.c_2

internal class DelegatingAllocator : c_2 {

    /**
     * Must be assigned before any method is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allocator: c_2

    override fun release(allocation: a_2) {
        return allocator.release(allocation)
    }

    override fun release(allocationNode: b_2) {
        return allocator.release(allocationNode)
    }

    override fun allocate(): a_2 {
        return allocator.allocate()
    }

    override fun getIndividualAllocationLength(): Int {
        return allocator.getIndividualAllocationLength()
    }

    override fun getTotalBytesAllocated(): Int {
        return allocator.getTotalBytesAllocated()
    }

    override fun trim() {
        return allocator.trim()
    }
}
