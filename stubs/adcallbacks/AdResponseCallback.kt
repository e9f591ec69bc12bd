// Stand-in for the analytics SDK's merged OkHttp callback for ad samples under a made-up name; it answers as ResponseCallback does.
package adcallbacks

import backend.FailureCallback
import backend.SuccessCallback
import callbacks.ResponseCallback

class AdResponseCallback(kind: Int, failureCallback: FailureCallback?, successCallback: SuccessCallback?) :
    ResponseCallback(kind, failureCallback, successCallback)
