/*
 * Drives the generate screen's state and actions. Almost every method reads the current screen
 * state from `delegate`, copies it with changes and writes it back, and some show or hide the
 * loader around slower work. Dependencies sit in untyped fields and are cast where they are used,
 * so each field must be set before a method that casts it runs, and `delegate` must be assigned
 * before any call. `loadGenerations` and `loadMore` fetch history pages, merge them into a
 * date-keyed map and pass pending items to the polling tracker. Errors become snackbars, banners,
 * warnings or navigation events, and navigation events are sent through a channel that
 * `navigationEvents` exposes.
 */
package app.generate

import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import com.google.crypto.tink.internal.v_2
import common.ObjectUtils
import concurrency.asyncOn
import concurrency.withIoContext
import app.gartetix.ui.PromptController
import app.error3.BannedError
import app.error3.ErrorWithCode
import app.error3.ModerationError
import app.error3.SuspensionWarningError
import app.error3.TemporarySuspensionError
import analytics.events.GenerationFeature
import analytics.events.UpsellDestination
import analytics.events.UpsellEvent
import app.generation5.UpsellLocation
import app.error2.AppException
import app.error.DetailedError
import flags.FlagsRepository
import app.generation2.Generation
import app.generation2.GenerationGroup
import generations.GenerationStatus
import history.GenerationsRepository
import history.PendingGenerationsSource
import holders.PendingGenerationsHolder
import info.buildInfoItems
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.ModelRepository
import analytics.events.EntryPoint
import app.navigation2.UpsellEntryPoint
import app.navigation2.UpsellRoute
import paging.GenerationsPager
import pending.ScreenSource
import polling.PendingGenerationsTrackerImpl
import repositories.GenerationActionsRepository
import repositories.ModelCatalog
import repositories.PresetRepository
import review.ReviewTrigger
import screen.BannerAction
import app.gartetix.ui.DeleteDialogState
import app.gartetix.ui.DisputePrompt
import screen.GenerationDefaults
import app.gartetix.ui.GenerationInfoSheetState
import app.gartetix.ui.InfoBannerState
import app.gartetix.ui.ItemLoader
import app.gartetix.ui.OpenBannedAccount
import app.gartetix.ui.OpenImageDetail
import app.gartetix.ui.OpenSubscription
import app.gartetix.ui.OpenTopUp
import app.gartetix.ui.ViewEventBase
import settings.OnboardingState
import shared.Permission
import shared.plainTextOf
import app.ui.components.ErrorState
import app.ui.components.Success
import timber.log.Timber
import app.analytics2.GenerationErrorDisputeEvent
import app.analytics2.GenerationErrorEvent
import app.analytics2.GenerationEvent
import app.ui5.SnackbarState
import ui.UpsellContent
import app.ui3.MultipleStrings
import uitext.PlainText
import app.ui3.QuantityText
import uitext.ResourceText
import app.ui3.UiText
import uitext.errorSnackbarMapper
import upsell.PlansRefreshRequested
import app.generation5.UpsellDialogState
import upsell.UpsellPlacement
import upsell.UpsellSource
import usecases.PermissionChecker
import app.usecase.ReviewRequestUseCase
import java.io.Serializable
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TreeMap

class GenerationViewModel : ItemLoader {

    /**
     * Row count passed to the pager after each load; while it is null, `loadGenerations` skips
     * `onPageLoaded` entirely. Set through `setPageSize`.
     */
    @JvmField var pageSize: Int? = null
    /**
     * Each untyped dependency below is cast to its concrete type at the point of use, so a field
     * that is unset or holds another type makes that cast throw.
     */
    @JvmField var analytics: Any? = null
    @JvmField var disputeRepository: Any? = null
    @JvmField var generationsRepository: Any? = null
    @JvmField var pendingHolder: Any? = null
    @JvmField var deleteRepository: Any? = null
    @JvmField var pendingSource: Any? = null
    @JvmField var permissionChecker: Any? = null
    @JvmField var modelRepository: Any? = null
    @JvmField var presetRepository: Any? = null
    @JvmField var config: Any? = null
    @JvmField var payload: Any? = null
    @JvmField var flagsRepository: Any? = null
    @JvmField var reviewRequestUseCase: Any? = null
    @JvmField var generateAction: Any? = null
    @JvmField var environment: Any? = null
    @JvmField var tooltipState: Any? = null
    /**
     * Cast to `CoroutineDispatcher`; `loadGenerations` switches to it to update the pager,
     * `checkStoragePermission` to refresh the button, and `openGenerationInfo` to fetch styles.
     */
    @JvmField var dispatcher: Any? = null
    @JvmField var pager: Any? = null
    /**
     * Read as a `Channel<ViewEventBase>`; `onNavigationAction` is the only writer.
     */
    @JvmField var navigationChannel: Any? = null
    /**
     * Read as a `Lazy` whose value is the navigation flow returned by `navigationEvents`.
     */
    @JvmField var navigationFlow: Serializable? = null
    /**
     * Holds the `CompletableDeferred` that `updateVisibility` waits on and `cancelPendingUpdate`
     * completes.
     */
    @JvmField var pendingJob: Any? = null
    /**
     * Together with `payloadType`, holds the latest bytes accepted by `storeBytes`.
     */
    private var payloadBytes: ByteArray? = null
    private var payloadType: Int? = null

