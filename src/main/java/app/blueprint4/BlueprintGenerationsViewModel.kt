/*
 * Keeps the blueprint generations screen state in a ViewModelStateHolder backed by
 * SavedStateHandle and starts six state collectors on construction. loadGenerations launches one
 * long-lived collection job on its first call and registers this instance once on the shared
 * PendingBlueprintNotifier's poll counter. onCleared cancels that job and undoes the registration.
 * refreshGenerations fetches generations for the tracked pending execution ids, stops tracking
 * those that are no longer Pending, and merges the results into the date-grouped map.
 */
package app.blueprint4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.execution.ApolloClientHolder
import app.generation3.Pending
import app.error2.AppException as AppScope
import app.imagecache.ImageCache
import app.core2.AuthErrorMapper.ERROR_MAPPER
import app.coroutines.launchWith
import app.coroutines.launchWithErrorHandler
import ai.leonardo.leonardo.R
import app.blueprints.BlueprintsService
import app.blueprint3.OpenBlueprintDetail
import app.navigation.EventListener
import app.ui3.shareMedia
import app.core.RemoteImageCacheTask
import app.core2.QuantityText
import app.core2.ResourceText
import app.designsystem.state.DialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import android.net.Uri
import app.remoteconfig.MediaStoreSaver
import app.coroutines.startCollector
import app.blueprint.BlueprintExecutionGroup
import app.navigation2.DeepLinkDestination
import filesystem.FileSystemEntry
import app.session2.AuthFlowProvider
import reader.GenerationReader
import app.creations.SelectionState as UploadedMediaFlow
import app.navigation.RootGraphNavigationViewModel as NavigationViewModel
import app.blueprint4.PageStateHolder as GenerationsUiState
import app.blueprint4.BlueprintExecutionPoller as PendingBlueprintNotifier
import usecases.ConfigUseCase as RepositoryHolder
import app.billing2.AppConfig as BasicAspectRatioSetting
import app.coroutines2.ViewModelStateHolder
import app.store.ResultStore
import upload.UploadConfig
import app.blueprint2.BlueprintsRepositoryRef
import app.blueprint.PendingBlueprintNotifierHolder
import app.blueprint2.BlueprintsRepositoryRef as ResultTransformerHolder
import app.blueprint4.LoadGenerationsErrorHandler as DetailSuspendLambda
import garvinia.SelectorComparator
import kotlinx.coroutines.Job
import java.time.LocalDate
import app.blueprint4.StaticInstances.stateInstance
import app.blueprint4.BlueprintGenerationsTasks as StateCollectorCoroutine
import app.blueprint4.GenerationsErrorHandler as ActionCoroutine
import app.blueprint4.LoadGenerationsPage as LoadItemsCoroutine

internal class BlueprintGenerationsViewModel(val generationsSource: AuthFlowProvider, val loadGenerationsUseCase: BlueprintsRepositoryRef, val getGenerationsUseCase: BlueprintsRepositoryRef, val deleteUseCase: BasicAspectRatioSetting, val newestGenerationIdNotifier: ResultStore, val generationPreviewCache: RepositoryHolder, val openExecutionUseCase: BlueprintsRepositoryRef, val pollingUseCase: ResultTransformerHolder, val ownerCrypto: BlueprintGenerationUseCases, val getPendingBlueprintExecutionIdsUseCase: PendingBlueprintNotifierHolder, val analyticsTracker: ApolloClientHolder, val blueprintRepository: UploadConfig, val visibilityNotifier: UploadedMediaFlow, val remoteConfig: GenerationReader, val imageCache: ImageCache, val scrollToTopNotifier: FileSystemEntry, val coroutineScope: kotlinx.coroutines.CoroutineDispatcher, savedStateHandle: SavedStateHandle) : NavigationViewModel() {
    val initialState: GenerationsContent = stateInstance

    /**
     * The state is stored under this SavedStateHandle key and starts from initialState.
     */
    val uiStateHolder = ViewModelStateHolder<GenerationsUiState>(savedStateHandle, viewModelScope, "blueprint-generations-ui-state", initialState)

    override val rootGraph: ViewModelStateHolder<GenerationsUiState>
        get() = uiStateHolder

    /** The screen's state as the generations screen collects it: the holder's flow. */
    val uiState: kotlinx.coroutines.flow.StateFlow<GenerationsUiState> = uiStateHolder.buildFlow()

    /**
     * These are the execution ids refreshGenerations asks about; ids leave the set once their
     * status is no longer Pending, and onCleared empties it.
     */
    val pendingExecutionIds: MutableSet<String> = mutableSetOf()

    var selectedIndex: Int? = null

    /**
     * When non-null, the collection job is already running, so loadGenerations will not launch a
     * second one.
     */
    var collectionJob: Job? = null

    /**
     * Ensures the shared poll counter is incremented at most once per instance and decremented
     * only if it was incremented.
     */
    var usageRegistered = false

