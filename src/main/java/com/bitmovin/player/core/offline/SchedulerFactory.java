package com.bitmovin.player.core.offline;

import android.content.Context;

import androidx.media3.exoplayer.scheduler.b_2;
import androidx.media3.exoplayer.scheduler.d_2;
import androidx.media3.exoplayer.scheduler.g_2;

public interface SchedulerFactory {
    b_2 getScheduler();

    g_2 createJob(Context context, d_2 jobSpec);

    /**
     * Takes the scheduler explicitly, so it may differ from getScheduler's result.
     */
    void cancelJobs(b_2 scheduler, Context context);
}
