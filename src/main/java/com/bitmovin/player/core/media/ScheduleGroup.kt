/*
 * Forwards each ClockSync call to every wrapped schedule in list order, so a group can be driven
 * as one schedule; with an empty list each call does nothing.
 */
package com.bitmovin.player.core.media

internal class ScheduleGroup(
    private val schedules: List<ClockSync>
) : ClockSync {

    private var callback: Function2<*, *, Unit>? = null

    override fun tick(time: Long) {
        schedules.forEach {
            it.tick(time)
        }
    }

    /**
     * The same callback instance is shared by all children.
     */
    override fun setCallback(callback: Function2<*, *, Unit>) {
        this.callback = callback
        schedules.forEach {
            it.setCallback(callback)
        }
    }

    override fun reset() {
        schedules.forEach {
            it.reset()
        }
    }

    override fun seek(time: Long) {
        schedules.forEach {
            it.seek(time)
        }
    }

    override fun disable() {
        schedules.forEach {
            it.disable()
        }
    }

    override fun enable() {
        schedules.forEach {
            it.enable()
        }
    }
}
