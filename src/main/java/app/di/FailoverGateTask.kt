/*
 * The force-upgrade and failover gates at start, as the per-snapshot gate collector
 * runs them: remote values asking for a version code above the app's open the UpgradeApp screen; for
 * each failover window, a window under way opens the Failover screen at once and a window still to
 * come opens it when it starts.
 */
package app.di

import ai.leonardo.configuration.data.model.convertToDomain
import app.configuration.AppVersion
import app.coroutines.launchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [viewModel]'s remote values (accountDataSource): sends [ShowUpgradeApp] when their
 * minAppVersionCode is above the app's ([AppVersion]), and for their failover window sends
 * [ShowFailover] while a valid window is under way, or arms a timer (the view model's pendingJob)
 * that sends it at the window's start. Each new window cancels the timer of the one before.
 * [completion] is what the compiled lambda was built with.
 */
class FailoverGateTask(
    @JvmField val viewModel: MainViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountDataSource.fetchRemoteValues().collectLatest { values ->
            if (values.minAppVersionCode > AppVersion().versionCode) viewModel.navigate(ShowUpgradeApp)
            viewModel.pendingJob?.cancel()
            val failover = values.failOver.convertToDomain()
            if (!failover.isValid()) return@collectLatest
            val now = viewModel.timeProvider.now()
            if (failover.startDateTime > now) {
                // Milliseconds until the start: a start 90 seconds ahead gives 90000.
                val untilStart = failover.startDateTime.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
                viewModel.pendingJob = launchTask(viewModel) {
                    delay(untilStart)
                    viewModel.navigate(ShowFailover)
                }
            } else if (failover.isActiveAt(now)) {
                viewModel.navigate(ShowFailover)
            }
        }
    }
}
