// Adapter: Guava's ImmutableList and its builder under made-up names.
package D7

import com.google.common.collect.ImmutableList

typealias ReadOnlyList = ImmutableList<Any?>

object ListSupport {
    @JvmStatic
    fun newBuilder(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}
