package app.ui.overview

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
}
