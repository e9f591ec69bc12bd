// Stand-in for Koin's Logger level check under a made-up name.
package logging

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class DiLogger(@JvmField val logger: Logger) {
    fun isEnabled(level: Level): Boolean = logger.isAt(level)
}
