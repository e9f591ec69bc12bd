// Adapter for kotlinx.serialization's object serializer under the made-up name the routes use: an object encodes as an empty structure.
@file:Suppress("INVISIBLE_REFERENCE")

package serializers

import kotlinx.serialization.KSerializer

class ObjectSerializer<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations)
