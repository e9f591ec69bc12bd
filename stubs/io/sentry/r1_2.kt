// Adapter: the Sentry options stand-in under its obfuscated name.
package io.sentry

typealias r1_2 = SentryOptions
