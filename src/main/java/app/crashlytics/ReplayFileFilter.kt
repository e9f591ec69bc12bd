/*
 * Filters file names in one of three modes chosen by type: prefix match, a check delegated to
 * other, or a scan that collects numbered .jpg files and accepts nothing.
 */
package app.crashlytics

import io.sentry.android.replay.i_2
import io.sentry.android.replay.j_2
import io.sentry.m_2
import java.io.File
import java.io.FilenameFilter

class ReplayFileFilter internal constructor(
    private val other: Any,
    private val type: Int,
) : FilenameFilter {

    override fun accept(file: File, name: String): Boolean = when (type) {
        0 -> name.startsWith(other as String)
        1 -> (other as m_2).a(name)
        else -> name.endsWith(".jpg", false).let {
            if (it) {
                val replayFile = File(file, name)
                val replayFileName = replayFile.name
                // For "123.jpg" this gives 123, and the file is added with that timestamp; a
                // non-numeric stem gives null, so the file is skipped.
                val timestamp = replayFileName.substringBeforeLast(".", replayFileName).toLongOrNull()
                if (timestamp != null) {
                    (other as i_2).o.add(j_2(replayFile, timestamp, null))
                }
            }
            false
        }
    }
}
