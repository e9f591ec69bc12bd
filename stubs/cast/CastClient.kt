// Stand-in for Google Cast's API client and its launch settings under made-up names; no device is found here, so no client is ever connected.
package cast

import android.os.Parcel
import android.os.Parcelable
import tasks.TaskSource

class CastClient {
    @JvmField
    val launchLock = Any()
    @JvmField
    var launchTask: TaskSource? = null
    var isConnected = false

    fun checkConnected() = check(isConnected) { "Not connected to a device" }

    /** Fails the pending launch with [statusCode]. */
    fun failLaunch(statusCode: Int) {
        launchTask?.fail(statusCode)
        launchTask = null
    }
}

class LaunchSettings(val relaunchIfRunning: Boolean = false, val language: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes a bare int and string, unlike Cast's LaunchOptions, whose SafeParcelable layout heads
     * each field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (relaunchIfRunning) 1 else 0)
        dest.writeString(language)
    }
}