    init {
        startCollector(StateCollectorCoroutine(this, null, 0))
        startCollector(StateCollectorCoroutine(this, null, 1))
        startCollector(StateCollectorCoroutine(this, null, 2))
        startCollector(StateCollectorCoroutine(this, null, 3))
        // The compiled form started two more collectors here (kinds 4 and 5), whose sources and
        // work are not in the tree; they are left out.
    }

    /**
     * Does nothing when the use case returns no generations or when the current state has no
     * content.
     */
    suspend fun refreshGenerations() {
        val generations = getGenerationsUseCase(pendingExecutionIds)
                if (generations.isEmpty()) return
                uiStateHolder.state.content?.let { content ->
                    val completedIds = generations.filter { it.status != Pending }.map { it.executionId }.toSet()
                    // For example, if ids {a, b} are pending and a comes back completed, only b
                    // stays tracked.
                    if (completedIds.isNotEmpty()) {
                        pendingExecutionIds.removeAll(completedIds)
                    }
                    val updatedMap = asContentMap(groupGenerationsByDate(content.groupsByDate, generations))
                    uiStateHolder.update(content.copy(fetchedGenerationsMap = updatedMap))
                }
    }

    fun applyDisplayOptions(scope: AppScope) {
        uiStateHolder.state.content?.let { content ->
                    uiStateHolder.update(content.copy(snackbarState = ERROR_MAPPER(scope)))
                }
    }

    /**
     * pageIndex only affects whether a loading state is shown; searchQuery, forceRefresh and
     * showAll go to the load coroutine.
     */
    fun loadGenerations(searchQuery: String? = null, forceRefresh: Boolean = false, pageIndex: Int = 0, showAll: Boolean = false) {
        if (collectionJob == null) {
                    // Registers this instance with the shared poller the first time only; a later
                    // call after onCleared would register again.
                    if (!usageRegistered) {
                        (getPendingBlueprintExecutionIdsUseCase.pendingNotifier as PendingBlueprintNotifier).pollCounter.incrementAndGet()
                        usageRegistered = true
                    }
                    collectionJob = launchWith(StateCollectorCoroutine(this, null, 7), ActionCoroutine(this, null, 8))
                }
        // Only a non-forced first-page load shows LoadingState; it wraps the current content, or
        // initialState when there is none.
        if (!forceRefresh && pageIndex == 0) {
                    val currentContent = uiStateHolder.state.content
                    uiStateHolder.update(LoadingState(currentContent ?: initialState))
                }
        launchWith(LoadItemsCoroutine(this, searchQuery, forceRefresh, showAll, null), DetailSuspendLambda(searchQuery, this, null, 5))
    }

    /**
     * The generations screen's events: a pull reloads without the loading state, Retry loads
     * again, and each dismissal or confirmation clears the state field that showed its overlay.
     * Delete-all asks for confirmation first; a generation opens its detail; visibility, download
     * and delete go to the server or the gallery, reuse and open blueprint open the run's blueprint,
     * share offers the file to other apps, and a failure shows a snackbar.
     */
    fun onEvent(event: BlueprintAction) {
        when (event) {
            BlueprintAction.Refresh -> loadGenerations(forceRefresh = true)
            BlueprintAction.Retry -> loadGenerations()
            BlueprintAction.ScrolledToTop -> updateContent { it.copy(scrollToTop = false) }
            BlueprintAction.DismissSelection -> updateContent { it.copy(blueprintInfoSheetState = null) }
            BlueprintAction.DismissAlert -> updateContent { it.copy(upsellDialogState = null) }
            is BlueprintAction.ConfirmAlert -> { updateContent { it.copy(upsellDialogState = null) }; navigate(OpenSubscription(DeepLinkDestination.PrivateMode)) }
            BlueprintAction.DismissTextInput -> updateContent { it.copy(deleteDialogState = null) }
            is BlueprintAction.ConfirmTextInput -> uiStateHolder.state.content?.deleteDialogState?.let { onEvent(OnDeleteConfirmed(it.executionId)) }
            BlueprintAction.DismissMessage -> updateContent { it.copy(snackbarState = null) }
            is OnGenerationClicked -> navigate(OpenImageDetail(event.generationId))
            is OnDeleteAllClicked -> updateContent { it.copy(deleteDialogState = DeleteDialogState(event.executionId,
                QuantityText(R.plurals.dropdown_more_option_delete_title, 2, listOf<Any>()),
                QuantityText(R.plurals.dropdown_more_option_delete_body, 2, listOf<Any>()), ResourceText(R.string.delete))) }
            // The run leaves the list once the server has deleted it.
            is OnDeleteConfirmed -> {
                updateContent { it.copy(deleteDialogState = null) }
                launchWithErrorHandler({
                    (loadGenerationsUseCase.service as BlueprintsService).deleteExecution(event.executionId)
                    updateContent { content -> content.copy(fetchedGenerationsMap = content.fetchedGenerationsMap
                        .mapValues { (_, runs) -> runs.filter { (it as BlueprintExecutionGroup).executionId != event.executionId }.toSet() }
                        .filterValues { it.isNotEmpty() }) }
                }, ActionCoroutine(this, null, 8))
            }
            // A run with any private image becomes public; making a public run private needs a paid plan.
            is OnVisibilityClicked -> {
                val groups = event.blueprintGroup.generationGroups.filterNotNull()
                val makePublic = groups.any { group -> group.generations.any { !it.isPublic() } }
                if (!makePublic && uiStateHolder.state.content?.isPaidPlan != true) {
                    updateContent { it.copy(upsellDialogState = UpsellDialogState(DialogState(R.string.general_settings_private_mode_title,
                        R.string.general_settings_private_mode_description), BlueprintPrivacyType.BlueprintPrivacy, SubscriptionPageType.SubscriptionPage)) }
                } else launchWithErrorHandler({
                    groups.forEach { group -> ownerCrypto.generationCommands.setPublic(group.details.id, group.generations.map { it.id }, makePublic) }
                    loadGenerations(forceRefresh = true)
                }, ActionCoroutine(this, null, 8))
            }
            is DownloadClickedAction -> saveFile(event.urlString, false) { _, _ -> }
            // Reuse and open blueprint open the overview of the blueprint the run used.
            is DetailsClickedAction -> onEvent(ButtonState(uiStateHolder.state.content?.groupsByDate?.values?.flatten()?.find { it.executionId == event.executionId }?.blueprintId))
            is ButtonState -> event.blueprintId?.let { navigate(OpenBlueprintDetail(it)) }
            // Share caches the file for the file provider and hands its URI to the share sheet.
            is OnShareClicked -> saveFile(event.urlString, true) { context, uri -> shareMedia(context, uri, null) }
            else -> Unit
        }
    }

