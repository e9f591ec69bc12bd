// Stand-in for the measurement SDK's (INFOnline) merged lazy initializer under the made-up name the files use; kind 4 parses an identifier's raw JSON.
package lazyinit

import app.telemetry2.RawIdentifier
import org.json.JSONObject

class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> JSONObject((owner as RawIdentifier).rawJson)
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
