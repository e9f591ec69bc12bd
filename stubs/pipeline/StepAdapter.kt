// Stand-in for RxJava's Single.fromCallable: a source whose value is the task's result.
package pipeline

import reactive.Source
import java.util.concurrent.Callable

class StepAdapter(val task: Callable<*>, val kind: Int) : Source
