// Stand-in for mediarouter's queued update runnable.
package jobs

fun interface RunnableTask : Runnable
