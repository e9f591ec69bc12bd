// Stand-in for Sentry's instrumented file input stream under its obfuscated name: [h] is the stream it reads from.
package io.sentry.instrumentation.file

import java.io.FileInputStream

class e_2(@JvmField val h: FileInputStream)
