// Stand-in for Sentry's instrumented file output stream under its obfuscated name: [h] is the stream it writes to.
package io.sentry.instrumentation.file

import java.io.FileOutputStream

class f_2(@JvmField val h: FileOutputStream) {
    companion object {
        /** The init data for [file] over [delegate]: here the delegate itself, as nothing is traced. */
        @JvmStatic
        fun b(file: java.io.File?, append: Boolean, delegate: FileOutputStream): FileOutputStream = delegate
    }
}