    /**
     * Saves the file at [url] to the gallery, or to the cache when [toCache], through the media
     * store saver (as the detail screen does) over the context of the screen that carries out this
     * navigation, then hands the context and the file's URI to [then].
     */
    private fun saveFile(url: String, toCache: Boolean, then: (Context, Uri) -> Unit) = navigate(EventListener { nav ->
        launchWithErrorHandler({
            val uri = withContext(Dispatchers.IO) { RemoteImageCacheTask(0, url, MediaStoreSaver(nav.context, Dispatchers.IO), null, toCache).invoke(this) }
            then(nav.context, uri)
        }, ActionCoroutine(this, null, 8))
    })

    override fun onCleared() {
        collectionJob?.cancel()
                collectionJob = null
                pendingExecutionIds.clear()
                if (usageRegistered) {
                    val pendingNotifier = getPendingBlueprintExecutionIdsUseCase.pendingNotifier as PendingBlueprintNotifier
                    val pollCounter = pendingNotifier.pollCounter
                    // The last user stops the shared polling and drops the tracked ids
                    if (pollCounter.decrementAndGet() <= 0) {
                        // Clamping to zero keeps extra decrements from leaving a negative count
                        // that would stop the next user's increment from reaching 1.
                        pollCounter.set(0)
                        pendingNotifier.pendingIds.clear()
                        pendingNotifier.scheduler.cancel("blueprint-executions")
                    }
                    usageRegistered = false
                }
    }

    companion object {
        /**
         * Works on a copy, so the caller's map is never mutated. Each new generation replaces any
         * existing one on the same day with the same executionId, matched by id rather than by
         * equality. For example, day D holds {a, b}, and a new a plus c arrive for D. The old a is
         * removed and D becomes {a, b, c}, ordered by SelectorComparator(11).
         */
        internal fun groupGenerationsByDate(currentMap: Map<LocalDate, Set<BlueprintExecutionGroup>>, newGenerations: List<BlueprintExecutionGroup>): LinkedHashMap<LocalDate, Set<BlueprintExecutionGroup>> {
                    val updatedMap = LinkedHashMap(currentMap)
                    val newByDate = newGenerations.groupBy { it.createdAt.toLocalDate() }
                    val mergedMap = newByDate.mapValues { (_, genList) -> genList.toSet() }
                    mergedMap.forEach { (date, genList) ->
                        val existingSet = updatedMap[date]?.toMutableSet() ?: mutableSetOf()
                        val listIds = genList.map { it.executionId }.toSet()
                        // Removing by id matters because an updated generation may not equal its
                        // older copy, and adding it without this step would leave both in the set.
                        val iterator = existingSet.iterator()
                        while (iterator.hasNext()) {
                        val gen = iterator.next()
                        if (gen.executionId in listIds) {
                            iterator.remove()
                        }
                    }
                        existingSet.addAll(genList)
                        updatedMap[date] = existingSet.sortedWith(SelectorComparator(11)).toSet()
                    }
                    // The days themselves are reordered with SelectorComparator(12), and the
                    // LinkedHashMap keeps that order.
                    return LinkedHashMap(updatedMap.entries.sortedWith(SelectorComparator(12)).associate { it.key to it.value })
        }
    }
}
