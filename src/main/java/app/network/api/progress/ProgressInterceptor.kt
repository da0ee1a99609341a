/*
 * Wraps each response body so that reading it reports a percentage to the listener.
 */
package app.network.api.progress

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Progress arrives only as the caller reads this body, after intercept has returned.
        return response.newBuilder()
                .body(ProgressResponseBody(response.body(), listener))
                .build()
    }
}
