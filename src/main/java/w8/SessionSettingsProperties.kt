/*
 * Exposes a static one-element KProperty array built from this object's class through E_2 and x_2.
 */
package w8

import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.x_2
import kotlin.reflect.KProperty

object SessionSettingsProperties {
    @JvmField
    val sessionProperties = arrayOf<KProperty<*>>(
        E_2.a.h(
            x_2(
                SessionSettingsProperties::class.java
            )
        ),
    )
}
