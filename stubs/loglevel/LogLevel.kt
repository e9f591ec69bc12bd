// Stand-in for Koin's logger Level under a made-up name.
package loglevel

typealias LogLevel = org.koin.core.logger.Level
