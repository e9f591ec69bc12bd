// Stand-in for the player SDK's offline state files: the download manager's state and counters, each kept in one file.
package com.bitmovin.player.core.storage

import java.io.File
import java.io.IOException

/** What the download manager is doing; stored by name. */
enum class DownloadManagerState {
    Idle,
    Downloading,
    Suspended,
}

class OfflineStateStore(private val file: File) {
    /** The stored state, or Idle when none (or an unknown one) is stored. */
    fun load(): DownloadManagerState {
        val name = if (file.exists()) file.readText().trim() else return DownloadManagerState.Idle
        return DownloadManagerState.entries.firstOrNull { it.name == name } ?: DownloadManagerState.Idle
    }

    @Throws(IOException::class)
    fun save(state: DownloadManagerState) {
        file.writeText(state.name)
    }

    fun clear() {
        file.delete()
    }
}

class CounterFileStore(private val file: File) {
    /** The stored count, or 0 when none is stored. */
    fun load(): Int = if (file.exists()) file.readText().trim().toIntOrNull() ?: 0 else 0

    @Throws(IOException::class)
    fun save(value: Int) {
        file.writeText(value.toString())
    }

    fun clear() {
        file.delete()
    }
}
