// Stand-in for Sentry session replay's frame cache and its frames under their obfuscated names; nothing is recorded or sent.
package io.sentry.android.replay

import java.io.File

/** ReplayCache: the frames kept on disk for the current replay, oldest first. */
class i_2 {
    @JvmField
    val o: MutableList<j_2> = mutableListOf()
}

/** ReplayFrame: one screenshot file, its timestamp and the screen it shows. */
data class j_2(val screenshot: File, val timestamp: Long, val screen: String?)
