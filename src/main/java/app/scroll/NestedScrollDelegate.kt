/*
 * Forwards nested scroll and fling amounts to a parent node and wraps the parent's answer in n_2,
 * using 0 when nothing answers. scopeProvider reads the mutable scope field by default, so
 * getNestedScope throws until scope is set or the provider is replaced.
 */
package app.scroll

import X0.n_2
import cb.A_2

class NestedScrollDelegate {
    var parent: NestedScrollNode? = null

    var scope: A_2? = null

    var scopeProvider: () -> A_2? = {
        scope
    }

    suspend fun dispatchNestedScroll(
        consumed: Long,
        available: Long
    ): n_2 {
        // The parent is asked only while isAttached is true; a missing or detached parent, or a
        // null reply, yields n_2(0).
        val preConsumedByParent = parent?.let {
            if (it.isAttached) {
                D0.f_2.k(it) as NestedScrollNode?
            } else {
                null
            }
        }?.onNestedScroll(consumed, available)?.a ?: 0L
        return n_2(preConsumedByParent)
    }

    suspend fun dispatchNestedFling(
        available: Long
    ): n_2 {
        val preConsumedByParent = parent?.let {
            if (it.isAttached) {
                D0.f_2.k(it) as NestedScrollNode?
            } else {
                null
            }
        }?.onNestedFling(available)?.a ?: 0L
        return n_2(preConsumedByParent)
    }

    /**
     * Returns the scope supplied by [scopeProvider]; fails while no scope is attached.
     */
    fun getNestedScope(): A_2 {
        return checkNotNull(scopeProvider()) {
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        }
    }
}
