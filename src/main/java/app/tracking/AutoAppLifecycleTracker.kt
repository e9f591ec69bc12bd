/*
 * Builds one state object in init by chaining the value from v9.j_2(v9.i_2()).j(), two callbacks
 * bound to this tracker, the given scheduler and LogConsumer's loggers; a() returns that object.
 * The lifecycle monitor gets this tracker and is what AutoAppLifecycleTask adds to or removes from
 * the owner's lifecycle.
 */
package app.tracking

import P8.i_2
import androidx.lifecycle.LifecycleOwner
import b9.j_2
import de.infonline.lib.iomb.plugins.`AutoAppLifecycleTracker$lifecycleMonitor$1`
import g9.b_2
import l9.h_2
import l9.w_2
import l9.z_2
import v9.k

class AutoAppLifecycleTracker(
    scheduler: j_2,
    @JvmField val lifecycleOwner: LifecycleOwner
) : i_2 {
    @JvmField
    val disposables: k
    @JvmField
    val lifecycleMonitor: `AutoAppLifecycleTracker$lifecycleMonitor$1`

    @JvmField
    val state: z_2

    override fun a(): z_2 {
        return state
    }

    init {
        this.disposables =
            v9.j_2(v9.i_2()).j()
        // eventLogger fills the second slot of the inner l9.j_2, and lifecycleErrorLogger fills
        // the third slot of the outer one.
        this.state = z_2(
            w_2(
                l9.j_2(
                    l9.j_2(
                        h_2(h_2(this.disposables, P7.d_2(this, 12), 1), C2.a_2(this, 16), 0).f(
                            scheduler
                        ), LogConsumer.eventLogger, b_2.c, b_2.b),
                    b_2.c, LogConsumer.lifecycleErrorLogger, b_2.b)))
        this.lifecycleMonitor =
            `AutoAppLifecycleTracker$lifecycleMonitor$1`(this)
    }
}
