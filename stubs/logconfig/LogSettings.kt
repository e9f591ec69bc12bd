// Stand-in for the analytics SDK's log settings: debug lines are written only at [LogLevel.DEBUG].
package logconfig

import settings.LogLevel

object LogSettings {
    @Volatile
    @JvmStatic
    var level: LogLevel = LogLevel.ERROR
}
