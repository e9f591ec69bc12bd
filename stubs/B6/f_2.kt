// Adapter for Compose's rememberSaveable under its obfuscated name: the value is kept across runs, nothing is saved to a bundle; also Sentry's SentryFileInputStream.Factory.create (s).
package B6

import androidx.compose.runtime.Composer

object f_2 {
    /** SentryFileInputStream.Factory.create(stream, file) */
    @JvmStatic
    fun s(file: java.io.File, stream: java.io.FileInputStream) = io.sentry.instrumentation.file.SentryFileInputStream(stream)

    /** rememberSaveable(inputs, saver, key, init) */
    @JvmStatic
    fun Z(inputs: Array<*>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        composer.rememberSlot(inputs.toList(), init)

    /** enumEntries(values()): the enum's constants in declaration order. */
    @JvmStatic
    fun <E> z(values: Array<E>): E9.a_2<E> = E9.a_2(values.asList())
}
