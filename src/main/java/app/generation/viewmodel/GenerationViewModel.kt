/*
 * Drives the generation screen: each handler reads the current screen state from the delegate,
 * copies it with changed fields and writes it back, so the delegate holds all visible state.
 * Generations flow in through observeGenerations, which starts a feed refresh and, for every new
 * feed key, runs fetchGenerations and then groupByDate to merge repository results into a map of
 * date buckets, newest first. Server failures go through handleGenerationError, which picks a
 * banner, suspension notice, navigation or snackbar. Navigation is sent through a channel, and
 * upsell dialogs are placed in state until the user picks a destination. The lateinit dependencies
 * must be assigned before any handler runs.
 */
package app.generation.viewmodel

import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import app.analytics.events.MediaEntryPoint as ScreenName
import analytics.events.GenerationFeature as UpsellLocation
import analytics.events.UpsellEvent as UpsellShownEvent
import analytics.events.UpsellDestination as UpsellSource
import app.analytics2.GenerationEvent as GenerationActionEvent
import app.analytics2.GenerationErrorEvent as ModerationErrorEvent
import app.analytics2.GenerationErrorDisputeEvent as PromptDisputedEvent
import app.dispatch5.ConfigAction as GenerationRepository
import app.adapter.GetPendingGenerationGroupIdsUseCase as GenerationsRepositoryHolder
import app.remoteconfig.RepositoryHolder as PermissionChecker
import app.domain.InAppReviewLauncher as RatingTrigger
import app.errors.AccountBannedError
import moderation.errors.AppError
import moderation.errors.ModerationError
import moderation.errors.SuspensionWarningError
import moderation.errors.TemporarySuspensionError
import app.error.LeoError as ServerFailure
import app.generation.viewmodel.savedMediaMessageRes as favoriteMessageRes
import app.feed.model.ScreenRoute as FeedType
import app.images.flow.PendingGenerationGroupPoller as GenerationFeedImpl
import app.fetch.GenerationFetchGate
import app.fetch.isFetching
import app.fetch.remember
import app.fetch.shouldFetch
import app.genai.ui.DeleteDialogState
import app.genai.ui.GenerateStateDelegate
import app.genai.ui.GenerationErrorState
import app.genai.ui.GenerationInfoSheetState
import app.genai.ui.GenerationSettingsState
import app.genai.ui.GenerationsGrouping
import app.genai.ui.InfoBannerState
import app.genai.ui.NavigationAction
import app.genai.ui.OpenBannedAccount
import app.genai.ui.OpenImageDetail
import app.genai.ui.OpenSubscription
import app.genai.ui.OpenTopUp
import app.genai.ui.PromptDisputeType
import app.generation3.Generation
import app.generation3.GenerationGroup
import app.generation3.Pending
import app.infosheet.infoSheetItems
import app.library.LibraryRepository
import app.library.ModelCatalog
import app.library.imageUrl
import app.generation6.GenerationActions as ModerationRepository
import app.navigation2.DeepLinkDestination as SubscriptionEntry
import app.navigation2.PaywallEntryPoint as TopUpEntry
import app.navigation2.UpsellRoute as UpsellSubscriptionEntry
import analytics.events.UpsellDestination as CopySource
import app.navigation2.DismissUpsell
import app.generation5.UpsellLocation as PaywallEntryPoint
import app.generation5.UpsellDialogState as UpsellDialog
import app.error2.AppException as RequestException
import filesystem.FileSystemEntry as TokenOverlayState
import app.configuration.StoragePermission as AppPermission
import app.presets.PresetRepository
import app.review.SaveSuccess as FavoriteToggled
import app.ui.components.ErrorState as ErrorSnackbar
import app.ui.components.SuccessState as SuccessSnackbar
import app.statehost.StateDelegate
import reader.GenerationReader as PendingGenerationsTracker
import app.core2.MultipleStrings
import app.core2.PlainText
import app.core2.QuantityText
import app.core2.ResourceText
import app.core2.UiText
import app.core2.errorToSnackbar as errorSnackbarFactory
import app.designsystem.state.DialogState
import app.api.SnackbarState
import com.google.crypto.tink.internal.u_2
import io.sentry.internal.debugmeta.DebugMetaLoader as c_2
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.TreeMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements GenerationsGrouping through groupByDate (also the screen view model's
 * delegateWrapper.generate); all other members read or change the state kept in delegate.
 */
