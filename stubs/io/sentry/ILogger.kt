// Stand-in for Sentry's logger interface and level under their real names (the level is the obfuscated d1_2).
package io.sentry

typealias SentryLevel = d1_2

interface ILogger {
    fun log(level: SentryLevel, message: String, vararg args: Any?)

    fun log(level: SentryLevel, message: String, throwable: Throwable?)

    fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?)
}
