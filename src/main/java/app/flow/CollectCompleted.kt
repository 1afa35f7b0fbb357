package app.flow

import data.RepositoryResult
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun SubscriptionViewModel.collectCompleted(updatesEnabled: Boolean) {
    if (!updatesEnabled) return
    // Failures are swallowed; the result itself is not used.
    runCatching {
        subscriptionRepository.fetchSubscriptionStatus().first()
    }
}

/**
 * Returns the same result whether or not the details ever updated within the three attempts.
 */
internal suspend fun c_2.pollUserDetails(optIn: Boolean): RepositoryResult {
    val token = b.fetchToken().first()
    b.registerToken(token).first()
    b.updateOptIn(optIn).first()
    // Up to three attempts, one second apart, until the details are up to date.
    var attempt = 1
    while (attempt < 4) {
        val details = b.fetchUserDetails(false).first()
        // A null details result counts as not updated and is retried.
        val updated = details?.let { !c.needsUpdate(it) }
        if (updated == true) break
        Timber.i("User details not updated yet, retrying($attempt)")
        delay(1000L)
        attempt++
    }
    // Runs after the loop in every case, including when all attempts failed.
    b.refreshInBackground()
    return RepositoryResult(5, Unit)
}
