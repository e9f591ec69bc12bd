// Stand-in for the Compose runtime's composable lambda holders: they only hand the call on to the block.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

@Suppress("UNCHECKED_CAST")
open class ComposableLambda(val key: Int, val block: Any) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?> {

    override fun invoke(composer: Composer, changed: Int): Any? {
        invokeComposable(block)
        return Unit
    }

    // A block written as a plain function takes only its own arguments.
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        if (block is Function3<*, *, *, *>) (block as Function3<Any?, Composer, Int, Any?>)(p1, composer, changed)
        else (block as Function1<Any?, Any?>)(p1)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        if (block is Function4<*, *, *, *, *>) (block as Function4<Any?, Any?, Composer, Int, Any?>)(p1, p2, composer, changed)
        else (block as Function2<Any?, Any?, Any?>)(p1, p2)
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambda(key, block)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambda(key, block)
