// Stand-in for the measurement SDK's (INFOnline) IOMB measurement config.
package de.infonline.lib.iomb.measurements.iomb

import de.infonline.lib.iomb.measurements.Measurement

/** [debug] is the SDK's own debug switch; the stand-in only keeps it. */
class IOMBConfig(val debug: Boolean) {
    val type: Measurement.Type = Measurement.Type.IOMB

    override fun toString() = "IOMBConfig(type=$type, debug=$debug)"
}
