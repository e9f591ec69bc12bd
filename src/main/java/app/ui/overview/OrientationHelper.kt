/*
 * Static helpers with JVM entry points: one wraps a file stream so Sentry traces its reads, the
 * others compare and print packed sizes.
 */
package app.ui.overview

import androidx.compose.ui.unit.Dp
import geometry.PackedSize
import io.sentry.instrumentation.file.e_2
import java.io.File
import java.io.FileInputStream

object OrientationHelper {
    /**
     * Wraps [stream], opened on [file], in Sentry's instrumented file stream so that its reads are
     * traced.
     */
    @JvmStatic
    fun traceFileInputStream(file: File, stream: FileInputStream): e_2 = e_2(stream)

    /** DpSize equality on the packed form (width and height in one long). */
    @JvmStatic
    fun longsEqual(first: Long, second: Long): Boolean = first == second

    /** DpSize.toString on the packed form: "48.0.dp x 48.0.dp". */
    @JvmStatic
    fun formatLong(size: Long): String = "${Dp(PackedSize.width(size))} x ${Dp(PackedSize.height(size))}"
}
