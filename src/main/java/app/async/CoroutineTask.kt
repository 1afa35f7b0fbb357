/*
 * Runs one of many small suspending jobs, picked by an integer index. Each job reads its inputs
 * from two untyped captured values and casts them to the types it needs. invokeSuspendCase is the
 * entry point: it maps the index to a step method, passes the optional input where a step takes
 * one, and returns a value only for kinds 3 and 27. The steps work on view models, repositories,
 * flows and Android callbacks but share no state with one another. A cast fails with
 * ClassCastException when first or second holds a type other than the one the chosen step expects.
 */
package app.async

import account.AccountViewModel
import account.SelectAccountAction
import actions.DismissRequested
import actions.LinkOpened
import actions.OptionSelected
import actions.RefreshRequested
import actions.SetPrimaryValue
import actions.SetSecondaryValue
import ai.leonardo.leonardo.R
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import banner.BannerCoordinator
import common.CustomText
import app.config.NetworkType
import consent.ConsentEvent
import creation.CreationInput
import details.ImageDetailsState
import details.ImageDetailsViewModel
import dialogs.MessageModel
import display.ScreenSizeMonitor
import errors.AccountError
import eventbus.EventHandler
import eventbus.EventSource
import extensions.launchInScope
import gallery.ImageItem
import generation.GenerationEvent
import generation.GenerationViewModel
import helpers.runScoped
import imagesettings.ImageInputAction
import imaging.ImageEvent
import imaging.ImageToggleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import links.LinkRequest
import lookup.KeyHolder
import main.ActivityBoundAction
import main.MainEvent
import main.MainUiState
import main.MainViewModel
import messages.UiMessage
import messaging.MessageDispatcher
import models.GenerationItem
import models.GenerationType
import models.ImageMode
import models.MotionMode
import models.OptionResult
import models.VideoMode
import motionsettings.MotionInputAction
import app.dispatch3.PickerComponentViewModel
import picker.SelectionMode
import preferences.HomeRoutePreferences
import preferences.UpdateBannerPreferences
import preview.ImagePreviewViewModel
import processing.RequestProcessor
import profile.ProfileViewModel
import repository.OptionsRepository
import requests.ProcessorRequest
import app.home.Home
import routes.HomeTab
import routes.HomeType
import routing.NavigationAction
import routing.RoutingViewModel
import screen.ScreenAction
import scrolling.ScrollTracker
import selection.Selection
import session.AccountSession
import settings.SettingsViewModel
import timber.log.Timber
import titles.MessageTitle
import videosettings.VideoInputAction
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the captured values of one suspending block and runs the block chosen by [switchIndex].
 */
