// Stand-in for the measurement SDK's (INFOnline) merged creation lambda under its obfuscated name; kind 6 makes an IOMB measurement.
package B

import de.infonline.lib.iomb.measurements.iomb.IOMBSetup

class O_2(private val setup: Any?, private val registry: Any?, private val config: Any?, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        6 -> N8.S_2(setup as IOMBSetup)
        else -> throw IllegalArgumentException("No creation of kind $kind")
    }
}
