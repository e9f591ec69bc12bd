// Stand-in for Play services' Tasks under the made-up name the files use.
package results

import support.DimensionConverter
import tasks.Task

object Tasks {
    @JvmStatic
    fun forResult(value: Any?): Task = DimensionConverter.completed(value)
}
