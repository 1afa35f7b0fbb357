/*
 * Decides, for each snapshot of remote config, user details and trial info, which screen to open
 * or how to update the main UI state. It first requests an app update or schedules work around a
 * planned subscription date, and stops if either applies. It then sends a locked account,
 * onboarding or a trial to their own screens. Otherwise it fetches a plan title and applies a
 * main-state transform when the title differs; in every other case it loads the subscription
 * dialog states and applies them. Both updates take the UI store's lock, or run inline when the
 * caller already holds it.
 */
package app.di

import app.billing2.AccountLocked
import app.billing2.AccountSuspended
import app.billing2.TrialInfo
import app.billing2.UserDetails
import app.common.DialogStateTransform
import app.common.RepositoryCall
import app.concurrency.runInScope
import app.coroutines2.LockElement
import app.state.StateChange
import app.lifecycle.launchSafely
import app.remote.AppConfig
import app.schedule.ScheduleTask
import app.di.ContentState
import app.state.UiState
import app.state.WrappedUiState
import app.transforms.MainStateTransform
import java.time.Duration
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The class is itself the suspend function, so an instance can be passed wherever a collector of
 * the triple is expected.
 */
class SubscriptionRefresh(
  private val host: MainViewModel,
  private val scope: CoroutineScope
): suspend (Triple<AppConfig, UserDetails?, TrialInfo?>) -> Unit {

  override suspend fun invoke(state: Triple<AppConfig, UserDetails?, TrialInfo?>) {
    val uiState = host.uiStateStore
    val timeProvider = host.timeProvider
    val (config, details, trialInfo) = state
    val schedule = config.schedule

    if (config.minVersionCode > 176) {
      host.sendEffect(RequireAppUpdate)
    }
    // Any earlier timeout is cancelled on every snapshot, so only the timer from the latest
    // schedule can fire.
    host.timeoutJob?.cancel(null)
    val planSubscribeDate = schedule.planSubscribeDate
    if (schedule.isScheduled()) {
      val now = timeProvider.now()
      if (planSubscribeDate > now) {
        // Milliseconds until the planned date, clamped at zero; a date 90 seconds ahead gives
        // 90000.
        val delay = (planSubscribeDate.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()).coerceAtLeast(0L)
        // The job is kept on the host so that the next call can cancel it.
        host.timeoutJob = host.launchSafely(TimeoutTask(delay, host, null, 0), ErrorLogger(2, null, 10))
        host.launchSafely(ScheduleTask(host, schedule, null, 7), ErrorLogger(2, null, 11))
      } else if (schedule.isActiveAt(now)) {
        host.sendEffect(OpenPlanActive)
      }
    }
    // Both the update requirement and an active schedule end the run here, after their effects
    // were sent, so no account routing follows.
    if (config.minVersionCode > 176) return
    if (schedule.isScheduled() && schedule.isActiveAt(timeProvider.now())) return

    var changed = false
    if (details != null) {
      val accountStatus = details.accountStatus
      // With a known status, the lock flag counts only when the status is locked or suspended;
      // with no status, the flag alone decides.
      val locked = if (accountStatus != null) {
        details.isLocked && (accountStatus == AccountLocked || accountStatus == AccountSuspended)
      } else {
        details.isLocked
      }
      if (locked) {
        host.sendEffect(OpenAccountLocked)
      } else if (!host.onboardingPolicy.requiresOnboarding(details)) {
        if (trialInfo != null) {
          val endsAt = trialInfo.endsAt
          // Whole days left until the trial ends, rounded up.
          val daysLeft: Int? = if (!trialInfo.isExpired && endsAt != null) {
            val seconds = Duration.between(timeProvider.now(), endsAt).seconds
            // For example, 90000 seconds left gives 1.04 days, rounded up to 2; a trial that has
            // already ended gives null.
            if (seconds > 0L) ceil(seconds / 86400.0).toInt() else null
          } else {
            null
          }
          host.sendEffect(OpenTrialNotice(daysLeft))
          // A trial notice ends the run, so neither the title update nor the dialog update
          // happens.
          return
        }
        // A failure fetching or casting the first title, or a null result, ends the run without
        // any state change.
        val title = runCatching {
          val titles = runInScope(RepositoryCall(host.billingRepository, null, 23)) as Flow<*>
          titles.first() as String
        }.getOrNull() ?: return
        // The title is stored before the comparison, so it is set even when it matches the current
        // one.
        host.pendingTitle = title
        // Only a different title triggers the main-state transform; an equal title, a locked
        // account, onboarding or missing details leave this false and fall through to the dialog
        // path.
        changed = details.planTitle != title
      } else {
        host.sendEffect(OpenGetStarted)
      }
    }

    if (changed) {
      val transform = MainStateTransform(13)
      val onChanged = StateChangeCallback(3, null, 1)
      val lockKey = uiState.lockKey
      // Already inside the state lock: update in place, otherwise take the lock first.
      if (coroutineContext[lockKey] != null) {
        val current = uiState.currentState()
        // The transform applies to a MainUiState found either directly or inside a wrapper; any
        // other state is left untouched.
        val target: Pair<UiState, Boolean>? = when (current) {
          is MainUiState -> Pair(current, false)
          is WrappedUiState -> (current.content() as? MainUiState)?.let { Pair(it, true) }
          else -> null
        }
        val resolved: Pair<UiState, StateChange?> = if (target == null) {
          Pair(current, null)
        } else {
          val (old, nested) = target
          val updated = transform(old) as UiState
          val newState = if (!nested || current !is WrappedUiState || updated !is ContentState) {
            updated
          } else {
            current.withContent(updated)
          }
          Pair(newState, StateChange(old, updated))
        }
        // Without a target there is no change, so the store is not written and the callback does
        // not run.
        val change = resolved.second ?: return
        uiState.setState(resolved.first)
        // The callback runs only after the store holds the new state.
        onChanged(change.previous, change.current)
        return
      }
      // Outside the lock, the same update runs as a task in a context that carries the lock
      // element.
      withContext(LockElement(lockKey), StateUpdateTask(lockKey, null, uiState, transform, onChanged, 1))
      return
    }

    // The flag is set before the loads, so a later call that arrives in the meantime returns here
    // instead of loading again.
    if (host.isPurchasePending) return
    host.isPurchasePending = true
    val summary = host.loadSubscriptionSummary()
    // Both dialog states are derived from the same summary.
    val cancellationState = host.loadCancellationDialogState(summary)
    val downgradeState = host.loadDowngradeDialogState(summary)

    val transform = DialogStateTransform(7, cancellationState, downgradeState)
    val onChanged = StateChangeCallback(3, null, 2)
    val lockKey = uiState.lockKey
    // Already inside the state lock: update in place, otherwise take the lock first.
    if (coroutineContext[lockKey] != null) {
      // Resolved the same way as the title update, but using the dialog transform.
      val current = uiState.currentState()
      val target: Pair<UiState, Boolean>? = when (current) {
        is MainUiState -> Pair(current, false)
        is WrappedUiState -> (current.content() as? MainUiState)?.let { Pair(it, true) }
        else -> null
      }
      val resolved: Pair<UiState, StateChange?> = if (target == null) {
        Pair(current, null)
      } else {
        val (old, nested) = target
        val updated = transform(old) as UiState
        val newState = if (!nested || current !is WrappedUiState || updated !is ContentState) {
          updated
        } else {
          current.withContent(updated)
        }
        Pair(newState, StateChange(old, updated))
      }
      val change = resolved.second ?: return
      uiState.setState(resolved.first)
      onChanged(change.previous, change.current)
      return
    }
    // Takes the lock first when the caller does not already hold it.
    withContext(LockElement(lockKey), StateUpdateTask(lockKey, null, uiState, transform, onChanged, 2))
  }
}
