/*
 * Wraps RequirementsWatcher so that the parent start runs at most once between a start and the
 * matching stop. Only the started flag is changed under the lock; the superclass calls run outside
 * it. A repeated start returns the requirements that are not met at that moment, without
 * registering again.
 */
package com.bitmovin.player.core.scheduler

import android.content.Context
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.RequirementsWatcher

// Makes start() and stop() idempotent: repeated calls do not re-register or re-unregister
internal class GatedRequirementsWatcher : RequirementsWatcher {

    private val lock = Any()
    private var started = false

    constructor(
        context: Context,
        listener: RequirementsWatcher.Listener,
        requirements: Requirements,
    ) : super(context, listener, requirements)

    override fun start(): Int {
        synchronized(lock) {
            if (started) return requirements.getNotMetRequirements(context)
            started = true
        }
        // Only the first caller since the last stop reaches this line.
        return super.start()
    }

    override fun stop() {
        synchronized(lock) {
            if (!started) return
            started = false
        }
        super.stop()
    }
}
