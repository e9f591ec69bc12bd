// Adapter for kotlinx.serialization.json's string quoting (printQuoted) under its obfuscated name.
@file:Suppress("INVISIBLE_REFERENCE")

package Bb

import kotlinx.serialization.json.internal.printQuoted

object C_2 {
    /** Appends [value] to [builder] as a quoted, escaped JSON string. */
    @JvmStatic
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
