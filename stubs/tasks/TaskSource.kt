// Stand-in for Play services' TaskCompletionSource under a made-up name: it keeps the status a task failed with.
package tasks

class TaskSource {
    var failedStatus: Int? = null
        private set

    fun fail(statusCode: Int) {
        failedStatus = statusCode
    }
}
