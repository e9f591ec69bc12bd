// Adapter: kotlin-reflect's MemberScope and ChainedMemberScope under the made-up names the files use; the chain keeps its constructor and scopes private there, so this one keeps the scopes and hands the lookups on to a real chain.
package scopes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias Scope = MemberScope

class ChainedScope(debugName: String, val scopes: Array<MemberScope>) : MemberScope by newChain(debugName, scopes)

private fun newChain(debugName: String, scopes: Array<MemberScope>): MemberScope =
    ChainedMemberScope::class.java.getDeclaredConstructor(String::class.java, Array<MemberScope>::class.java)
        .apply { isAccessible = true }
        .newInstance(debugName, scopes)
