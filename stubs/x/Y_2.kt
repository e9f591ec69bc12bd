// Stand-in for an obfuscated Compose foundation style object whose composable a() gives a value for an interaction source; the stand-in gives the value it was made with.
package x

import androidx.compose.runtime.Composer

class Y_2(private val value: Any?) {
    fun a(@Suppress("UNUSED_PARAMETER") source: A.i_2, @Suppress("UNUSED_PARAMETER") composer: Composer): Any? = value
}
