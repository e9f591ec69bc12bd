// Adapter: kotlin-reflect's MemberSignature under the made-up name the files use; its constructor is private there, so a name plus descriptor comes through its factory.
package members;

public final class MemberSignature {
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature signature;

    public MemberSignature(kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature signature) {
        this.signature = signature;
    }

    /** A signature from its name and descriptor written together. */
    public MemberSignature(String nameAndDesc) {
        this(kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion.fromMethodNameAndDesc(nameAndDesc, ""));
    }

    /** The factory for a field's signature. */
    public static MemberSignature fromField(kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature.Field field) {
        return new MemberSignature(kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion.fromJvmMemberSignature(field));
    }
}
