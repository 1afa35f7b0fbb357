package app.flow

import account.Account
import account.AccountRepository
import account.OnHoldStatus
import account.PausedStatus
import account.TrialInfo
import actions.FetchProjectDetails
import actions.ToolbarActions
import billing.BillingClient
import concurrency.onIo
import config.AppConfig
import configsource.CachedConfigSource
import export.ExportController
import flags.ExportFlag
import flags.ShareFlag
import flags.UpscaleFlag
import generation.GenerationViewModel
import generation.ProcessingPoller
import generation.ProcessingState
import generation.ProjectExtras
import generation.PromptErrorHandler
import generation.UpsellSource
import generation.Upsells
import hintstore.HintStore
import java.time.Duration
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import launching.launchSafely
import locking.findLockOwner
import maintenance.MaintenanceWatch
import navigation.VideoGenArgs
import project.Clip
import project.Project
import project.ReadyForUpscale
import project.RemoteDetails
import project.RemoteSource
import prompts.UpscalePrompt
import reducers.LaunchReducer
import state.CompositeState
import state.LayerState
import state.UiState
import store.LockElement
import app.state.StateChange
import toolbar.ToolbarStateCollector
import toolbar.ToolbarStateFlow
import toolbar.ToolbarViewModel
import transforms.ContentTransform
import transforms.EventMapper
import upsell.UpsellState
import upsell.UpsellViewModel

/**
 * Runs launch checks in a fixed order: version gate, maintenance scheduling, then account status.
 * It ends with either a LaunchReducer update, when the stored user differs, or a one-time content
 * load. Each blocking condition returns early, so nothing later runs after it.
 */
