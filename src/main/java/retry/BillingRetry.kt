/*
 * Retries a Play Billing call while it fails with a response code that Play documents as
 * passing (service unavailable, disconnected, network error and the like), waiting a little
 * longer before each new attempt. Other results, and calls that got no result at all, are
 * returned as they are.
 */
package retry

import app.billing3.BillingRepository
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.delay

/**
 * Runs one billing call up to [maxRetries] more times after the first attempt.
 *
 * @property maxRetries how many times a failed call is tried again.
 */
class BillingRetry(private val maxRetries: Int) {

    /**
     * Runs [call] and gives back its last result. [billingResultOf] reads the [BillingResult] of a
     * result; a null BillingResult (no client could be connected) is not retried.
     */
    suspend fun <T> execute(call: suspend () -> T, billingResultOf: (T) -> BillingResult?): T {
        var attempt = 0
        while (true) {
            val result = call()
            val code = billingResultOf(result)?.responseCode ?: return result
            if (attempt >= maxRetries || code !in BillingRepository.RETRYABLE_RESPONSE_CODES) {
                return result
            }
            delay(FIRST_DELAY_MILLIS shl attempt)
            attempt++
        }
    }

    private companion object {
        /** Wait before the first retry; each later retry waits twice as long. */
        const val FIRST_DELAY_MILLIS = 500L
    }
}
