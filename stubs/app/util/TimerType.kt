// Stand-in for the analytics SDK's timer kinds.
package app.util

enum class TimerType { AD_BREAK }
