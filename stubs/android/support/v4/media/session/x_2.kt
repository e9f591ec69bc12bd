// Stand-in for the analytics SDK's retry queue under its obfuscated name: samples sorted by due time, guarded by a lock.
package android.support.v4.media.session

import retry.RetrySample
import sorting.SampleOrder
import java.util.concurrent.locks.ReentrantLock

class x_2 {
    @JvmField
    val i = ReentrantLock()

    @JvmField
    val j = SampleOrder()

    @JvmField
    val k_3 = ArrayList<RetrySample>()
}
