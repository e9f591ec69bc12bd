// Stand-in for Sentry's instrumented file output stream under its obfuscated name: [h] is the stream it writes to.
package io.sentry.instrumentation.file

import java.io.FileOutputStream

class f_2(@JvmField val h: FileOutputStream)
