// Stand-in for the Compose runtime's updateChangedFlags: the stand-in never skips, so the flags pass through.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
