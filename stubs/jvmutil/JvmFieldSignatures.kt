// Adapter: kotlin-reflect's JvmProtoBufUtil.getJvmFieldSignature under the made-up name the files use.
package jvmutil

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

object JvmFieldSignatures {
    fun fieldSignature(proto: ProtoBuf.Property, nameResolver: resolvers.ProtoNames, typeTable: TypeTable, requireHasFieldFlag: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver.resolver, typeTable, requireHasFieldFlag)
}
