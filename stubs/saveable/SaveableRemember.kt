// Adapter: Compose's rememberSaveable under the made-up name the files use (B6.f_2.Z is the same under its obfuscated name).
package saveable

import androidx.compose.runtime.Composer

object SaveableRemember {
    fun rememberSaveable(inputs: Array<*>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        B6.f_2.Z(inputs, saver, init, composer, changed, defaults)
}
