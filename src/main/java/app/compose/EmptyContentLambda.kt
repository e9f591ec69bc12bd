/*
 * Content lambda that emits nothing. It only skips to the end of its group when the change flags
 * and the composer allow it.
 */
package app.compose

import app.runtime.Composer
import app.ui.LayoutScope

object EmptyContentLambda : Function3<LayoutScope, Composer, Int, Unit> {
    override fun invoke(scope: LayoutScope, composer: Composer, changed: Int) {
        // Skips only when bit 16 is set and bit 1 is clear. For example, changed 16 gives 16 and
        // skips if the composer is skipping, while 17 gives 17 and does not skip.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    }
}
