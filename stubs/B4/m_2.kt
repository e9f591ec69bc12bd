// Stand-in for a bound function reference (receiver::method) under its obfuscated name; a call runs the receiver's method by name.
package B4

import kotlin.jvm.internal.FunctionReferenceImpl

class m_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = boundReceiver.javaClass.getMethod(name).invoke(boundReceiver)
}
