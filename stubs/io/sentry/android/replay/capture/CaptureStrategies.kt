// Stand-in for Sentry session replay's capture strategies under their obfuscated names: the current replay id and the screen it started on.
package io.sentry.android.replay.capture

import io.sentry.protocol.t_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class f_2 {
    var segment: Int = 0
    var currentReplayId: t_2 = t_2()
    var screenAtStart: String? = null

    /** The delegate that holds screenAtStart. */
    @JvmField
    val l: ReadWriteProperty<Any?, Any?> = object : ReadWriteProperty<Any?, Any?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = screenAtStart

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            screenAtStart = value as String?
        }
    }

    /** currentReplayId */
    fun h(): t_2 = currentReplayId

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val r: Array<KProperty<*>> = arrayOf(f_2::segment, f_2::currentReplayId, f_2::screenAtStart)
    }
}

/** The session capture strategy. */
class i_2 : f_2()

/** The buffer capture strategy. */
class r_2 : f_2()
