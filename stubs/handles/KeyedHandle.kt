// Stand-in for a library's keyed state handle under a made-up name: the key, version and source it was made for.
package handles

import app.data.DefaultState
import app.data.StateHandle
import app.data.StateSource

class KeyedHandle(val key: Int, val version: Int, val source: StateSource) : StateHandle, DefaultState
