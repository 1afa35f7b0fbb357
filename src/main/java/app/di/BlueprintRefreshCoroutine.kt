/*
 * Chooses which screen the main view model shows for each set of config, user and trial info, and
 * loads home content once when nothing blocks it. The checks run in order: required update,
 * scheduled or active maintenance, account block, paywall, device token change, then a one-time
 * load of account, blueprints and generations. Home state changes go through updateHomeState,
 * which transforms the home screen whether it is shown directly or under an overlay. The view
 * model's isContentLoaded flag and jobTerminateActive job carry over from one run to the next.
 */
package app.di

import app.account.BlockType
import app.account.TrialInfo
import app.account.User
import app.core.AppConfig
import app.core.findElement
import app.coroutines.launchCatching
import app.state.BaseScreenState
import app.state.OverlayScreenState
import app.state.ScreenState
import app.state.StateChange
import app.store.StoreContext
import app.util.callSuspending
import java.time.Duration
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BlueprintRefreshCoroutine(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
) : suspend (Triple<AppConfig, User?, TrialInfo?>) -> Unit {

    override suspend fun invoke(params: Triple<AppConfig, User?, TrialInfo?>) {
        val timeProvider = viewModel.timeProvider
        val config = params.first
        val user = params.second
        val trial = params.third
        val minVersionCode = config.minVersionCode
        val maintenance = config.maintenance
        if (174 != minVersionCode && minVersionCode > 174) {
            viewModel.setContentState(UpdateRequired)
        }
        // Cancels the maintenance timer from the previous run, so a moved or disabled window
        // cannot fire at its old time.
        viewModel.jobTerminateActive?.cancel(null)
        val enabled = maintenance.isEnabled()
        val startDateTime = maintenance.startDateTime
        if (enabled) {
            val now = timeProvider.now()
            if (startDateTime.compareTo(now) > 0) {
                // Delay in epoch milliseconds. For example, a start 90 seconds after now gives
                // 90000, and a negative result is clamped to zero.
                val delayMillis = startDateTime.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
                val clampedDelay = if (delayMillis < 0L) 0L else delayMillis
                // The job is kept on the view model so the next run can cancel it before
                // scheduling again.
                viewModel.jobTerminateActive = viewModel.launchCatching(
                    {
                        delay(clampedDelay)
                        viewModel.setContentState(Maintenance)
                    },
                    { },
                )
                viewModel.launchCatching(
                    { viewModel.onMaintenanceScheduled(maintenance) },
                    { },
                )
            } else if (maintenance.isActiveAt(now)) {
                // Reached only when the start is not in the future, so an active window switches
                // the screen at once.
                viewModel.setContentState(Maintenance)
            }
        }
        // With an update required, nothing after this may replace that screen.
        if (config.minVersionCode > 174) {
            return
        }
        // Reads the clock again, so a window that began during this run also stops the later
        // steps.
        if (if (maintenance.isEnabled()) maintenance.isActiveAt(timeProvider.now()) else false) {
            return
        }
        var tokenChanged = false
        if (user != null) {
            var blocked = user.isBlocked
            val blockType = user.blockType
            if (blockType != null) {
                // With a block type set, only Banned or Suspended count as blocked. With no type,
                // isBlocked alone decides.
                blocked = blocked && (blockType == BlockType.Banned || blockType == BlockType.Suspended)
            }
            if (blocked) {
                viewModel.setContentState(AccountBlocked)
            } else if (!viewModel.subscriptionChecker.hasActiveSubscription(user)) {
                if (trial != null) {
                    val expired = trial.isExpired
                    val endDate = trial.endDate
                    var daysLeft: Int? = null
                    if (!expired && endDate != null) {
                        val seconds = Duration.between(timeProvider.now(), endDate).seconds
                        if (seconds > 0L) {
                            // Rounds up partial days. For example, 90000 seconds is 1.04 days, so
                            // it shows 2. An expired trial, a missing end date or no seconds left
                            // gives null.
                            daysLeft = Math.ceil(seconds / 86400.0).toInt()
                        }
                    }
                    viewModel.setContentState(Paywall(daysLeft))
                    return
                }
                val repository = viewModel.tokenRepository
                // A failed read or an empty flow (first throws, and runCatching catches it) ends
                // the run with no further changes.
                val token = runCatching {
                    callSuspending { repository.tokenFlow() }.first()
                }.getOrNull() ?: return
                viewModel.deviceToken = token
                tokenChanged = user.deviceToken != token
            } else {
                viewModel.setContentState(MainContent)
            }
        }
        // A changed token only flags the home state as outdated and skips the content load. A null
        // user also reaches this point with the flag false.
        if (tokenChanged) {
            updateHomeState(
                { state -> (state as HomeScreenState).copy(isTokenOutdated = true) },
                { _, _ -> },
            )
            return
        }
        if (viewModel.isContentLoaded) {
            return
        }
        // Set before loading, so later runs return at the check above. If a load throws, the flag
        // is cleared again so a later run can retry.
        viewModel.isContentLoaded = true
        try {
            val account = viewModel.loadAccount()
            val blueprints = viewModel.loadBlueprints(account)
            val generations = viewModel.loadGenerations(account)
            // The blueprints and generations both come from the same loaded account and are
            // applied in one transform.
            updateHomeState(
                { state -> (state as HomeScreenState).copy(blueprints = blueprints, generations = generations) },
                { _, _ -> },
            )
        } catch (e: Throwable) {
            viewModel.isContentLoaded = false
            throw e
        }
    }

    // Applies the transform to the home state (directly or nested in an overlay) while inside the store's context,
    // switching into that context first when needed.
    private suspend fun updateHomeState(
        transform: (ScreenState) -> ScreenState,
        onChange: suspend (ScreenState, ScreenState) -> Unit,
    ) {
        val store = viewModel.stateStore
        val lockKey = store.lockKey
        // Works on the store only when the current coroutine context already holds the store's
        // lock key.
        if (findElement(lockKey, coroutineContext) != null) {
            val current = store.currentState()
            val match: Pair<ScreenState, Boolean>? = if (current is HomeScreenState) {
                Pair(current, false)
            } else if (current is OverlayScreenState) {
                val base = current.base
                val home = base as? HomeScreenState
                if (home != null) Pair(home, true) else null
            } else {
                null
            }
            val result: Pair<ScreenState, StateChange?>
            // Without a home screen, nothing is stored and onChange is not called.
            if (match == null) {
                result = Pair(current, null)
            } else {
                val matched = match.first
                val nested = match.second
                val transformed = transform(matched)
                // An overlay is rebuilt around the new home only when the result is a
                // BaseScreenState. Otherwise the result replaces the whole state.
                val next = if (!nested || current !is OverlayScreenState || transformed !is BaseScreenState) {
                    transformed
                } else {
                    current.withBase(transformed)
                }
                // The recorded change compares the home screens, not the full states with
                // overlays.
                result = Pair(next, StateChange(matched, transformed))
            }
            val next = result.first
            val change = result.second ?: return
            store.setState(next)
            onChange(change.previous, change.current)
        } else {
            // Runs the same update again inside a StoreContext built from the store's lock key.
            withContext(StoreContext(lockKey)) {
                updateHomeState(transform, onChange)
            }
        }
    }
}
