/*
 * Suspends while collecting a session flow chosen by mode. Mode 0 refreshes Sentry's user details
 * on each emission and cancels any unfinished fetch; every other mode collects userFlow and drops
 * its values.
 */
package app.errors

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class ErrorReportingJob(
    private val reporter: AuthErrorReporter,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> reporter.sessionRepository
                .observeUserDetails(false)
                .collectLatest { userDetails -> AuthSessionFetchJob(reporter)(userDetails) }

            else -> reporter.sessionRepository
                .userFlow(false)
                .collect()
        }
    }
}
