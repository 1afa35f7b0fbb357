/*
 * Suspend helpers for account and settings flows that run each repository call on the default
 * dispatcher through CommonUtils.runOnDefault and wait for it with awaitValue, so the steps run
 * one after another.
 */
package app.di

import app.account.UserRepository
import app.billing.core.TaggedWrapper
import app.config.IntSettingProvider
import app.coroutines.asyncSafely
import app.flow2.awaitValue
import app.lazy.UnitValue
import app.payment.UserDetails
import app.plans.hasPlan
import app.util.CommonUtils
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun MainViewModel.syncFlagsOnChange(enabled: Boolean) {
    if (!enabled) return
    // Any failure from observing downloads is caught and dropped, so this function does not throw
    // it to the caller.
    runCatching {
        CommonUtils.runOnDefault { downloadDispatcher.observeDownloads() }.awaitValue()
    }
}

internal suspend fun TaggedWrapper.syncUserDetails(showNsfw: Boolean): UnitValue {
    val repo = this.target as UserRepository
    val latestTos: String = CommonUtils.runOnDefault { repo.getLatestTosAsync() }.awaitValue()
    // The latest terms are fetched and then accepted before the user details are updated, and each
    // call is awaited in turn.
    CommonUtils.runOnDefault { repo.acceptTos(latestTos) }.awaitValue()
    CommonUtils.runOnDefault { repo.updateUserDetails(showNsfw) }.awaitValue()
    // Poll the current user up to three times until the update is visible
    for (attempt in 1..3) {
        val details: UserDetails? = CommonUtils.runOnDefault { repo.getCurrentUserAsync() }.awaitValue()
        // The loop stops once the user is non-null and has no plan; after three misses it carries
        // on anyway, having waited about three seconds in total.
        if (details != null && !details.hasPlan()) break
        Timber.i("User details not updated yet, retrying($attempt)")
        delay(1000)
    }
    // The user sync is started on the repository scope and is not awaited before the result is
    // returned.
    asyncSafely(repo.scope, null) { repo.syncUser() }
    return UnitValue(6, Unit)
}

internal suspend fun IntSettingProvider.resolveIntValue(fallback: Int, enabled: Boolean): Int {
    if (!enabled) return fallback
    return intSetting().read()
}
