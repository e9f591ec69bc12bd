// Stand-in for Sentry's ITransaction under its obfuscated name.
package io.sentry

interface P_2 {
    val name: String
}
