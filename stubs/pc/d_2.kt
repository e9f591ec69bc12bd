// Adapter: SLF4J's LoggerFactory under the obfuscated name the player SDK's files call (b = getLogger).
package pc

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object d_2 {
    @JvmStatic
    fun b(type: Class<*>): b_2 = object : b_2, Logger by LoggerFactory.getLogger(type) {}
}
