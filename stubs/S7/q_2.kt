// Stand-in for Sentry's TracingUtils.TracingHeaders under its obfuscated (merged) name: the sentry-trace header and the baggage header.
package S7

class q_2(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
