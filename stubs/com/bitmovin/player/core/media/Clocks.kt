// Stand-in for the video player SDK's internal media clocks and the sync that drives them (ScheduleGroup joins several).
package com.bitmovin.player.core.media

interface ClockSync {
    fun tick(time: Long)
    fun setCallback(callback: Function2<*, *, Unit>)
    fun reset()
    fun seek(time: Long)
    fun disable()
    fun enable()

    /** The metadata listener is the sync's callback; null puts back one that does nothing. */
    fun setMetadataListener(listener: Function2<*, *, Unit>?) = setCallback(listener ?: { _: Any?, _: Any? -> })

    fun updatePosition(time: Long) = tick(time)
}

/** Seconds as the clocks' time (us). */
fun Double.toClockTime(): Long = (this * 1_000_000).toLong()

/** One clock: keeps its time while enabled and the items scheduled on it; reset goes back to the start. */
open class MediaClock : ClockSync {
    /** An item due at [startUs] for [durationUs]. */
    class Entry(val item: Any, val startUs: Long, val durationUs: Long)

    val entries = mutableListOf<Entry>()

    var time = 0L
        private set
    var enabled = true
        private set
    private var callback: Function2<*, *, Unit>? = null

    fun add(item: Any, startUs: Long, durationUs: Long) {
        entries.add(Entry(item, startUs, durationUs))
    }

    fun clear() = entries.clear()

    override fun tick(time: Long) {
        if (enabled) this.time = time
    }

    override fun setCallback(callback: Function2<*, *, Unit>) {
        this.callback = callback
    }

    override fun reset() {
        time = 0L
    }

    override fun seek(time: Long) {
        this.time = time
    }

    override fun disable() {
        enabled = false
    }

    override fun enable() {
        enabled = true
    }
}
