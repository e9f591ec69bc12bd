// Stand-in for kotlinx.coroutines' SharingStarted constants under their obfuscated name.
package gb

import kotlinx.coroutines.flow.SharingStarted

object d0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}
