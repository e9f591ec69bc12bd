// Adapter: SLF4J's LoggerFactory under the made-up name and methods the player SDK's files call.
package logging

import org.slf4j.Logger

object LoggerFactory {
    @JvmStatic
    fun forClass(type: Class<*>): Logger = org.slf4j.LoggerFactory.getLogger(type)

    /**
     * Ignores type, unlike SLF4J, which names the logger after it.
     */
    @JvmStatic
    fun getLogger(type: Class<*>): logging.Logger = logging.Logger()

    @JvmStatic
    fun forName(name: String): Logger = org.slf4j.LoggerFactory.getLogger(name)
}
