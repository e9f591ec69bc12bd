// Adapter: Kotlin's Random.Default (reader) and its nextInt (read) under made-up names, as the remembered random start indices use them.
package device

import kotlin.random.Random

object DeviceOrientation {
    @JvmField
    val reader = Reader()

    class Reader {
        fun read(): Int = Random.Default.nextInt()
    }
}
