/*
 * Stores each received Long into the request's d field; every mode value performs the same
 * assignment.
 */
package io.sentry.apollo4

import io.sentry.protocol.q_2

class ContentLengthSetter(val request: q_2, val mode: Int) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        when (mode) {
            0 -> request.d = longValue
            else -> request.d = longValue
        }
    }
}
