// Adapter for kotlinx.serialization's Triple serializer under its obfuscated name.
package vb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

@Suppress("UNCHECKED_CAST")
fun a_2(first: KSerializer<*>, second: KSerializer<*>, third: KSerializer<*>): KSerializer<*> =
    TripleSerializer(first as KSerializer<Any?>, second as KSerializer<Any?>, third as KSerializer<Any?>)
