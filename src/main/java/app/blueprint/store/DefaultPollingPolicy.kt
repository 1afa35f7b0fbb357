/*
 * The polling manager's default delay strategy: the backoff between polls, the attempt count a poll
 * starts from after an emit, and the attempt limit. Formerly kind 26 of the R8-merged
 * io.sentry.hints.i_2, whose bodies it repeats under the names of app.diff.PollingPolicy
 * (initialAttempt = getRetryLimit, maxAttempts = getPollingCount; the delay in milliseconds).
 */
package app.blueprint.store

import app.diff.PollingPolicy
import app.error.UserFacingError
import app.error2.AppException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Default polling delays (formerly kind 26 of io.sentry.hints.i_2): 5 s, then 2.5 s, then 9 s from
 * attempt 100, failing at attempt 500.
 */
class DefaultPollingPolicy : PollingPolicy {

  /**
   * Attempt 1 or below waits 5 s, attempts 2 to 99 wait 2.5 s, and 100 to 499 wait 9 s. Attempt
   * 500, the same as maxAttempts, fails with a user-facing error instead of a delay.
   */
  fun getBackoffDuration(attempt: Int): Duration {
    if (attempt >= 500) {
      throw AppException(
        UserFacingError("The job is taking an unusually long time. Please try again later.")
      )
    } else if (attempt <= 1) {
      return 5.seconds
    } else if (attempt < 100) {
      return 2.5.seconds
    } else {
      return 9.seconds
    }
  }

  /** The backoff of [getBackoffDuration] in milliseconds, as the polling loop waits it. */
  override fun getBackoffDelay(retryCount: Int): Long = getBackoffDuration(retryCount).inWholeMilliseconds

  override fun getRetryLimit(): Int {
    // Starting at 2 skips the 5 s first delay, so the first wait is 2.5 s.
    return 2
  }

  override fun getPollingCount(): Int {
    return 500
  }
}