suspend fun runSessionSetup(viewModel: LaunchViewModel, values: Triple<AppConfig, Account?, TrialInfo?>) {

    val store = viewModel.launchState

    val clock = viewModel.clock

    val config = values.first
    val account = values.second
    val trial = values.third
    val maintenance = config.maintenance

    // Any config whose minimum version code exceeds 159 triggers UpdateRequired, and the re-check
    // below then stops setup.
    if (config.minVersionCode > 159) {
        viewModel.send(UpdateRequired)
    }
    // The earlier countdown job is cancelled before a new one may be stored, so repeated calls
    // never leave a stale countdown running.
    viewModel.maintenanceJob?.cancel(null)

    // Schedules the maintenance notice when the window starts later, otherwise reports it if already active.
    if (maintenance.isScheduled()) {
        val start = maintenance.start
        val now = clock.now()
        if (start > now) {
            // The delay is the gap between start and now in epoch milliseconds, floored at zero.
            // For example, a start 90 seconds ahead gives 90000.
            val millis = start.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
            val delayMillis = if (millis < 0L) 0L else millis
            viewModel.maintenanceJob = viewModel.launchSafely(
                MaintenanceCountdown(delayMillis, viewModel, null, 0),
                LaunchErrorHandler(2, null, 10)
            )
            viewModel.launchSafely(MaintenanceWatch(viewModel, maintenance, null, 10), LaunchErrorHandler(2, null, 11))
        } else if (maintenance.isActiveAt(now)) {
            viewModel.send(MaintenanceStarted)
        }
    }
    // Reads the clock again and stops when either blocking condition holds. A window that starts
    // later does not stop setup, because only the countdown was scheduled for it.
    if (config.minVersionCode > 159 || (if (maintenance.isScheduled()) maintenance.isActiveAt(clock.now()) else false)) {
        return
    }

    var contentChanged = false
    if (account != null) {
        // A payment flag counts only when status is null, paused or on hold. A flagged account
        // with any other status falls through to the access check.
        var paymentFlagged = account.paymentFlagged
        val status = account.status
        if (status != null) {
            paymentFlagged = paymentFlagged && (status == PausedStatus || status == OnHoldStatus)
        }
        if (paymentFlagged) {
            viewModel.send(PaymentIssue)
        } else if (!viewModel.accessPolicy.hasAccess(account)) {
            if (trial != null) {
                var daysLeft: Int? = null
                val endsAt = trial.endsAt
                if (!trial.cancelled && endsAt != null) {
                    // Partial days round up: 90000 seconds / 86400 = 1.04, so ceil gives 2. A
                    // cancelled trial, a missing end, or no time remaining leaves daysLeft null.
                    val seconds = Duration.between(clock.now(), endsAt).seconds
                    if (seconds > 0L) {
                        daysLeft = ceil(seconds / 86400.0).toInt()
                    }
                }
                viewModel.send(TrialReminder(daysLeft))
                // Returning here means a trial reminder never leads to a state update or content
                // load.
                return
            }
            // Takes the first value from the account store's user ids. contentChanged is set only
            // on this path, where there is no access and no trial.
            viewModel.lastUserId = viewModel.accountStore.userIds().first() as String
            contentChanged = account.id != viewModel.lastUserId
        } else {
            viewModel.send(AccessGranted)
        }
    }

    // A changed user gets the reducer instead of the content load, and the function returns on
    // both of its branches.
    if (contentChanged) {
        val reducer = LaunchReducer(3)
        val onChanged = LaunchStateChanged(3, null, 0)
        val lock = store.lock
        // Applies the change directly when this coroutine already holds the store lock.
        if (findLockOwner(lock, coroutineContext) != null) {
            // Finds the LaunchState to reduce, either the whole current state or the top layer of
            // a CompositeState. The Boolean marks the nested case. Any other state yields no match
            // and no update.
            val current = store.current()
            val match: Pair<UiState, Boolean>? = when {
                current is LaunchState -> Pair(current, false)
                current is CompositeState -> (current.top() as? LaunchState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<UiState, StateChange?> = if (match == null) {
                Pair(current, null)
            } else {
                val matched = match.first
                val nested = match.second
                val transformed = reducer.invoke(matched) as UiState
                // The composite is kept only when the match was nested and the result is a
                // LayerState; then only its top is replaced. Otherwise the transformed state
                // becomes the whole store value.
                val next = if (!nested || current !is CompositeState || transformed !is LayerState) {
                    transformed
                } else {
                    current.replaceTop(transformed)
                }
                Pair(next, StateChange(matched, transformed))
            }
            // Without a change, neither the store nor the callback is touched.
            val change = result.second ?: return
            // The store is set before onChanged runs, so the callback runs after the new state is
            // stored.
            store.set(result.first)
            onChanged.invoke(change.previous, change.next)
            return
        }
        // Without ownership, the same reducer and callback go to LockedLaunchUpdate, run with a
        // LockElement for the store lock added to the context.
        withContext(LockElement(lock), LockedLaunchUpdate(lock, null, store, reducer, onChanged, 0))
        return
    }

    // The flag is set before the suspending loads, so a second call during loading returns early.
    // If a load throws, the flag stays true.
    if (viewModel.contentLoaded) {
        return
    }
    viewModel.contentLoaded = true
    val profile = viewModel.loadProfile()
    // Content and banner both take the profile, so the profile must load first.
    val content = viewModel.loadContent(profile)
    val banner = viewModel.loadBanner(profile)

    // ContentTransform carries the loaded content and banner through the same lock-aware update
    // path as the reducer above.
    val transform = ContentTransform(2, content, banner)
    val onChanged = LaunchStateChanged(3, null, 1)
    val lock = store.lock
    if (findLockOwner(lock, coroutineContext) != null) {
        val current = store.current()
        val match: Pair<UiState, Boolean>? = when {
            current is LaunchState -> Pair(current, false)
            current is CompositeState -> (current.top() as? LaunchState)?.let { Pair(it, true) }
            else -> null
        }
        val result: Pair<UiState, StateChange?> = if (match == null) {
            Pair(current, null)
        } else {
            val matched = match.first
            val nested = match.second
            val transformed = transform.invoke(matched) as UiState
            val next = if (!nested || current !is CompositeState || transformed !is LayerState) {
                transformed
            } else {
                current.replaceTop(transformed)
            }
            Pair(next, StateChange(matched, transformed))
        }
        val change = result.second ?: return
        store.set(result.first)
        onChanged.invoke(change.previous, change.next)
    } else {
        withContext(LockElement(lock), LockedLaunchUpdate(lock, null, store, transform, onChanged, 1))
    }
}

/**
 * Rebuilds the editor's upsell for the request with a fixed source. The store receives a copy of
 * the passed-in state, not of its current value.
 */
suspend fun runUpsellRefresh(viewModel: UpsellViewModel, state: UpsellState, args: VideoGenArgs) {

    val store = viewModel.store

    val request = args.request

    val source = UpsellSource.CaldaZaUpsellGenerate

    val premiumSetting = viewModel.premiumSetting

    val premiumFlow = premiumSetting.flow()

    // The first emitted premium value is used. A null value or empty flow falls back to the
    // editor's current isPremium.
    val premium = premiumFlow.firstOrNull() as Boolean?

    store.set(
        state.copy(
            editor = state.editor.copy(
                upsell = Upsells.forSource(request, source, premium ?: state.editor.isPremium)
            )
        )
    )
}

suspend fun runGenerationLoad(viewModel: GenerationViewModel, projects: Flow<Pair<Project, Account>?>) {

    // A null pair or an empty flow ends loading with no view-model changes.
    val loaded = projects.firstOrNull() ?: return

    val project = loaded.first
    val account = loaded.second
    val settings = project.settings

    // Remote details are fetched only for a RemoteSource. Any failure in the fetch or cast yields
    // null details, and showProject still runs.
    val details = if (settings.source is RemoteSource) {
        runCatching {
            onIo(FetchProjectDetails(viewModel.projectApi, settings.id, null, 13)) as RemoteDetails
        }.getOrNull()
    } else {
        null
    }

    // Premium defaults to false when absent. upscaleEnabled keeps a null flag value as null.
    val premium = viewModel.premiumSetting.flow().firstOrNull() as Boolean?
    viewModel.isPremium = premium ?: false
    viewModel.upscaleEnabled = (viewModel.flags.source as CachedConfigSource).get(UpscaleFlag) as Boolean?
    viewModel.account = account

    val extras = onIo(androidx.lifecycle.o0_2(project, viewModel, account, null)) as ProjectExtras
    viewModel.showProject(project, details, account, true, extras)

    // Keeps clips in ReadyForUpscale and maps them to ids. For example, clips A ready and B not
    // give [A].
    val list = (project.clips as Iterable<*>).filter { item ->
        (item as Clip).state == ReadyForUpscale
    }

    val list1 = list.map { item ->
        (item as Clip).id
    }

    if (list1.isNotEmpty()) {

        val projectId = project.id

        // Converting to a set drops duplicate ids before they reach the prompt.
        val set = list1.toSet()

        val hints = viewModel.hints.store as HintStore

        val hint = hints.find("video_upscale")

        // The upscale prompt launches only when the hint is missing or not yet shown.
        if (hint == null || !hint.shown) {
            viewModel.launchSafely(UpscalePrompt(viewModel, projectId, set, null, 18), PromptErrorHandler(viewModel, null, 8))
        }
    }

    // Re-applies the current selection value, passing false.
    viewModel.select(viewModel.selection.value, false)

    val current = viewModel.screenStore.current()

    // The same direct-or-top-layer match as in launch setup, here for ProcessingState. Polling
    // starts only on a match.
    val match: Pair<UiState, Boolean>? = when {
        current is ProcessingState -> Pair(current, false)
        current is CompositeState -> (current.top() as? ProcessingState)?.let { Pair(it, true) }
        else -> null
    }

    if (match?.first != null) {
        viewModel.launchSafely(ProcessingPoller(viewModel, null, 1), LaunchErrorHandler(2, null, 25))
    }
}

/**
 * Waits for the session before building flows. collectLatest cancels the collector's work on an
 * older toolbar state when a newer one is emitted.
 */
suspend fun CoroutineScope.runToolbar(
    viewModel: ToolbarViewModel,
    accounts: AccountRepository,
    selection: Ref.ObjectRef<Any?>,
    exporter: ExportController,
    actions: ToolbarActions
) {

    val flags = viewModel.flags

    val session = viewModel.session

    session.awaitReady()

    // Seven slots are filled by index, and ToolbarStateFlow receives the array in exactly this
    // order.
    val flows = arrayOfNulls<Flow<*>>(7)
    flows[0] = MappedFlow((accounts.client as BillingClient).purchases, 11)
    flows[1] = MappedFlow(session.playback, 22)
    flows[2] = session.progress
    flows[3] = fx.s_2(EventMapper(2, null, 6), session.events)
    flows[4] = viewModel.premiumSetting.flow()
    flows[5] = (flags.source as CachedConfigSource).get(ShareFlag)
    flows[6] = (flags.source as CachedConfigSource).get(ExportFlag)

    // The receiver scope is passed along with the view model, selection, exporter, accounts and
    // actions.
    ToolbarStateFlow(flows, viewModel, selection, exporter, accounts, this, actions)
        .collectLatest(ToolbarStateCollector(viewModel, null, 0))
}