class CoroutineTask(
    private val switchIndex: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * Leaves first as null, for steps that read only second. For runStepSession, a null first
     * means sign out.
     */
    constructor(switchIndex: Int, second: Any?) : this(switchIndex, null, second)

    /**
     * Kind 26. Marks the media as uploaded before any repository call, then either uploads it or,
     * in Select mode, deletes it. A failed deletion check rolls the uploaded state back and shows
     * an error dialog.
     */
    suspend fun runSyncFlow() {
        val viewModel = first as PickerComponentViewModel
        val contentUri = second as String

        // Mark the media as uploaded in the picker state
        val provider = viewModel.findUploaded(contentUri, true)
        // The state is written only when both the uploaded lookup and the current picker state are
        // non-null. Otherwise the picker state is left unchanged.
        provider?.let {
            viewModel.currentPickerState()?.let { uiState ->
                viewModel.uiStateStore.set(
                    uiState.copy(
                        uploadedMediaState = it
                    )
                )
            }
        }
        when (viewModel.selectionMode) {
            SelectionMode.Upload -> runScoped {
                viewModel.repositoryHolder.uploadRepository.upload(contentUri)
            }
            SelectionMode.Select -> {
                // The result of canDelete, returned through runScoped, decides between deleting
                // and reverting.
                val valid = runScoped { viewModel.generateHolder.uploadRepository.canDelete(contentUri) }
                if (valid) {
                    runScoped { viewModel.generateHolder.deletionRepository.delete(contentUri) }
                } else {
                    // Revert the uploaded state and show an error
                    val uiState = viewModel.currentPickerState() ?: return
                    val notUploadedProvider = viewModel.findUploaded(contentUri, false)
                    notUploadedProvider?.let {
                        viewModel.uiStateStore.set(
                            uiState.copy(uploadedMediaState = notUploadedProvider)
                        )
                    }
                    // The dialog is shown only when a callback is set, and its title is built with
                    // no text.
                    viewModel.callback?.showDialog(
                        MessageModel(
                            MessageTitle(null),
                            CustomText(
                                id = R.string.image_picker_uploads_cannot_delete_error
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The input is used only for kinds 0, 6, 14, 16, 17 and 25, and the other kinds ignore it. Any
     * index outside 0 to 28 runs runStepDefault.
     */
    suspend fun invokeSuspendCase(input: Any?): Any? {
        when (switchIndex) {
            // Kinds 0 and 5 hand the captured values to separate task classes, which do the work.
            0 -> NetworkStateCallbackTask(second).runStepNetworkState(input)
            1 -> runWithReviewTrigger(second as BroadcastReceiver.PendingResult)
            2 -> runStepRenderNav()
            // Only kinds 3 and 27 return their result. Every other branch falls through to return
            // Unit.
            3 -> return loadWhitelistAddresses()
            4 -> runStepProcess()
            5 -> ResumedLifecycleTask(first, second).runStepLifecycle()
            6 -> runStepCollectFlow(input as CoroutineScope)
            7 -> runStepAction()
            8 -> runStepActivity()
            9 -> runStepDeclineTerms()
            10 -> runStepOpenDetails()
            11 -> runStepUpdateDetails()
            // This call never returns, so kind 12 runs until its coroutine is cancelled.
            12 -> awaitForwardDelayed()
            13 -> runStepBanner()
            14 -> runStepGuidanceFlow(input as ImageEvent)
            15 -> runStepSettings()
            16 -> runStepBlueprint(input as GenerationItem?)
            17 -> runStepScreenSize(input as ProducerScope<Boolean>)
            18 -> runStepApplyInput()
            19 -> runStepUserSetting()
            20 -> runStepSession()
            21 -> runStepLoadProfile()
            22 -> runStepScrollEnd()
            23 -> runStepSnack()
            24 -> runStepSelectAccount()
            25 -> runStepAccountResult(input as Result<*>)
            26 -> runSyncFlow()
            27 -> return runStepOnboarding()
            28 -> runStepDismissed()
            else -> runStepDefault()
        }
        return Unit
    }

    // runWithReviewTrigger (kind 1, the share receiver's review request) stands in ShareReviewTask.

    suspend fun runStepRenderNav() {
        val viewModel = second as RoutingViewModel
        // Any result other than Alt, including Default, navigates to the primary route.
        when ((first as OptionsRepository).chooseOption()) {
            OptionResult.Default -> viewModel.navigate(NavigationAction.Primary)
            OptionResult.Alt -> viewModel.navigate(NavigationAction.Alternate)
            else -> viewModel.navigate(NavigationAction.Primary)
        }
    }

    /**
     * Looks up second as a name through the key holder's provider. Each record becomes an
     * InetAddress carrying that host and its raw bytes, so getByAddress does no further DNS
     * lookup. It throws UnknownHostException when the byte array is neither 4 nor 16 bytes long.
     * An empty lookup gives an empty list.
     */
    suspend fun loadWhitelistAddresses(): List<InetAddress> =
        (first as KeyHolder)
            .provider
            .lookup(second as String)
            .map { InetAddress.getByAddress(it.host, it.address.toByteArray()) }

    suspend fun runStepProcess() {
        (first as RequestProcessor).process(second as ProcessorRequest)
    }

    /**
     * combine emits only after both flows have emitted once, and then on every later change of
     * either. distinctUntilChanged stops repeated isActive values from causing new pairs, but new
     * holder states still do. The collect runs as long as both flows stay open.
     */
    suspend fun runStepCollectFlow(scope: CoroutineScope) {
        val viewModel = second as MainViewModel
        combine(
            viewModel.sessionHolder.state,
            viewModel.observeSession().map { it.isActive }.distinctUntilChanged(),
        ) { state, isActive -> state to isActive }
            .collect { viewModel.onSessionChanged(scope, it) }
    }

    suspend fun runStepAction() {
        val viewModel = first as MainViewModel
        val action = second as ScreenAction
        val secondaryRepository = viewModel.secondaryRepository
        val primaryRepository = viewModel.primaryRepository
        // This is read once, before the when, and every branch uses the same snapshot. It is false
        // when the current state is not a MainUiState.
        val isEnabled = (viewModel.stateStore.current() as? MainUiState)?.isEnabled == true
        when (action) {
            is SetPrimaryValue -> {
                // For the primary value, number and text exclude each other: setting one clears
                // the other. If an action carries both, the text is applied last, so the stored
                // number ends up null.
                action.number?.let {
                    val values = primaryRepository.values
                    values.number.set(it.toDouble())
                    values.text.set(null)
                }
                action.text?.let {
                    val values = primaryRepository.values
                    values.text.set(it)
                    values.number.set(null)
                }
                viewModel.launchInScope { viewModel.submitPrimaryValue(isEnabled) }
            }
            is SetSecondaryValue -> {
                // Unlike the primary value, the secondary value keeps both fields. A field missing
                // from the action keeps its old value.
                action.number?.let { secondaryRepository.values.number.set(it.toDouble()) }
                action.text?.let { secondaryRepository.values.text.set(it) }
                viewModel.launchInScope { viewModel.submitSecondaryValue(isEnabled) }
            }
            is RefreshRequested -> viewModel.launchInScope { viewModel.refresh(isEnabled) }
            is OptionSelected -> {
                viewModel.selectionStore.values.selection.set(Selection(action.option))
                viewModel.navigate(MainEvent.Next(isEnabled))
            }
            is LinkOpened -> {
                viewModel.linkHandler.open(LinkRequest(action.link, 0))
                viewModel.navigate(MainEvent.Back)
            }
            is DismissRequested -> viewModel.dismiss()
        }
    }

    suspend fun runStepActivity() {
        val viewModel = first as MainViewModel
        viewModel.purchaseLauncher.launch((second as ActivityBoundAction).activity)
    }

    /**
     * The loading flag is true only while the decline is being tracked. Both writes copy the
     * captured state rather than the store's latest value, and navigation back happens only after
     * the second write.
     */
    suspend fun runStepDeclineTerms() {
        val viewModel = first as MainViewModel
        val state = second as MainUiState
        viewModel.stateStore.set(state.copy(showTerms = false, isLoading = true))
        viewModel.analytics.track(ConsentEvent.TOSDecline)
        viewModel.stateStore.set(state.copy(showTerms = false, isLoading = false))
        viewModel.navigate(MainEvent.Back)
    }

    suspend fun runStepOpenDetails() {
        val viewModel = first as MainViewModel
        // Navigation happens only when the item's id passes the access check. Otherwise the step
        // does nothing.
        if (viewModel.accessChecker.isAvailable((second as ImageItem).id)) {
            viewModel.navigate(MainEvent.OpenDetails)
        }
    }

    suspend fun runStepUpdateDetails() {
        val viewModel = first as ImageDetailsViewModel
        val item = second as ImageItem
        if (!viewModel.accessChecker.isAvailable(item.id)) return
        // The no-op onUpdated means the selection change is the only effect.
        viewModel.stateStore.update<ImageDetailsState>(
            transform = { it.select(item) },
            onUpdated = { _, _ -> },
        )
    }

    /**
     * sources must be non-empty, since a size of 0 makes the remainder throw ArithmeticException.
     * With 3 sources and an index of 2, the next value is (2 + 1) % 3 = 0.
     */
    suspend fun awaitForwardDelayed(): Nothing {
        val sources = first as List<*>
        val pageIndex = second as MutableIntState
        // Advance to the next page every 4.5 seconds, wrapping around at the end
        while (true) {
            delay(4.5.seconds)
            pageIndex.intValue = (pageIndex.intValue + 1) % sources.size
        }
    }

    /**
     * Pairs are compared as a whole, so applyFlags runs again only when the settings state or the
     * flags change. collectLatest cancels an applyFlags call still running when a newer pair
     * arrives.
     */
    suspend fun runStepBanner() {
        val coordinator = second as BannerCoordinator
        val settings = coordinator.settingsSource.state()
        combine(settings, coordinator.flagSource.observe()) { state, flags -> state to flags }
            .distinctUntilChanged()
            .collectLatest { (state, flags) -> state.applyFlags(flags) }
    }

    suspend fun runStepGuidanceFlow(event: ImageEvent) {
        // Only toggle events reach the two emits, and every other event returns at once. Both
        // flows receive null, the loading flow first.
        if (event !is ImageToggleEvent) return
        val viewModel = second as ImagePreviewViewModel
        viewModel.mutableShowLoadingFlow.emit(null)
        viewModel.mutableEnableAllImagesFlow.emit(null)
    }

    /**
     * Once both the user and the plans have emitted, every new pair is passed to updatePlans.
     * collectLatest cancels an update still running when a newer pair arrives.
     */
    suspend fun runStepSettings() {
        val viewModel = second as SettingsViewModel
        combine(
            viewModel.userRepository.userState(),
            viewModel.planRepository.observePlans(),
        ) { user, plans -> user to plans }
            .collectLatest { viewModel.updatePlans(it) }
    }

    /**
     * Only for blueprint items, this waits for the first user value from observeUser(false) and
     * then discards it.
     */
    suspend fun runStepBlueprint(item: GenerationItem?) {
        if (item == null || item.type != GenerationType.BLUEPRINT) return
        (second as SettingsViewModel).userRepository.observeUser(false).first()
    }

    /**
     * Sends the current large-screen flag at once, then again on every configuration change.
     * trySend is used so that onConfigurationChanged never suspends, and a send the channel cannot
     * take is dropped. A NORMAL layout masks to 2, which is below LARGE (3), so it sends false.
     */
    suspend fun runStepScreenSize(channel: ProducerScope<Boolean>) {
        val monitor = second as ScreenSizeMonitor
        val context = monitor.context
        val callbacks = object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                channel.trySend(
                    (newConfig.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_LARGE
                )
            }

            override fun onLowMemory() = Unit
        }
        val configuration = context.resources.configuration
        // Large and extra large layouts count as a large screen
        channel.trySend(
            (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
        )
        // The callbacks are registered after the first send. awaitClose then suspends until the
        // channel closes or is cancelled, and only then removes them.
        context.registerComponentCallbacks(callbacks)
        channel.awaitClose {
            context.unregisterComponentCallbacks(callbacks)
        }
    }

    /**
     * Reduces the creation input into the settings of the current mode, then closes the screen.
     * Image and video settings are saved as bytes taken from the value just reduced. Motion
     * settings are updated in memory only.
     */
    suspend fun runStepApplyInput() {
        val viewModel = first as GenerationViewModel
        val input = second as CreationInput
        when (viewModel.mode) {
            ImageMode -> {
                viewModel.imageSettings.value = viewModel.imageReducer
                    .reduce(viewModel.imageSettings.value, ImageInputAction(input))
                    .state
                viewModel.imageSettingsStore.save(viewModel.imageSettings.value.toByteArray())
            }
            VideoMode -> {
                viewModel.videoSettings.value = viewModel.videoReducer
                    .reduce(viewModel.videoSettings.value, VideoInputAction(input))
                    .state
                viewModel.videoSettingsStore.save(viewModel.videoSettings.value.toByteArray())
            }
            MotionMode -> {
                viewModel.motionSettings.value = viewModel.motionReducer
                    .reduce(viewModel.motionSettings.value, MotionInputAction(input))
                    .state
            }
        }
        viewModel.navigate(GenerationEvent.Close)
    }

    suspend fun runStepUserSetting() {
        val viewModel = second as GenerationViewModel
        // Only the first user value is taken, and its profile id is applied. Later user changes
        // are not followed.
        val user = viewModel.userRepository.observeUser(false).first()
        viewModel.applyProfile(user.profile.id)
    }

    suspend fun runStepSession() {
        val session = second as AccountSession
        // A non-null first refreshes the session, and a null one, such as from the two-argument
        // constructor, signs out.
        if (first as String? != null) {
            session.refresh()
        } else {
            session.signOut()
        }
    }

    /**
     * Stores and renders the first user from observeUser(true), and only then calls the callback
     * held in second. The callback therefore always sees currentUser set. If first() throws, the
     * callback is not called.
     */
    suspend fun runStepLoadProfile() {
        val viewModel = first as ProfileViewModel
        val user = viewModel.userRepository.observeUser(true).first()
        viewModel.currentUser = user
        viewModel.render(user)
        (second as () -> Unit).invoke()
    }

    suspend fun runStepScrollEnd() {
        val tracker = first as ScrollTracker
        val onReachedEnd = second as () -> Unit
        // snapshotFlow re-reads isAtEnd whenever the state it reads changes and emits only values
        // that differ from the last one. onReachedEnd therefore fires each time the tracker moves
        // to the end, not repeatedly while it stays there.
        snapshotFlow { tracker.isAtEnd }
            .filter { it }
            .collectLatest { onReachedEnd() }
    }

    /**
     * The send suspends until the channel accepts the message.
     */
    suspend fun runStepSnack() {
        (first as MessageDispatcher).channel.send(second as UiMessage)
    }

    suspend fun runStepSelectAccount() {
        (first as AccountViewModel).accountRepository.selectAccount((second as SelectAccountAction).id)
    }

    /**
     * A success, or any failure that is not an AccountError, leads to a reload instead of an
     * error.
     */
    suspend fun runStepAccountResult(result: Result<*>) {
        val viewModel = second as AccountViewModel
        val error = result.exceptionOrNull()
        if (error is AccountError) {
            viewModel.showError(error)
        } else {
            viewModel.reload()
        }
    }

    /**
     * Reads the stored value for the tab once. Only the exact string key_home_blueprints yields
     * the blueprints home. Any other value, or a flow that ends without emitting, yields null.
     */
    suspend fun runStepOnboarding(): Home? {
        val preferences = first as HomeRoutePreferences
        val lastShown = preferences.dataStore.observe(preferences.keyFor(second as HomeTab)).firstOrNull()
        return if (lastShown == "key_home_blueprints") {
            Home(
                HomeType.BLUEPRINTS
            )
        } else {
            null
        }
    }

    /**
     * Stores the version string from second under the dismissed-banner key.
     */
    suspend fun runStepDismissed() {
        (first as UpdateBannerPreferences).dataStore.put(
            "key_dismissed_update_banner_version",
            second as String
        )
    }

    /**
     * Needs a coroutine context that provides a MonotonicFrameClock, because withFrameMillis
     * requires one. A null from events() ends the step without collecting. Otherwise every event
     * goes to the handler until the flow completes.
     */
    suspend fun runStepDefault() {
        // Wait for the next frame before listening for events
        withFrameMillis { }
        val events = (first as EventSource).events() ?: return
        val handler = second as EventHandler
        events.collect { handler.handle(it) }
    }
}
