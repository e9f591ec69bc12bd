// Stand-in for the analytics SDK's upload failure callback: [retry] sends the request again.
package backend

import java.io.IOException

interface FailureHandler {
    fun retryOnFailure(ioException: IOException, retry: () -> Unit)
}
