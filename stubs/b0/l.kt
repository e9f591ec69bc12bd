// Stand-in for Compose's SaveableStateRegistry under its obfuscated name: the registry stand-in app.store.Registry with performSave as d.
package b0

import app.store.Registry

interface l : Registry {
    /** performSave: the values to save, by key. */
    fun d(): Map<String, List<Any?>>
}
