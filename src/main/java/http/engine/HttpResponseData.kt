/*
 * Holds one response's status, headers, protocol version, body and call context in read-only
 * properties. The response time is stamped with the current time when the object is built, and
 * toString shows only the status.
 */
package http.engine

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

internal class HttpResponseData(
    public val status: HttpStatusCode,
    public val requestTime: GMTDate,
    public val responseHeaders: Headers,
    public val version: HttpProtocolVersion,
    public val body: Any,
    public val callContext: CoroutineContext,
) {
    public val responseTime: GMTDate = GMTDate(null)

    override fun toString(): String = "HttpResponseData=(statusCode=$status)"
}
