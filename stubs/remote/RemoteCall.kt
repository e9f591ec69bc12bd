// Stand-in for Play services' RemoteCall under a made-up name: a call made with the connected client and the task it completes.
package remote

interface RemoteCall {
    fun accept(client: Any?, task: Any?)
}
