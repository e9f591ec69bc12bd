// Stand-in for Compose foundation's ScrollState under its obfuscated name: h holds the scroll position in pixels.
package x

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class r0_2(initial: Int) {
    @JvmField val h: MutableIntState = mutableIntStateOf(initial)
}
