// Stand-in for Compose foundation's lazy layout item provider and its item content under their obfuscated names.
package E

import androidx.compose.runtime.Composer

/** LazyLayoutItemProvider: the content of the item at index, under its key. */
interface F_2 {
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)
}

/** The item's content: the provider's item at index. */
class D_2(private val index: Int, private val provider: F_2?, private val key: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        provider?.Item(index, key, composer, 0)
    }
}
