// Stand-in for the TV API client's request interceptor: sends each request on as it is.
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
