/*
 * An OkHttp interceptor gives any request carrying the X-Leo-Generation-Request header a 60-second
 * read timeout. Requests without that header proceed untouched.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

internal class GenerationTimeoutInterceptor : Interceptor {
    companion object {
        internal val generationOperations = setOf(
            "android_GenerateMutation",
            "android_ExecuteBlueprint",
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the presence of the header is checked, and its value is ignored.
        if (request.header("X-Leo-Generation-Request") == null) return chain.proceed(request)

        // The marker header raises the read timeout and is stripped before the request goes out.
        val updatedChain = chain.withReadTimeout(60, TimeUnit.SECONDS)
        val sanitizedRequest = request.newBuilder()
            .removeHeader("X-Leo-Generation-Request")
            .build()
        return updatedChain.proceed(sanitizedRequest)
    }
}
