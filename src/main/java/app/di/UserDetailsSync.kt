/*
 * Top-level suspend helpers that refresh the account or read a count only when a flag allows, and
 * that sync terms acceptance and opt-in through the user repository. Each repository call is a
 * flow whose first emission is awaited, so the writes, the polling and the background sync always
 * run in this order.
 */
package app.di

import app.core.CountProvider
import app.core.Success
import app.di.UserDetailsSync
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber

suspend fun MainViewModel.refreshAccountIfEnabled(enabled: Boolean) {
    if (enabled) {
        // Any failure from the refresh is caught and dropped, so a disabled or failing refresh
        // both return normally.
        runCatching { accountRepository.refreshAccount().first() }
    }
}

suspend fun CountProvider.countIfEnabled(enabled: Boolean, fallback: Int): Int =
    if (enabled) counter().current() else fallback

suspend fun UserDetailsSync.syncUserDetails(optIn: Boolean): Success<Unit> {
    val version = userRepository.latestTermsVersion().first()
    userRepository.acceptTerms(version).first()
    userRepository.setOptIn(optIn).first()
    // Poll the user details up to three times until they show the update.
    var attempt = 1
    while (attempt < 4) {
        val details = userRepository.fetchUserDetails(false).first()
        // Polling stops early only when details are non-null and this check returns false; a null
        // result counts as not updated.
        if (details?.let { !io.sentry.hints.j_2.q(it) } == true) {
            break
        }
        Timber.i("User details not updated yet, retrying($attempt)")
        // The wait also follows the third failed attempt, so a full miss costs about three seconds
        // before the background sync.
        delay(1000L)
        attempt++
    }
    userRepository.syncInBackground()
    return Success(Unit)
}
