// Adapter: kotlin-reflect's MemberSignature.fromJvmMemberSignature under the made-up name the files use.
package signatures

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import members.MemberSignature

object MemberSignatures {
    fun fromField(signature: JvmMemberSignature.Field): MemberSignature = MemberSignature.fromField(signature)
}
