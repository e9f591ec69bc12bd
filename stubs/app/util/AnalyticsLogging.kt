// Adapter: the analytics SDK's log settings and levels (stubs/logconfig, stubs/settings) under the made-up names the files use.
package app.util

import logconfig.LogSettings

typealias LogLevel = settings.LogLevel

object Shared {
    @JvmField
    val Logging = LogSettings
}
