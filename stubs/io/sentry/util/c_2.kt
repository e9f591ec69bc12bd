// Stand-in for Sentry's lazy evaluator under its obfuscated name: d() computes the value.
package io.sentry.util

class c_2(private val evaluator: () -> Any?) {
    fun d(): Any? = evaluator()
}
