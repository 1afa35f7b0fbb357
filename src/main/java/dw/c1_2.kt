/*
 * The minified name under which lowered Ktor code reaches the timeout plugin's exception builders:
 * `dw.c1_2.a(request, cause)` is the socket timeout of [request], as an engine rethrows it.
 */
package dw

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** HttpTimeout's file facade under its minified name. */
object c1_2 {

    /** A socket timeout naming [request]'s URL and its socket timeout, caused by [cause]. */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException =
        SocketTimeoutException(request, cause)
}
