/*
 * Immutable record of a received HTTP response: status, protocol version, headers, body, call
 * context and the request timestamp. The response timestamp is taken when the object is
 * constructed.
 */
package http.builder

import app.billing.StringValuesAdapter
import jx.CallContext
import nw.HttpProtocolVersion
import nw.HttpStatusCode
import ww.Timestamp
import ww.TimestampUtils

/**
 * Represents a client HTTP response with earlier received [statusCode], [version], [headers]
 * and [body] with [requestTime] and [responseTime] timestamps.
 */
internal class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val requestTime: Timestamp,
    public val headers: StringValuesAdapter,
    public val version: HttpProtocolVersion,
    public val body: Any,
    public val callContext: CallContext
) {

    /**
     * Response time timestamp.
     */
    public val responseTime: Timestamp = TimestampUtils.create(null)

    /**
     * Only the status code is printed, so headers and body never show up in logs that use
     * toString.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
