/*
 * Keeps the download manager state and two running totals, completed task count and completed task
 * weight, in memory and mirrors each to its own file store. All three are loaded from their files
 * when the instance is built. Every change updates memory first and then writes the file, and a
 * failed write is only printed, so memory can run ahead of the file. The two counters have
 * separate locks; state assignment and reloadState take none.
 */
package com.bitmovin.player.core.offline

import android.util.Log

import com.bitmovin.player.core.storage.CounterFileStore
import com.bitmovin.player.core.storage.DownloadManagerState
import com.bitmovin.player.core.storage.OfflineStateStore

import java.io.File
import java.io.IOException

internal class DownloadStateManager(
    completedTasksFile: File,
    completedTaskWeightFile: File,
    offlineStateFile: File
) {
    private val stateStore = OfflineStateStore(offlineStateFile)
    private val completedTasksStore = CounterFileStore(completedTasksFile)
    private val completedWeightStore = CounterFileStore(completedTaskWeightFile)

    private val taskCountLock = Object()
    private val weightLock = Object()

    // Set directly when reloading, so that the loaded state is not stored again.
    private var currentState: DownloadManagerState = stateStore.load()

    /**
     * Assigning saves to the store, while reading returns only the cached value and never touches
     * the file.
     */
    var state: DownloadManagerState
        get() = currentState
        set(value) {
            currentState = value
            try {
                stateStore.save(value)
            } catch (e: IOException) {
                Log.d("Bitmovin", "Could not store download manager state")
                e.printStackTrace()
            }
        }

    var completedTaskCount = completedTasksStore.load()
        private set

    var completedTaskWeight = completedWeightStore.load()
        private set

    fun addCompletedWeight(weight: Int) {
        synchronized(weightLock) {
            completedTaskWeight += weight
            saveCompletedWeight()
        }
    }

    fun incrementCompletedTaskCount() {
        synchronized(taskCountLock) {
            completedTaskCount++
            saveCompletedTaskCount()
        }
    }

    /**
     * Clears all three stores before loading, so the values read back are whatever each store's
     * load gives for cleared data. The state setter is bypassed, so nothing is written back.
     */
    fun reloadState() {
        stateStore.clear()
        completedTasksStore.clear()
        completedWeightStore.clear()
        currentState = stateStore.load()
        completedTaskCount = completedTasksStore.load()
        completedTaskWeight = completedWeightStore.load()
    }

    private fun saveCompletedWeight() {
        try {
            completedWeightStore.save(completedTaskWeight)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun saveCompletedTaskCount() {
        try {
            completedTasksStore.save(completedTaskCount)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
