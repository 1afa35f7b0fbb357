/*
 * Records a numeric argument as a Long on the span under a key chosen by mode; every mode above 1
 * uses the response-length key.
 */
package io.sentry.apollo4

import io.sentry.e_2

class SizeAttributeRecorder(
    val span: e_2,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val value = arg as Number
        when (mode) {
            0 -> span.c(value.toLong(), "request_body_size")
            1 -> span.c(value.toLong(), "http.request_content_length")
            else -> span.c(value.toLong(), "http.response_content_length")
        }
    }
}