class GenerationViewModel : GenerationsGrouping, app.delegate.GenerationViewModelDelegateWrapper {
    /**
     * Written by setLimit. groupByDate reads it as the size passed to cacheGroups.
     */
    var limit: Int? = null
    lateinit var analytics: AnalyticsTracker
    lateinit var moderationRepository: ModerationRepository
    lateinit var generationRepository: GenerationRepository
    lateinit var pendingTracker: PendingGenerationsTracker
    lateinit var libraryRepository: LibraryRepository
    lateinit var repositoryHolder: GenerationsRepositoryHolder
    lateinit var permissionChecker: PermissionChecker
    lateinit var presetRepository: PresetRepository
    lateinit var syncRepository: LibraryRepository
    var extraState: Any? = null

    // Holds the model catalog; raw image bytes set through setImageData are kept in imageData.
    var content: Any? = null
    private var imageData: ByteArray? = null
    private var imageType: Int? = null
    lateinit var flagSource: c_2
    lateinit var ratingTrigger: RatingTrigger
    lateinit var actions: u_2
    var extraPayload: Any? = null
    lateinit var overlayState: TokenOverlayState
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var fetchGate: GenerationFetchGate
    lateinit var navigationChannel: Channel<NavigationAction>
    /**
     * Built on the first call to generations(); later calls return the same flow.
     */
    lateinit var generationsLazy: Lazy<Flow<*>>
    /**
     * Created by reuseGenerations before it hands off the action, and completed by
     * finishPendingAction; reuseGenerations stays suspended until then.
     */
    var pendingAction: CompletableDeferred<Unit>? = null
    /**
     * Every state read and write casts this to GenerateStateDelegate, so the assigned object must
     * be of that type.
     */
    lateinit var delegate: StateDelegate

    /**
     * The generate screen's view model this helper serves (app.generation.GenerationViewModel); it
     * registers itself when built.
     */
    var host: androidx.lifecycle.ViewModel? = null

    fun onPromptFocusChanged(focused: Boolean) {
        val state = (delegate as GenerateStateDelegate).currentState()
        // The trimmed text replaces the stored text, so "  cat " becomes "cat" and a focused caret
        // lands at (3, 3).
        val text = state.prompt.text.trim().toString()
        val length = text.length
        val holder = delegate as GenerateStateDelegate
        val prompt = state.prompt
        val updatedPrompt = prompt.copy(
            text = text,
            isFocused = focused,
            // A focused prompt puts the cursor at the end of the text.
            selection = if (focused) Pair(length, length) else Pair(prompt.selection.first.coerceAtMost(length), prompt.selection.second.coerceAtMost(length)),
        )
        // Focusing the prompt also collapses the expanded prompt; expandPrompt does the reverse by
        // clearing focus, so expanded and focused never both hold after these calls.
        holder.updateState(
            state.copy(
                isPromptExpanded = if (focused) false else state.isPromptExpanded,
                prompt = updatedPrompt,
            ),
        )
    }

