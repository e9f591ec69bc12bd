// Stand-in for Sentry's instrumented file writer: a plain UTF-8 file writer (nothing is traced).
package io.sentry.instrumentation.file

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class SentryFileWriter(file: File) : OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8)
