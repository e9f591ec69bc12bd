// Adapter: kotlin-reflect's getExtensionOrNull under the made-up name the files use; a property signature comes back under its made-up name (jvmproto.PropertySignature).
package protoaccess

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import jvmproto.PropertySignature

object ProtoExtensions {
    fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> extensionOrNull(
        message: GeneratedMessageLite.ExtendableMessage<M>,
        extension: GeneratedMessageLite.GeneratedExtension<M, T>,
    ): Any? = when (val value = ProtoBufUtilKt.getExtensionOrNull(message, extension)) {
        is JvmProtoBuf.JvmPropertySignature -> PropertySignature(value)
        else -> value
    }
}