    fun hideFilterSheet() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isFilterSheetVisible = false))
    }

    fun showFilterSheet() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isFilterSheetVisible = true))
    }

    fun dismissTokenOverlay() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isTokenOverlayVisible = false))
        // The shared overlay flag is cleared as well as the screen state, so other readers of
        // overlayState also see the overlay as hidden.
        overlayState.visible.set(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun dismissUpsell() {
        (actions.f as Channel<Any>).trySend(DismissUpsell)
    }

    suspend fun openGenerationResult(id: String) {
        actions.r(id, ScreenName.GenerateResults)
    }

    fun expandPrompt() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(
            state.copy(isPromptExpanded = true, prompt = state.prompt.copy(isFocused = false)),
        )
    }

    fun collapsePrompt() {
        val holder = delegate as GenerateStateDelegate
        holder.updateState(holder.currentState().copy(isPromptExpanded = false))
    }

    fun showPanel() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isPanelVisible = state.user != null))
    }

    fun hidePanel() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isPanelVisible = false))
    }

    fun dismissSuspensionWarning() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(suspensionWarning = null))
    }

    fun dismissSuspensionNotice() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(suspensionDuration = null))
    }

    fun hideTokenMenu() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isTokenMenuVisible = false))
    }

    fun showTokenMenu() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isTokenMenuVisible = true))
    }

    fun openSubscriptionFromTokenMenu() {
        hideTokenMenu()
        navigate(OpenSubscription(SubscriptionEntry.TokenMenu))
    }

    fun openTopUp(source: TopUpEntry) {
        hideTokenMenu()
        navigate(OpenTopUp(source))
    }

    fun openPlans(upsellLocation: UpsellLocation) {
        analytics.track(UpsellShownEvent(upsellLocation, UpsellSource.Plans))
        val holder = delegate as GenerateStateDelegate
        // Closing the token menu before navigating keeps it from still showing when the user
        // returns from the subscription screen.
        holder.updateState(holder.currentState().copy(isTokenMenuVisible = false))
        navigate(OpenSubscription(UpsellSubscriptionEntry(upsellLocation)))
    }

    suspend fun loadSettings() {
        val state = (delegate as GenerateStateDelegate).currentState()
        // Refresh runs to completion before the preset is read, so the preset lookup sees
        // refreshed data.
        coroutineScope { syncRepository.refresh() }
        val preset = coroutineScope { presetRepository.getPreset(state.selectedPresetId, false) }
        val holder = delegate as GenerateStateDelegate
        // With no model selected, an empty id goes to the settings; a missing flag value is
        // treated as false.
        val modelId = state.selectedModel?.id ?: ""
        val enabled = flagSource.B().firstOrNull()
        holder.updateState(
            holder.currentState().copy(settings = GenerationSettingsState.from(preset, true, modelId, enabled ?: false)),
        )
    }

    fun onUpsellSelected(source: PaywallEntryPoint, destination: CopySource) {
        val location = source.toUpsellEventLocation()
        // Each copy source maps to one upsell source for the analytics event, and the same choice
        // picks the destination below.
        val upsellSource = when (destination) {
            CopySource.Plans -> UpsellSource.Plans
            CopySource.TokenMenu -> UpsellSource.TokenMenu
            CopySource.TopUp -> UpsellSource.TopUp
        }
        analytics.track(UpsellShownEvent(location, upsellSource))
        val holder = delegate as GenerateStateDelegate
        // The dialog is cleared in every branch before routing, so it never stays open after a
        // choice.
        holder.updateState(holder.currentState().copy(upsellDialog = null))
        when (destination) {
            CopySource.Plans -> navigate(OpenSubscription(UpsellSubscriptionEntry(location)))
            CopySource.TokenMenu -> {
                val tokenHolder = delegate as GenerateStateDelegate
                // The TokenMenu choice reopens the token menu on this screen instead of navigating
                // away.
                tokenHolder.updateState(tokenHolder.currentState().copy(isTokenMenuVisible = true))
            }
            CopySource.TopUp -> navigate(OpenTopUp(TopUpEntry.UpsellDialog))
        }
    }

    fun dismissUpsellDialog() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(upsellDialog = null))
    }

    suspend fun observeGenerations() {
        val feed = repositoryHolder.feed
        val feedImpl = feed as GenerationFeedImpl
        val job = feedImpl.refreshJob
        // A refresh starts only when none is running, so repeated calls do not stack refresh jobs.
        if (job == null || !job.isActive) {
            feedImpl.refreshJob = feedImpl.scope.launch { feedImpl.refresh() }
        }
        (feed as GenerationFeedImpl).keys.filterNotNull().collectLatest { key ->
            fetchGenerations(key)
        }
    }

    fun navigate(action: NavigationAction) {
        // trySend does not suspend; if the channel refuses the action, it is dropped and only
        // logged.
        val result = navigationChannel.trySend(action)
        if (result.isFailure) {
            Timber.e(
                RuntimeException("Unable to perform requested navigation action"),
                "result: $result , navigation: ${action::class.simpleName}",
            )
        }
    }

    fun setLimit(value: Int) {
        limit = value
    }

    fun generations(): Flow<*> = generationsLazy.value

    override suspend fun groupByDate(
        generations: Map<LocalDate, Set<GenerationGroup>>,
        type: Int?,
        append: Boolean,
    ): Map<LocalDate, Set<GenerationGroup>> {
        // Flattening keeps map iteration order, so on a map this method returned earlier the first
        // group is the newest one on the newest date.
        val all = ArrayList<GenerationGroup>()
        for (entry in generations.entries) {
            all.addAll(entry.value)
        }
        // When appending, only generations newer than the latest known one are requested.
        val since: String? = if ((type == null || type != 0) && append) {
            // The group's own creation time, moved to UTC, is preferred; only when it is missing
            // does the latest creation time among its images serve as the cursor.
            val latest = all.firstOrNull()?.details?.createdAt?.withZoneSameInstant(ZoneOffset.UTC)?.toLocalDateTime()
            val newest = all.firstOrNull()?.generations?.maxByOrNull { it.createdAt }?.createdAt
            (latest ?: newest)?.toString()
        } else {
            null
        }
        val source = coroutineScope { generationRepository.generationsSince(since) }
        // Only the first emission of the repository flow is used as this fetch's result.
        val fetched = source.first().toSet()
        val currentLimit = limit
        if (currentLimit != null) {
            // Caching happens only when a limit has been set, and it runs on the IO dispatcher.
            withContext(ioDispatcher) { generationRepository.cacheGroups(fetched, currentLimit) }
        }
        // Groups still pending are handed to the tracker by id; an empty result skips the call.
        val pending = fetched.filter { it.details.status == Pending }.map { it.details.id }
        if (pending.isNotEmpty()) {
            pendingTracker.track(pending)
        }
        // Without append the result is rebuilt from the fetched groups alone, so groups not
        // returned this time are dropped.
        val byDate = (if (append) generations.toMutableMap() else emptyMap()).toMutableMap()
        for (group in fetched) {
            val date = group.details.createdAt.toLocalDate()
            val groups = byDate.getOrDefault(date, emptySet()).toMutableList()
            // A fetched group whose id already sits in the bucket for its date replaces that
            // entry; otherwise it is added. For example, fetching group A again swaps the old A
            // for the new one instead of listing it twice.
            val index = groups.indexOfFirst { it.details.id == group.details.id }
            if (index >= 0) {
                groups[index] = group
            } else {
                groups.add(group)
            }
            // Each bucket is re-sorted newest first, and the resulting set keeps that order.
            byDate[date] = groups.sortedWith(compareByDescending { it.details.createdAt }).toSet()
        }
        // The gate is told every fetched id, whether the group was new or replaced.
        fetchGate.remember(fetched.map { it.details.id })
        // The TreeMap orders dates descending, so the newest day comes first in the returned map.
        val sorted = TreeMap<LocalDate, Set<GenerationGroup>>(compareByDescending { it })
        sorted.putAll(byDate)
        return sorted
    }

    /** The screen view model's generate (its ModelLoader.loadModels): groupByDate on [map]. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any? =
        groupByDate(map as Map<LocalDate, Set<GenerationGroup>>, count, force)

    fun showError(exception: RequestException) {
        (delegate as GenerateStateDelegate).stopLoading()
        val failure = exception.details
        val snackbar: SnackbarState? = if (failure is ServerFailure) {
            val error = failure.detail
            if (error is AppError) {
                when (error) {
                    is ModerationError -> SnackbarState(ErrorSnackbar(exception), PlainText(error.message))
                    is SuspensionWarningError -> SnackbarState(ErrorSnackbar(exception), PlainText(error.message))
                    is AccountBannedError, is TemporarySuspensionError -> null
                    // AppError is open, so the when names the rest: they show no message of their own either.
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }
        if (snackbar == null) {
            // Every case without a specific message, including non-server failures and
            // non-AppError server errors, uses the shared error snackbar factory.
            val fallback = errorSnackbarFactory(exception)
            val holder = delegate as GenerateStateDelegate
            holder.updateState(holder.currentState().copy(snackbar = fallback))
            return
        }
        val holder = delegate as GenerateStateDelegate
        holder.updateState(holder.currentState().copy(snackbar = snackbar))
    }

    fun handleGenerationError(error: RequestException) {
        val failure = error.details as? ServerFailure
        val cause = failure?.detail
        val appError = cause as? AppError
        val state = (delegate as GenerateStateDelegate).currentState()
        // Failures that carry no AppError skip analytics and go straight to the snackbar path.
        if (appError == null) {
            showError(error)
            return
        }
        // The moderation event is sent for every AppError before the branch below picks how it is
        // shown.
        analytics.track(ModerationErrorEvent(appError.errorCode.code))
        when (appError) {
            is AccountBannedError -> navigate(OpenBannedAccount)
            is ModerationError -> {
                val user = state.user
                // A signed-in user on an unpaid plan gets only a snackbar; a paid user or one with
                // no user in state gets the dispute banner.
                if (user != null && !user.plan.isPaid) {
                    showError(error)
                    return
                }
                var reason = appError.message
                val message: List<UiText> = if (reason.isBlank()) {
                    listOf(ResourceText(R.string.moderation_message, listOf()))
                } else {
                    // A missing final period is added, so "Unsafe prompt" becomes "Unsafe prompt."
                    // before it is joined with the moderation message by a space.
                    if (reason.length != 0 && reason.last() != '.') {
                        reason = reason + "."
                    }
                    listOf(PlainText(reason), ResourceText(R.string.moderation_message, listOf()))
                }
                val holder = delegate as GenerateStateDelegate
                // The request id, parameters, metadata and code are kept in state so that
                // onBannerAction can send the dispute later.
                val errorInfo = GenerationErrorState(
                    appError.prompt,
                    appError.generationRequest as Map<String, java.io.Serializable?>,
                    appError.metadata as Map<String, java.io.Serializable?>,
                    appError.errorCode.code,
                )
                holder.updateState(
                    state.copy(
                        errorInfo = errorInfo,
                        infoBanner = InfoBannerState(
                            ResourceText(R.string.moderation_title, listOf()),
                            MultipleStrings(message, " "),
                            false,
                            ResourceText(R.string.moderation_clickable_text, listOf()),
                            PromptDisputeType.PromptDispute,
                        ),
                    ),
                )
            }
            is SuspensionWarningError -> {
                val holder = delegate as GenerateStateDelegate
                holder.updateState(
                    state.copy(suspensionWarning = Pair(PlainText(appError.title), PlainText(appError.message))),
                )
            }
            is TemporarySuspensionError -> {
                val holder = delegate as GenerateStateDelegate
                val suspendedUntil = appError.endDate
                val now = ZonedDateTime.now(ZoneOffset.UTC)
                // Each ChronoUnit difference is truncated toward zero, so 90 minutes left gives 1
                // hour.
                val hours = now.until(suspendedUntil, ChronoUnit.HOURS)
                val minutes = now.until(suspendedUntil, ChronoUnit.MINUTES)
                val days = now.until(suspendedUntil, ChronoUnit.DAYS)
                // Below one hour the minutes are shown, above 24 hours the days, otherwise the
                // hours. For example, 45 minutes gives 45 minutes, exactly 24 hours gives 24
                // hours, and 30 hours gives 1 day.
                val duration = if (hours < 1L) {
                    QuantityText(R.plurals.date_minute, minutes.toInt(), listOf(minutes.toInt()))
                } else if (hours > 24L) {
                    QuantityText(R.plurals.date_day, days.toInt(), listOf(days.toInt()))
                } else {
                    QuantityText(R.plurals.date_hour, hours.toInt(), listOf(hours.toInt()))
                }
                holder.updateState(state.copy(suspensionDuration = duration))
            }
        }
    }

    suspend fun checkStoragePermission() {
        val store = permissionChecker.store
        val granted = coroutineScope { store.isGranted(AppPermission.READ_STORAGE) }
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(hasStoragePermission = granted))
        // Settings are reloaded on the IO dispatcher after the permission result is stored.
        withContext(ioDispatcher) { loadSettings() }
    }

    fun setImageData(data: ByteArray, type: Int) {
        // Existing data of type 3 is only replaced by new data of type 3.
        if (imageData != null) {
            if (type != 3 && imageType == 3) {
                return
            }
        }
        // Cloning keeps later changes to the caller's array out of the stored bytes.
        imageData = data.clone()
        imageType = type
    }

    fun toggleGridExpanded() {
        val state = (delegate as GenerateStateDelegate).currentState()
        val display = state.gridDisplay
        (delegate as GenerateStateDelegate).updateState(
            state.copy(gridDisplay = display.copy(isExpanded = !display.isExpanded)),
        )
    }

    suspend fun deleteGeneration(id: String) {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).startLoading()
        // Image ids are gathered from every bucket holding a group with this id, so they can be
        // deleted along with the generation.
        val imageIds = ArrayList<String>()
        for (groups in state.generationsByDate.values) {
            for (group in groups) {
                if (group.details.id == id) {
                    imageIds.addAll(group.generations.map { it.id })
                }
            }
        }
        // The repository delete finishes before the analytics event and state change, so a failure
        // throws before the list is changed.
        try {
            coroutineScope { libraryRepository.deleteGeneration(id, imageIds) }
        } catch (e: Exception) {
            (delegate as GenerateStateDelegate).stopLoading()
            throw e
        }
        analytics.track(GenerationActionEvent(0))
        // The group is removed from every bucket, and a date whose bucket becomes empty is dropped
        // from the map.
        val current = (delegate as GenerateStateDelegate).currentState()
        val remaining = current.generationsByDate.entries.mapNotNull { entry ->
            val kept = entry.value.filter { it.details.id != id }.toSet()
            if (kept.isNotEmpty()) Pair(entry.key, kept) else null
        }.toMap()
        (delegate as GenerateStateDelegate).updateState(
            current.copy(
                snackbar = SnackbarState(
                    SuccessSnackbar,
                    ResourceText(R.string.dropdown_more_option_delete_success, listOf()),
                ),
                generationsByDate = remaining,
            ),
        )
        (delegate as GenerateStateDelegate).stopLoading()
    }

    fun dismissDeleteDialog() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(deleteDialog = null))
    }

    fun showDeleteDialog(generationId: String) {
        val state = (delegate as GenerateStateDelegate).currentState()
        val title = QuantityText(R.plurals.dropdown_more_option_delete_title, 1, listOf<Any>())
        val body = QuantityText(R.plurals.dropdown_more_option_delete_body, 1, listOf<Any>())
        (delegate as GenerateStateDelegate).updateState(
            state.copy(deleteDialog = DeleteDialogState(generationId, title, body)),
        )
    }

    suspend fun toggleFavorite(id: String, isFavorite: Boolean) {
        val state = (delegate as GenerateStateDelegate).currentState()
        // Clearing an earlier snackbar first lets the confirmation below show as a new message.
        if (state.snackbar != null) {
            (delegate as GenerateStateDelegate).updateState(state.copy(snackbar = null))
        }
        actions.q(id, isFavorite, ScreenName.GenerateResults)
        // State is read again after the suspending call, so changes made meanwhile are kept in the
        // update below.
        val current = (delegate as GenerateStateDelegate).currentState()
        val messageRes = favoriteMessageRes(id, isFavorite)
        (delegate as GenerateStateDelegate).updateState(
            current.copy(snackbar = SnackbarState(SuccessSnackbar, ResourceText(messageRes, listOf()))),
        )
        // Recorded only after the confirmation is set; an exception from the favorite call skips
        // it.
        ratingTrigger.record(FavoriteToggled)
    }

    fun showFavoriteModelsUpsell() {
        val holder = delegate as GenerateStateDelegate
        holder.updateState(
            holder.currentState().copy(
                upsellDialog = UpsellDialog(
                    DialogState(
                        R.string.generate_favorite_models_upsell_title,
                        R.string.generate_favorite_models_upsell_description,
                    ),
                    PaywallEntryPoint.GenerationPresetFavorite,
                ),
            ),
        )
    }

    fun openGeneration(generation: Generation) {
        val holder = delegate as GenerateStateDelegate
        holder.updateState(holder.currentState().copy(snackbar = null))
        navigate(OpenImageDetail(generation.id))
    }

    suspend fun fetchGenerations(key: String) {
        val gate = fetchGate
        val isFetching = gate.isFetching
        // When the gate declines this key, the method returns without touching state or the
        // fetching flag.
        if (!gate.shouldFetch(key)) {
            return
        }
        try {
            val state = (delegate as GenerateStateDelegate).currentState()
            // The fetching flag stays set exactly while grouping runs and is cleared on success
            // and on failure alike.
            isFetching.set(true)
            val grouped = groupByDate(state.generationsByDate)
            isFetching.set(false)
            // State is read again after grouping, so only the generation map is replaced and other
            // fields changed meanwhile survive.
            val current = (delegate as GenerateStateDelegate).currentState()
            (delegate as GenerateStateDelegate).updateState(current.copy(generationsByDate = grouped))
        } catch (e: Exception) {
            isFetching.set(false)
            Timber.w(e, "Error fetching generations")
            // The exception is logged and then rethrown, so the collector in observeGenerations
            // also sees it.
            throw e
        }
    }

    suspend fun reuseGenerations(generations: Set<Generation>) {
        val state = (delegate as GenerateStateDelegate).currentState()
        val user = state.user
        val isPaid = user != null && user.plan.isPaid
        val ids = generations.map { it.id }
        val hasPublic = generations.any { it.isPublic() }
        // An unpaid or signed-out user who picks any public generation gets the private-mode
        // upsell and no action is started.
        if (!isPaid && hasPublic) {
            (delegate as GenerateStateDelegate).updateState(
                state.copy(
                    upsellDialog = UpsellDialog(
                        DialogState(
                            R.string.general_settings_private_mode_title,
                            R.string.general_settings_private_mode_description,
                        ),
                        PaywallEntryPoint.GeneratedPrivacy,
                    ),
                ),
            )
            return
        }
        (delegate as GenerateStateDelegate).startLoading()
        // The deferred is assigned before the hand-off, so a completion that comes during that
        // call is not lost.
        pendingAction = CompletableDeferred()
        actions.s(FeedType.Generate, isPaid, hasPublic, ids)
        // Loading stays on until finishPendingAction completes the deferred.
        pendingAction?.await()
        (delegate as GenerateStateDelegate).stopLoading()
    }

    fun finishPendingAction() {
        // When no action is waiting, the call does nothing.
        pendingAction?.complete(Unit)
    }

    suspend fun openInfoSheet(id: String) {
        val state = (delegate as GenerateStateDelegate).currentState()
        val all = ArrayList<GenerationGroup>()
        for (entry in state.generationsByDate.entries) {
            all.addAll(entry.value)
        }
        // An id not found in any bucket ends the call silently, with no sheet and no event.
        val group = all.firstOrNull { it.details.id == id } ?: return
        // Tags load on the IO dispatcher before the model lookup begins.
        val tags = withContext(ioDispatcher) { async { (content as ModelCatalog).loadTags() } }.await()
        val details = group.details
        // The style name falls back to the model name when the generation has no style.
        val styleName = details.style?.name ?: details.modelName
        val catalog = content as ModelCatalog
        val models = coroutineScope { catalog.modelsByName() }
        // Lookups use lowercase names, and blank names skip the lookup, leaving the image or model
        // null.
        val styleImage = styleName?.takeUnless { it.isBlank() }?.let { models[it.lowercase()]?.imageUrl }
        val model = details.modelName?.takeUnless { it.isBlank() }?.let { models[it.lowercase()] }
        (delegate as GenerateStateDelegate).updateState(
            (delegate as GenerateStateDelegate).currentState().copy(
                infoSheet = GenerationInfoSheetState(
                    infoSheetItems(details, tags = tags, styleImageUrl = styleImage, model = model).toSet(),
                ),
            ),
        )
        // Sent with code 1, unlike the 0 sent by deleteGeneration, and only after the sheet is
        // set.
        analytics.track(GenerationActionEvent(1))
    }

    fun dismissInfoSheet() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(infoSheet = null))
    }

    suspend fun onBannerAction(type: PromptDisputeType) {
        val state = (delegate as GenerateStateDelegate).currentState()
        when (type) {
            PromptDisputeType.PromptDispute -> {
                val banner = state.infoBanner
                (delegate as GenerateStateDelegate).updateState(state.copy(infoBanner = banner?.withLoading(true)))
                try {
                    val errorInfo = state.errorInfo
                    // Without stored error info, the dispute is sent with an empty request id and
                    // empty maps.
                    val requestId = errorInfo?.prompt ?: ""
                    val parameters = errorInfo?.generationRequest ?: emptyMap()
                    val metadata = errorInfo?.metadata ?: emptyMap()
                    val disputed = coroutineScope {
                        moderationRepository.disputePrompt(parameters, metadata, requestId)
                    }.first()
                    // A false reply is turned into a RequestException, so it takes the same
                    // restore-and-rethrow path as a thrown failure.
                    if (!disputed) {
                        throw RequestException(ServerFailure(null))
                    }
                    analytics.track(PromptDisputedEvent(errorInfo?.errorCode))
                    (delegate as GenerateStateDelegate).updateState(
                        state.copy(
                            errorInfo = null,
                            infoBanner = InfoBannerState(
                                ResourceText(R.string.moderation_feedback_title, listOf()),
                                ResourceText(R.string.moderation_feedback_message, listOf()),
                                false,
                                null,
                                PromptDisputeType.PromptDisputeSuccess,
                            ),
                        ),
                    )
                } catch (e: Exception) {
                    // The banner's loading state is undone from the state read at entry, and the
                    // exception is rethrown to the caller.
                    val failedBanner = state.infoBanner
                    (delegate as GenerateStateDelegate).updateState(
                        state.copy(infoBanner = failedBanner?.withLoading(false)),
                    )
                    throw e
                }
            }
            else -> return
        }
    }

    fun dismissInfoBanner() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(errorInfo = null, infoBanner = null))
    }

    fun onNegativePromptToggled(enabled: Boolean, wasEnabled: Boolean, onChange: (Boolean) -> Unit) {
        val state = (delegate as GenerateStateDelegate).currentState()
        // A confirmation shows only when the negative prompt goes from on to off; in every other
        // case any current snackbar is cleared.
        val snackbar = if (!enabled && wasEnabled) {
            SnackbarState(SuccessSnackbar, ResourceText(R.string.generate_negative_prompt_off_confirmation, listOf()))
        } else {
            null
        }
        (delegate as GenerateStateDelegate).updateState(state.copy(snackbar = snackbar))
        // The callback runs after state is updated and gets the new value unchanged.
        onChange(enabled)
    }

    suspend fun requestStoragePermission() {
        val checker = actions.e as PermissionChecker
        val store = checker.store
        coroutineScope { store.request(AppPermission.READ_STORAGE) }
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(hasStoragePermission = true))
    }

    fun showAccountMenu() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isAccountMenuVisible = state.user != null))
    }

    fun hideAccountMenu() {
        val state = (delegate as GenerateStateDelegate).currentState()
        (delegate as GenerateStateDelegate).updateState(state.copy(isAccountMenuVisible = false))
    }

    fun onPrivateModeToggled(enabled: Boolean, isPaid: Boolean, onChange: (Boolean) -> Unit) {
        val state = (delegate as GenerateStateDelegate).currentState()
        // Turning private mode on without a paid plan shows the upsell and never calls the
        // callback; turning it off always passes through.
        if (enabled && !isPaid) {
            (delegate as GenerateStateDelegate).updateState(
                state.copy(
                    upsellDialog = UpsellDialog(
                        DialogState(
                            R.string.general_settings_private_mode_title,
                            R.string.general_settings_private_mode_description,
                        ),
                        PaywallEntryPoint.GenerationPrivateMode,
                    ),
                ),
            )
            return
        }
        onChange(enabled)
    }
}
