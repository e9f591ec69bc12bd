// Adapter for kotlinx.serialization's object serializer under its obfuscated name: an object encodes as an empty structure.
@file:Suppress("INVISIBLE_REFERENCE")

package zb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class z_2<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
