// Stand-in for Sentry's debug meta loader: the properties of the bundled sentry-debug-meta files.
package io.sentry.internal.debugmeta

import java.util.Properties

interface IDebugMetaLoader {
    fun loadDebugMeta(): List<Properties>?
}
