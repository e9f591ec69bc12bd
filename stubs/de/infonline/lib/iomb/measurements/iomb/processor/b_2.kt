// Stand-in for the measurement SDK's IOMB event processor under its obfuscated name: its event store (d) and config loader (e).
package de.infonline.lib.iomb.measurements.iomb.processor

import processing.EventStore
import reactive.Source

class b_2(@JvmField val d: EventStore, @JvmField val e: ConfigLoader) {
    /** Loads the library info source for a configuration. */
    fun interface ConfigLoader {
        fun load(config: Any?): Source
    }
}
