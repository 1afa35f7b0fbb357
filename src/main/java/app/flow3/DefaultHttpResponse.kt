/*
 * DefaultHttpResponse is an immutable response value holding a status, headers and a body. Its
 * status line text is computed once at construction. Equality and hashing use only the three
 * parts, not the derived line.
 */
package app.flow3

import app.http.Body
import app.http.Headers
import app.http.HttpStatus
import app.protocol.HttpResponse

class DefaultHttpResponse(
    status: HttpStatus,
    headers: Headers,
    body: Body,
) : HttpResponse {
    val status: HttpStatus = status
    val headers: Headers = headers
    val body: Body = body
    /**
     * A status with code 404 and reason "Not Found" gives "HTTP 404 Not Found".
     */
    val statusLine: String = "HTTP ${status.code} ${status.reason}"

    override fun statusText(): String = statusLine

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultHttpResponse) return false
        if (status != other.status) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        return true
    }

    /**
     * The hash uses the same three fields as equals, so equal responses hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * status.code.hashCode() + headers.hashCode()) + body.hashCode()

    override fun toString(): String =
        "DefaultHttpResponse(status=$status, headers=$headers, body=$body)"
}