    /**
     * Source and sink of all screen state, and owner of the loader's `show` and `hide`; must be
     * assigned before any method here runs.
     */
    lateinit var delegate: PromptController

    /**
     * Trims the prompt in both directions. Expanding also ends prompt editing and moves the caret
     * to the end: "  cat " becomes "cat" with selection (3, 3). Collapsing keeps the earlier
     * selection and the editing flag.
     */
    fun expandPrompt(expanded: Boolean) {
        val state = delegate.getState()
        val text = state.promptField.text.trim()
        val length = text.length
        val promptField = state.promptField
        delegate.setState(
            state.copy(
                isPromptEditing = if (expanded) false else state.isPromptEditing,
                promptField = promptField.copy(
                    text = text,
                    isExpanded = expanded,
                    selection = if (expanded) {
                        Pair(length, length)
                    } else {
                        Pair(promptField.selection.first, promptField.selection.second)
                    },
                ),
            ),
        )
    }

    fun closePresetsSheet() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showPresetsSheet = false,
            ),
        )
    }

    fun showPresetsPicker() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showPresetsSheet = true,
            ),
        )
    }

    /**
     * Clears the flag in the screen state and also writes false to `OnboardingState.showTooltip`,
     * so both places agree that the tooltip is hidden.
     */
    fun dismissTooltip() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showTooltip = false,
            ),
        )
        (tooltipState as OnboardingState).showTooltip.value = false
    }

    /**
     * Sends `PlansRefreshRequested` with `trySend`, so the call never suspends, and the result of
     * the send is ignored.
     */
    fun refreshPlans() {
        (generateAction as v_2).f.trySend(PlansRefreshRequested)
    }

    /**
     * Forwards the id to `generateAction`'s `u` and tags it with the GenerateResults feature.
     */
    suspend fun onFavoriteClicked(id: String) {
        (generateAction as v_2).u(id, GenerationFeature.GenerateResults)
    }

    /**
     * Entering editing mode always collapses the expanded prompt view.
     */
    fun startPromptEditing() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                isPromptEditing = true,
                promptField = state.promptField.copy(isExpanded = false),
            ),
        )
    }

    fun stopPromptEditing() {
        delegate.setState(
            delegate.getState().copy(
                isPromptEditing = false,
            ),
        )
    }

    /**
     * The sheet opens only while a user is present; with no user this writes false.
     */
    fun openModelSheet() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showModelSheet = state.user != null,
            ),
        )
    }

    fun closeModelSheet() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showModelSheet = false,
            ),
        )
    }

    fun clearWarning() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                warning = null,
            ),
        )
    }

    fun clearSuspension() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                suspensionDuration = null,
            ),
        )
    }

    fun removeUpgradeButton() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showTokenInfoBottomSheet = false,
            ),
        )
    }

    fun openTokenInfo() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showTokenInfoBottomSheet = true,
            ),
        )
    }

    /**
     * Hides the token sheet first, so it is not left open behind the subscription screen.
     */
    fun tokenMenuClicked() {
        removeUpgradeButton()
        onNavigationAction(OpenSubscription(EntryPoint.TokenMenu))
    }

    fun showPaymentForEntryPoint(source: UpsellEntryPoint) {
        removeUpgradeButton()
        onNavigationAction(OpenTopUp(source))
    }

    /**
     * Records the upsell as bound for Plans, closes the token sheet, then opens subscriptions
     * routed with the same location.
     */
    fun onLearnMoreClicked(upsellLocation: UpsellLocation) {
        (analytics as AnalyticsTracker).track(UpsellEvent(upsellLocation, UpsellDestination.Plans))
        delegate.setState(
            delegate.getState().copy(
                showTokenInfoBottomSheet = false,
            ),
        )
        onNavigationAction(OpenSubscription(UpsellRoute(upsellLocation)))
    }

    /**
     * Refreshes presets and loads the model for the current preset on the IO context, then reads
     * the first flag value. An empty flow counts as false. The button state is written into a
     * freshly read state, so changes made during these suspensions are kept, but the preset name
     * comes from the snapshot taken at entry.
     */
    suspend fun refreshGenerateButton() {
        val state = delegate.getState()
        val presets = presetRepository as PresetRepository
        withIoContext { presets.refresh() }
        val models = modelRepository as ModelRepository
        val model = withIoContext { models.getModel(state.presetId, false) }
        val flag = (flagsRepository as FlagsRepository).observeFlag().firstOrNull() ?: false
        delegate.setState(
            delegate.getState().copy(
                generateButtonState = GenerationDefaults.buttonMapper.map(
                    model,
                    true,
                    state.selectedPreset?.name ?: "",
                    flag,
                ),
            ),
        )
    }

    /**
     * Maps the placement one to one onto the analytics destination, records it and closes the
     * dialog. The placement then decides the follow-up: Plans opens subscriptions, TokenMenu opens
     * the token sheet, and TopUp opens top-up with the dialog entry point.
     */
    fun upsellClicked(source: UpsellSource, destination: UpsellPlacement) {
        val upsellEventLocation = source.toUpsellEventLocation()
        val upsellDestination = when (destination) {
            UpsellPlacement.Plans -> UpsellDestination.Plans
            UpsellPlacement.TokenMenu -> UpsellDestination.TokenMenu
            UpsellPlacement.TopUp -> UpsellDestination.TopUp
        }
        (analytics as AnalyticsTracker).track(UpsellEvent(upsellEventLocation, upsellDestination))

        delegate.setState(
            delegate.getState().copy(
                upsellDialogState = null,
            ),
        )

        when (destination) {
            UpsellPlacement.Plans ->
                onNavigationAction(OpenSubscription(UpsellRoute(upsellEventLocation)))

            UpsellPlacement.TokenMenu ->
                delegate.setState(
                    delegate.getState().copy(
                        showTokenInfoBottomSheet = true,
                    ),
                )

            UpsellPlacement.TopUp ->
                onNavigationAction(OpenTopUp(UpsellEntryPoint.UpsellDialog))
        }
    }

    fun upsellClosed() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                upsellDialogState = null,
            ),
        )
    }

    /**
     * Starts the tracker's polling job in its own scope if none is running. It then suspends for
     * as long as the pending-id flow stays open and refreshes the generate button on each distinct
     * set of ids. `collectLatest` cancels a refresh still in progress when a newer set arrives.
     */
    suspend fun observePendingGenerations() {
        val tracker = (pendingSource as PendingGenerationsSource).tracker
        val trackerImpl = tracker as PendingGenerationsTrackerImpl
        // Restarts polling of pending generations when it is not running
        val job = trackerImpl.pollingJob
        if (job == null || !job.isActive) {
            trackerImpl.pollingJob = trackerImpl.scope.launch { trackerImpl.poll() }
        }
        (tracker as PendingGenerationsTrackerImpl).pendingIds.distinctUntilChanged().collectLatest {
            refreshGenerateButton()
        }
    }

    /**
     * `trySend` fails without suspending when the channel is full or closed. The failure is logged
     * together with the event's class name, and the event is dropped rather than thrown.
     */
    fun onNavigationAction(navigation: ViewEventBase) {
        @Suppress("UNCHECKED_CAST")
        val result = (navigationChannel as Channel<ViewEventBase>).trySend(navigation)
        if (result.isFailure) {
            Timber.e(
                RuntimeException("Unable to perform requested navigation action"),
                "result: $result , navigation: ${navigation::class.simpleName}",
            )
        }
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    @Suppress("UNCHECKED_CAST")
    fun navigationEvents(): Flow<ViewEventBase> {
        return (navigationFlow as Lazy<Flow<ViewEventBase>>).value
    }

    /**
     * Builds the merged history map that the screen shows. A page is fetched from the repository,
     * the pager is told about it, pending items are handed to the tracker, and the new groups are
     * merged into the date buckets. The result is newest date first.
     */
    override suspend fun loadGenerations(
        generations: Map<LocalDate, Set<GenerationGroup>>,
        page: Int?,
        append: Boolean,
    ): Map<LocalDate, Set<GenerationGroup>> {
        // When the map has the order this method returns, the last flattened group is the oldest
        // one loaded so far.
        val groups = generations.flatMap { it.value }
        // When appending a later page, the oldest known generation serves as cursor
        val cursor = if ((page == null || page != 0) && append) {
            // The cursor is the group's creation time converted to UTC as a local date-time
            // string. If the group has no details time, the newest creation time among its
            // generations is used instead.
            val createdAt = groups.lastOrNull()?.details?.createdAt
                ?.withZoneSameInstant(ZoneOffset.UTC)?.toLocalDateTime()
            val latestItem = groups.lastOrNull()?.generations?.maxByOrNull { it.createdAt }?.createdAt
            (createdAt ?: latestItem)?.toString()
        } else {
            null
        }
        val repository = generationsRepository as GenerationsRepository
        // Only the first value emitted by the repository flow is used, and it is turned into a
        // set.
        val loaded = withIoContext { repository.getGenerations(cursor) }.first().toSet()

        val size = pageSize
        if (size != null) {
            withContext(dispatcher as CoroutineDispatcher) {
                (pager as GenerationsPager).onPageLoaded(loaded, size)
            }
        }

        // Ids of groups still in Pending status need polling until they finish.
        val pendingIds = loaded
            .filter { it.details.status == GenerationStatus.Pending }
            .map { it.details.id }
        if (pendingIds.isNotEmpty()) {
            val tracker = (pendingHolder as PendingGenerationsHolder).tracker as PendingGenerationsTrackerImpl
            val scope = tracker.scope
            val trackedIds = tracker.trackedIds
            // Ids go to the tracker only when at least one is not tracked yet. This restarts
            // polling if the job has stopped and notifies the tracker in its own scope, so this
            // method does not wait for it.
            if (!trackedIds.containsAll(pendingIds) && pendingIds.isNotEmpty()) {
                trackedIds.addAll(pendingIds)
                val job = tracker.pollingJob
                if (job == null || !job.isActive) {
                    tracker.pollingJob = scope.launch { tracker.poll() }
                }
                scope.launch { tracker.onPendingAdded(pendingIds) }
            }
        }

        // On refresh (append false) the map starts empty, so groups that are no longer returned
        // disappear.
        val merged = (if (append) generations.toMutableMap() else emptyMap()).toMutableMap()
        for (group in loaded) {
            // Groups are bucketed by the local date of their creation time.
            val date = group.details.createdAt.toLocalDate()
            val list = merged.getOrDefault(date, emptySet()).toMutableList()
            // A group whose id is already in the bucket replaces the old entry in place, so
            // reloading a page updates items without duplicating them.
            val index = list.indexOfFirst { it.details.id == group.details.id }
            if (index >= 0) {
                list[index] = group
            } else {
                list.add(group)
            }
            // Each bucket is re-sorted newest first after every insert; `toSet` keeps that order.
            merged[date] = list.sortedWith(compareByDescending { it.details.createdAt }).toSet()
        }
        val pagingState = pager as GenerationsPager
        pagingState.trackLoaded(loaded.map { it.details.id })
        // Descending comparator, so the newest date is iterated first.
        val sorted = TreeMap<LocalDate, Set<GenerationGroup>>(compareByDescending<LocalDate> { it })
        sorted.putAll(merged)
        return sorted
    }

    /**
     * Hides the loader and puts an error snackbar into state. Moderation and suspension warning
     * details show their own message. Banned and temporary suspension details, and any reason that
     * is not a `DetailedError` with `ErrorWithCode` details, fall back to `errorSnackbarMapper`.
     */
    fun getErrorMessage(exception: AppException) {
        delegate.hide()
        val reason = exception.reason
        val snackbarState = if (reason is DetailedError) {
            val details = reason.details
            if (details is ErrorWithCode) {
                when (details) {
                    is ModerationError -> SnackbarState(ErrorState(exception), plainTextOf(details.message))
                    is SuspensionWarningError -> SnackbarState(ErrorState(exception), plainTextOf(details.message))
                    is BannedError -> null
                    is TemporarySuspensionError -> null
                }
            } else {
                null
            }
        } else {
            null
        }

        if (snackbarState == null) {
            val state = errorSnackbarMapper(exception)
            delegate.setState(delegate.getState().copy(snackbarState = state))
            return
        }
        delegate.setState(delegate.getState().copy(snackbarState = snackbarState))
    }

    /**
     * Routes a failed generation by the kind of its coded error. Uncoded errors only get a generic
     * snackbar. Coded errors are recorded in analytics first and then lead to navigation, a
     * banner, a warning or a suspension countdown.
     */
    fun onGenerationError(error: AppException) {
        val errorTypeCode = (error.reason as? DetailedError)?.details as? ErrorWithCode
        val currentState = delegate.getState()

        if (errorTypeCode == null) {
            getErrorMessage(error)
            return
        }

        val errorTypeCodeStr = errorTypeCode.type.code
        (analytics as AnalyticsTracker).track(GenerationErrorEvent(errorTypeCodeStr))

        when (errorTypeCode) {
            is BannedError -> {
                // Banned accounts go straight to the banned screen, with no state change.
                onNavigationAction(OpenBannedAccount)
            }

            is ModerationError -> {
                val user = currentState.user
                // Only a user whose subscription is known to be unpaid gets the snackbar; a paid
                // user, or a missing user or subscription, gets the dispute banner.
                if (user?.subscription?.isPaid == false) {
                    getErrorMessage(error)
                    return
                }
                var message = errorTypeCode.message

                // A blank server message leaves only the generic text. Otherwise a period is added
                // when missing, so "Image blocked" becomes "Image blocked.", and the message goes
                // before the generic text, joined by a space.
                val infoBannerMessages: List<UiText> = if (message.isBlank()) {
                    listOf(ResourceText(R.string.moderation_message, listOf()))
                } else {
                    if (message.length != 0 && message.last() != '.') {
                        message = "$message."
                    }
                    listOf(plainTextOf(message), ResourceText(R.string.moderation_message, listOf()))
                }

                // Keeps the request data needed for a later dispute and shows a banner whose
                // action is PromptDispute, which `onBannerAction` handles.
                delegate.setState(
                    currentState.copy(
                        disputeDetails = DisputePrompt(
                            errorTypeCode.requestId,
                            errorTypeCode.parameters,
                            errorTypeCode.extras,
                            errorTypeCode.type.code,
                        ),
                        infoBanner = InfoBannerState(
                            ResourceText(R.string.moderation_title, listOf()),
                            MultipleStrings(infoBannerMessages, " "),
                            false,
                            ResourceText(R.string.moderation_clickable_text, listOf()),
                            BannerAction.PromptDispute,
                        ),
                    ),
                )
            }

            is SuspensionWarningError -> {
                // Stores the title and message as a pair, which `clearWarning` removes.
                delegate.setState(
                    currentState.copy(
                        warning = Pair(PlainText(errorTypeCode.title), plainTextOf(errorTypeCode.message)),
                    ),
                )
            }

            is TemporarySuspensionError -> {
                // Measures the time from now in UTC until the suspension ends, in whole minutes,
                // hours and days, each rounded down.
                val dateTime = errorTypeCode.until
                val utcNow = ZonedDateTime.now(ZoneOffset.UTC)
                val diffHours = utcNow.until(dateTime, ChronoUnit.HOURS)
                val diffMinutes = utcNow.until(dateTime, ChronoUnit.MINUTES)
                val diffDays = utcNow.until(dateTime, ChronoUnit.DAYS)

                // Under one hour shows minutes, over 24 hours shows days, and otherwise hours. For
                // example, 45 minutes gives 45 minutes, 30 hours gives 1 day, and exactly 24 hours
                // gives 24 hours.
                val description = if (diffHours < 1L) {
                    val count = diffMinutes.toInt()
                    QuantityText(R.plurals.date_minute, count, listOf(count))
                } else if (diffHours > 24L) {
                    val count = diffDays.toInt()
                    QuantityText(R.plurals.date_day, count, listOf(count))
                } else {
                    val count = diffHours.toInt()
                    QuantityText(R.plurals.date_hour, count, listOf(count))
                }

                delegate.setState(
                    currentState.copy(
                        suspensionDuration = description,
                    ),
                )
            }
        }
    }

    /**
     * Reads the grant on the IO context, stores it, then refreshes the generate button on
     * `dispatcher`.
     */
    suspend fun checkStoragePermission() {
        val checker = permissionChecker as PermissionChecker
        val manager = checker.manager
        val granted = withIoContext { manager.isGranted(Permission.READ_STORAGE) }
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                hasStoragePermission = granted,
            ),
        )
        withContext(dispatcher as CoroutineDispatcher) {
            refreshGenerateButton()
        }
    }

    /**
     * Stores a copy of the array, so later changes by the caller do not reach it.
     */
    fun storeBytes(bytes: ByteArray, type: Int) {
        // Bytes of type 3 are only replaced by other bytes of type 3
        if (payloadBytes != null) {
            // Once type 3 is stored, only type 3 replaces it: after a type 3 payload a type 5
            // payload is ignored and another type 3 overwrites it. Any other stored type is always
            // overwritten.
            if (type != 3 && ObjectUtils.areEqual(payloadType, 3)) {
                return
            }
        }
        payloadBytes = bytes.clone()
        payloadType = type
    }

    fun toggleAdvancedSettings() {
        val state = delegate.getState()
        val settings = state.advancedSettings
        delegate.setState(
            state.copy(
                advancedSettings = settings.copy(isExpanded = !settings.isExpanded),
            ),
        )
    }

    /**
     * Shows the loader and gathers the child generation ids of the group with this id, then
     * deletes the group and those children on the IO context. It then removes the group from the
     * snapshot taken at entry, drops any date left empty, and shows a success snackbar.
     */
    suspend fun deleteGeneration(generationId: String) {
        val state = delegate.getState()
        delegate.show()
        val generationIds = ArrayList<String>()
        for (groups in state.generations.values) {
            for (group in groups) {
                if (group.details.id == generationId) {
                    generationIds.addAll(group.generations.map { it.id })
                }
            }
        }
        val repository = deleteRepository as GenerationActionsRepository
        withIoContext { repository.delete(generationId, generationIds) }

        (analytics as AnalyticsTracker).track(GenerationEvent(0))
        val remaining = state.generations.entries.mapNotNull { entry ->
            val groups = entry.value.filter { it.details.id != generationId }.toSet()
            if (groups.isNotEmpty()) Pair(entry.key, groups) else null
        }.toMap()
        delegate.setState(
            state.copy(
                snackbarState = SnackbarState(
                    Success,
                    ResourceText(R.string.dropdown_more_option_delete_success, listOf()),
                ),
                generations = remaining,
            ),
        )
        delegate.hide()
    }

    fun closeDeleteDialog() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                deleteDialogState = null,
            ),
        )
    }

    /**
     * Only opens the confirmation dialog for this id; the delete itself happens in
     * `deleteGeneration`.
     */
    fun discardEmptyPrompt(generationId: String) {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                deleteDialogState = DeleteDialogState(
                    generationId,
                    ResourceText(R.string.dropdown_more_option_delete_title, listOf()),
                    ResourceText(R.string.dropdown_more_option_delete_body, listOf()),
                ),
            ),
        )
    }

    /**
     * Clears any visible snackbar first, so the success one that follows is shown fresh. The flag
     * picks the video or the image success text. Afterwards a review prompt is requested with the
     * Download trigger.
     */
    suspend fun savePrompt(promptId: String, alwaysVisible: Boolean) {
        val content = delegate.getState()
        if (content.snackbarState != null) {
            delegate.setState(content.copy(snackbarState = null))
        }
        (generateAction as v_2).t(promptId, alwaysVisible, GenerationFeature.GenerateResults)

        val state = delegate.getState()
        val resId = if (alwaysVisible) R.string.saved_video_success else R.string.saved_image_success
        delegate.setState(
            state.copy(
                snackbarState = SnackbarState(Success, ResourceText(resId, listOf())),
            ),
        )

        (reviewRequestUseCase as ReviewRequestUseCase).request(ReviewTrigger.Download)
    }

    fun showFavoriteUpsell() {
        delegate.setState(
            delegate.getState().copy(
                upsellDialogState = UpsellDialogState(
                    UpsellContent(
                        R.string.generate_favorite_models_upsell_title,
                        R.string.generate_favorite_models_upsell_description,
                    ),
                    UpsellSource.GenerationPresetFavorite,
                ),
            ),
        )
    }

    fun viewGenerationDetails(generation: Generation) {
        delegate.setState(
            delegate.getState().copy(
                snackbarState = null,
            ),
        )
        onNavigationAction(OpenImageDetail(generation.id))
    }

    /**
     * `shouldLoad` gates repeated or unneeded requests for the same key. The loading flag is set
     * around the append, and on failure it is reset, logged and the exception rethrown.
     */
    suspend fun loadMore(key: String) {
        val pagingState = pager as GenerationsPager
        val loading = pagingState.isLoading
        if (!pagingState.shouldLoad(key)) {
            return
        }
        try {
            val state = delegate.getState()
            loading.set(true)
            val generations = loadGenerations(state.generations, append = true)
            loading.set(false)
            val current = delegate.getState()
            delegate.setState(
                current.copy(
                    generations = generations,
                ),
            )
        } catch (e: Exception) {
            loading.set(false)
            Timber.w(e, "Error fetching generations")
            throw e
        }
    }

    /**
     * Without a paid user (no user counts as unpaid), any public item in the set opens the privacy
     * upsell and nothing is sent. Otherwise the loader is shown, the request goes through
     * `generateAction`'s `v`, and the call suspends until `cancelPendingUpdate` completes the
     * deferred.
     */
    suspend fun updateVisibility(generations: Set<Generation>) {
        val state = delegate.getState()
        val user = state.user
        val isPaid = user != null && user.subscription.isPaid
        val ids = generations.map { it.id }
        val hasPublic = generations.any { it.isPublic }
        if (!isPaid && hasPublic) {
            delegate.setState(
                state.copy(
                    upsellDialogState = UpsellDialogState(
                        UpsellContent(
                            R.string.general_settings_private_mode_title,
                            R.string.general_settings_private_mode_description,
                        ),
                        UpsellSource.GeneratedPrivacy,
                    ),
                ),
            )
            return
        }
        delegate.show()
        pendingJob = CompletableDeferred<Unit>()
        (generateAction as v_2).v(ScreenSource.Generate, isPaid, hasPublic, ids)
        @Suppress("UNCHECKED_CAST")
        val job = pendingJob as CompletableDeferred<Unit>?
        if (job != null) {
            job.join()
        }
        delegate.hide()
    }

    /**
     * Releases the wait in `updateVisibility`; completing an already completed deferred has no
     * effect.
     */
    fun cancelPendingUpdate() {
        @Suppress("UNCHECKED_CAST")
        val job = pendingJob as CompletableDeferred<Unit>?
        if (job != null) {
            job.complete(Unit)
        }
    }

    /**
     * Does nothing if no loaded group has this id. Styles are fetched on `dispatcher` and the
     * model catalog is read on IO. Names are looked up in lowercase with the root locale, so
     * "Phoenix" matches the key "phoenix", and blank names are skipped.
     */
    suspend fun openGenerationInfo(generationId: String) {
        val state = delegate.getState()
        val group = state.generations.flatMap { it.value }.firstOrNull { it.details.id == generationId }
            ?: return
        val styles = asyncOn(dispatcher as CoroutineDispatcher) {
            (presetRepository as PresetRepository).getStyles()
        }.await()
        val details = group.details
        // The style's name is preferred, with the model name used when there is no style.
        val styleName = details.style?.name ?: details.modelName
        val catalog = payload as ModelCatalog
        val models = withIoContext { catalog.getModelsByName() }

        val styleDisplayName = styleName
            ?.takeUnless { it.isBlank() }
            ?.let { models[it.lowercase(Locale.ROOT)]?.displayName }
        val model = group.details.modelName
            ?.takeUnless { it.isBlank() }
            ?.let { models[it.lowercase(Locale.ROOT)] }

        delegate.setState(
            state.copy(
                generationInfoSheet = GenerationInfoSheetState(
                    buildInfoItems(group.details, styles = styles, styleName = styleDisplayName, model = model).toSet(),
                ),
            ),
        )
        (analytics as AnalyticsTracker).track(GenerationEvent(1))
    }

    fun closeGenerationInfo() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                generationInfoSheet = null,
            ),
        )
    }

    /**
     * Only PromptDispute does anything; other actions return at once.
     */
    suspend fun onBannerAction(action: BannerAction) {
        val state = delegate.getState()
        when (action) {
            BannerAction.PromptDispute -> {
                val banner = state.infoBanner
                // Shows a loading state on the banner while the dispute request runs.
                delegate.setState(
                    state.copy(
                        infoBanner = banner?.copy(isLoading = true),
                    ),
                )
                try {
                    val repository = disputeRepository as GenerationActionsRepository
                    val dispute = state.disputeDetails
                    // Without dispute details an empty id and empty maps are sent.
                    val id = dispute?.id ?: ""
                    val parameters = if (dispute != null) dispute.parameters else emptyMap()
                    val extras = if (dispute != null) dispute.extras else emptyMap()
                    // A false first result is turned into an exception, so it takes the same
                    // recovery path as a failed request.
                    val disputed = withIoContext { repository.dispute(parameters, extras, id) }.first()
                    if (!disputed) {
                        throw AppException(DetailedError(null))
                    }
                    (analytics as AnalyticsTracker).track(GenerationErrorDisputeEvent(state.disputeDetails?.code))
                    // Success clears the dispute data and swaps in a feedback banner with
                    // PromptDisputeSuccess as its action.
                    delegate.setState(
                        state.copy(
                            disputeDetails = null,
                            infoBanner = InfoBannerState(
                                ResourceText(R.string.moderation_feedback_title, listOf()),
                                ResourceText(R.string.moderation_feedback_message, listOf()),
                                false,
                                null,
                                BannerAction.PromptDisputeSuccess,
                            ),
                        ),
                    )
                } catch (e: Exception) {
                    // Stops the banner's loading state and rethrows, so the caller still sees the
                    // failure.
                    val current = state.infoBanner
                    delegate.setState(
                        state.copy(
                            infoBanner = current?.copy(isLoading = false),
                        ),
                    )
                    throw e
                }
            }

            else -> return
        }
    }

    fun dismissInfoBanner() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                disputeDetails = null,
                infoBanner = null,
            ),
        )
    }

    /**
     * Shows a confirmation only when turning the option off after it was on. Any other change
     * clears the current snackbar. The callback always runs with the new value.
     */
    fun toggleNegativePrompt(enabled: Boolean, wasEnabled: Boolean, onToggle: (Boolean) -> Unit) {
        val state = delegate.getState()
        val snackbar = if (!enabled && wasEnabled) {
            SnackbarState(Success, ResourceText(R.string.generate_negative_prompt_off_confirmation, listOf()))
        } else {
            null
        }
        delegate.setState(
            state.copy(
                snackbarState = snackbar,
            ),
        )
        onToggle(enabled)
    }

    /**
     * Takes its checker from `generateAction` rather than from the `permissionChecker` field. It
     * asks for the permission and then reads the resulting grant, both on the IO context.
     */
    suspend fun requestStoragePermission() {
        val checker = (generateAction as v_2).e as PermissionChecker
        val manager = checker.manager
        val granted = withIoContext {
            manager.request(Permission.READ_STORAGE)
            manager.isGranted(Permission.READ_STORAGE)
        }
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                hasStoragePermission = granted,
            ),
        )
    }

    /**
     * Like the model sheet, this opens only while a user is present.
     */
    fun openStylesSheet() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showStylesSheet = state.user != null,
            ),
        )
    }

    fun closeStylesSheet() {
        val state = delegate.getState()
        delegate.setState(
            state.copy(
                showStylesSheet = false,
            ),
        )
    }

    /**
     * Turning private mode on without a paid plan opens the upsell and skips the callback. Turning
     * it off always reaches the callback.
     */
    fun togglePrivate(enabled: Boolean, isPaid: Boolean, onToggle: (Boolean) -> Unit) {
        val state = delegate.getState()
        if (enabled && !isPaid) {
            delegate.setState(
                state.copy(
                    upsellDialogState = UpsellDialogState(
                        UpsellContent(
                            R.string.general_settings_private_mode_title,
                            R.string.general_settings_private_mode_description,
                        ),
                        UpsellSource.GenerationPrivateMode,
                    ),
                ),
            )
            return
        }
        onToggle(enabled)
    }
}
