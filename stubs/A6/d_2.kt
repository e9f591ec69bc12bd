// Stand-in for Google Cast's CastSession under the obfuscated name the SDK's Java code takes it as: its receiver client, none here.
package A6

import com.google.android.gms.cast.framework.Session
import z6.H_2

abstract class d_2 : Session() {
    /** The client of the receiver; null while no receiver is connected. */
    @JvmField
    var i: H_2? = null
}
