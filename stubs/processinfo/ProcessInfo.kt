// Stand-in for Firebase's process details lookup: the current process name from /proc.
package processinfo

import java.io.File

object ProcessInfo {
    fun processName(): String? =
        runCatching { File("/proc/self/cmdline").readText().substringBefore('\u0000') }
            .getOrNull()?.takeIf { it.isNotEmpty() }
}
