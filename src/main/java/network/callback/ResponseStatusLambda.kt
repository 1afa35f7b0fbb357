/*
 * Lambda over a k0_2 value whose behaviour is selected by kind; it always returns Unit.
 */
package network.callback

import cy.f_2
import io.sentry.SpanStatus
import io.sentry.d1_2
import kotlin.jvm.internal.Lambda
import zx.k0_2

class ResponseStatusLambda(@JvmField val request: k0_2, @JvmField val kind: Int) : Lambda<Any>(1), (Any) -> Any {
    override operator fun invoke(p0: Any): Any {
        when (kind) {
            0 -> {
                f_2.b(request)
            }
            else -> {
                val activeSpan = p0 as d1_2
                val response = request
                // Records response.d on the span under http.response.status_code. A status mapped
                // from that code is set only when b() returns null.
                activeSpan.r(response.d, "http.response.status_code")
                if (activeSpan.b() == null) {
                    activeSpan.c(SpanStatus.fromHttpStatusCode(response.d))
                }
            }
        }
        return Unit
    }
}
