// Stand-in for the analytics SDK's log levels.
package settings

enum class LogLevel {
    DEBUG,
    ERROR,
}
