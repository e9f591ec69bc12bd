// Adapter: media3's Allocator, Allocation and Allocator.AllocationNode under their obfuscated names (c_2, a_2, b_2), for Kotlin callers.
package androidx.media3.exoplayer.upstream

typealias a_2 = Allocation
typealias b_2 = Allocator.AllocationNode
typealias c_2 = Allocator
