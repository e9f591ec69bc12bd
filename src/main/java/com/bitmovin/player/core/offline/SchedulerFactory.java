/*
 * Supplies a Scheduler, builds a RequirementsWatcher from a Context and a listener, and cancels
 * jobs for a given Scheduler and Context.
 */
package com.bitmovin.player.core.offline;

import android.content.Context;

import androidx.media3.exoplayer.scheduler.Scheduler;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public interface SchedulerFactory {
    Scheduler getScheduler();

    RequirementsWatcher createJob(Context context, Listener jobSpec);

    void cancelJobs(Scheduler scheduler, Context context);
}
