/*
 * Builds one state object in init from the value of v9.j_2(v9.i_2()).j(), Q0.F_2 and MultiAdapter
 * bound to this token, the given scheduler and proofErrorLogger; a() returns it.
 */
package app.tracking

import N8.H_2
import P8.i_2
import androidx.lifecycle.LifecycleOwner
import b9.j_2
import de.infonline.lib.iomb.plugins.`ClearProofToken$lifecycleMonitor$1`
import g9.b_2
import l9.h_2
import l9.w_2
import l9.z_2

class ClearProofToken(
    scheduler: j_2,
    @JvmField val lifecycleOwner: LifecycleOwner,
    proofToken: H_2
) : i_2 {
    @JvmField val state: z_2
    /**
     * This is set before the init block runs, because property initializers and init blocks run in
     * the order they are written.
     */
    @JvmField val lifecycleMonitor = `ClearProofToken$lifecycleMonitor$1`(proofToken)

    override fun a(): z_2 {
        return state
    }

    init {
        this.state = z_2(
            w_2(
                l9.j_2(
                    h_2(h_2(v9.j_2(v9.i_2()).j(), Q0.F_2(this), 1), app.adapters.MultiAdapter(this), 0).f(
                        scheduler
                    ), b_2.c, LogConsumer.proofErrorLogger, b_2.b)))
    }
}
