// Adapter: kotlin-reflect's JvmProtoBuf property signature extension and message under the made-up names the files use.
package jvmproto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

object JvmSignatures {
    val propertySignature: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, JvmProtoBuf.JvmPropertySignature>
        get() = JvmProtoBuf.propertySignature
}

/** A property's JVM signature; kotlin-reflect keeps the message's presence bits private, so they are read back from it. */
class PropertySignature(val message: JvmProtoBuf.JvmPropertySignature) {
    /** 1 field, 2 synthetic method, 4 getter, 8 setter, 16 delegate method. */
    val bitField: Int
        get() = (if (message.hasField()) 1 else 0) or (if (message.hasSyntheticMethod()) 2 else 0) or
            (if (message.hasGetter()) 4 else 0) or (if (message.hasSetter()) 8 else 0) or (if (message.hasDelegateMethod()) 16 else 0)

    val syntheticMethod: JvmProtoBuf.JvmMethodSignature get() = message.syntheticMethod
}
