/*
 * Drives the detail screen for one generation, whose id is read from the saved navigation route.
 * Construction calls refresh() once and again on every emission of newestGenerationIdNotifier.
 * Each state change first finds the ContentState, either the current state itself or the base of a
 * LayeredUiState. It then copies that state with one field changed and writes the result back,
 * rewrapped in the same layer so any overlay stays in place. updateVariantState and deleteVariant
 * write with a compareAndSet retry loop on the state flow, while applyToggle writes through
 * setState while holding the holder's mutex.
 */
package app.generation5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account2.ServiceFactory
import app.adapter.DelegateHolder
import app.adapter.GenerationCoordinator
import app.adapter.GenerationsHolder
import app.adapter.LoadGenerationsUseCase
import app.adapter.WrapperAdapter
import app.adapters.AdapterBridge
import app.analytics3.DeleteOption
import app.analytics3.GeneratedOptionEvent
import app.billing.core.TaggedWrapper
import app.clipboard.ClipboardHelper
import app.core.launchInScope
import app.generation6.ModelDisplayInfo
import app.coroutine.SaveGenerateTypeAction
import app.crypto.ShareHelper
import app.error2.AppException
import app.flow6.SavedStateFlowHolder
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.generation2.BlueprintGenerationDetails
import app.generation2.GenerationDetails
import app.generation2.Rankable
import app.generation2.SimpleRankable
import app.locking.findMutexElement
import app.navigation.BaseUiState
import app.navigation.LayeredUiState
import app.navigation.NavigationViewModel
import app.navigation.UiState
import app.navigation2.GarviNia
import app.payment.PlanRepository
import app.payment.UserDetails
import app.runtime.TaggedHolder
import app.runtime.VisibleItemTracker
import app.session.FlowSession
import app.state2.StateHolder
import app.tracking.AnalyticsTracker
import app.tracks.TrackFormatHelper
import app.ui.components.Success
import app.ui3.Resource
import app.ui3.errorSnackbarMapper
import app.ui5.SnackbarState
import app.usecase.RepositoryUseCase
import app.usecase.ReviewRequestUseCase
import ai.leonardo.coroutines.StateReducer
import ai.leonardo.leonardo.R
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Screen model for one generation's detail view. Its UI state is stored in the SavedStateHandle
 * under "generation-detail-ui-state", starting from GarviNiaInitialState(null).
 */
class GarviNiaViewModel(
    synchronizedLazy: LoadGenerationsUseCase,
    debugMeta: c_2,
    pollPrireRoStatusUseCase: GenerationCoordinator,
    stateHolder: GenerationsHolder,
    stateHolder2: PlanRepository,
    flowSession: FlowSession,
    stateHolder3: StateReducer,
    charSequence: TaggedWrapper,
    generationsUseCase: LoadGenerationsUseCase,
    useCase: RepositoryUseCase,
    repositoryUseCase: RepositoryUseCase,
    generationsLoader: LoadGenerationsUseCase,
    adapterHolder: WrapperAdapter,
    loadGenerationsUseCase: LoadGenerationsUseCase,
    adapterModule: AdapterBridge,
    generationHandler: SaveGenerateTypeAction,
    prireRoStateHolder: StateHolder,
    generationCoordinator: DelegateHolder,
    wrapperAdapter: WrapperAdapter,
    generationFacade: SaveGenerateTypeAction,
    generationSettingsStore: TaggedHolder,
    newestGenerationIdNotifier: app.state3.StateHolder,
    coroutineDispatcher3: CoroutineDispatcher,
    imageCache: ShareHelper,
    analyticsTracker: AnalyticsTracker,
    clipBoardFacade: ClipboardHelper,
    generationLifecycleHandler: VisibleItemTracker,
    pollingDelegate5: DelegateHolder,
    modelCatalogStore: StateReducer,
    refreshCatalogUseCase: ReviewRequestUseCase,
    generationStore: GenerationsHolder,
    usePlayerEngine: TrackFormatHelper,
    modelMatrixNameResolver: FlowLoader,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {
    val synchronizedLazy: LoadGenerationsUseCase = synchronizedLazy
    val debugMeta: c_2 = debugMeta
    val pollPrireRoStatusUseCase: GenerationCoordinator = pollPrireRoStatusUseCase
    val stateHolder: GenerationsHolder = stateHolder
    val stateHolder2: PlanRepository = stateHolder2
    val flowSession: FlowSession = flowSession
    val stateHolder3: StateReducer = stateHolder3
    val charSequence: TaggedWrapper = charSequence
    val generationsUseCase: LoadGenerationsUseCase = generationsUseCase
    val useCase: RepositoryUseCase = useCase
    val repositoryUseCase: RepositoryUseCase = repositoryUseCase
    val generationsLoader: LoadGenerationsUseCase = generationsLoader
    val adapterHolder: WrapperAdapter = adapterHolder
    val loadGenerationsUseCase: LoadGenerationsUseCase = loadGenerationsUseCase
    val adapterModule: AdapterBridge = adapterModule
    val generationHandler: SaveGenerateTypeAction = generationHandler
    val prireRoStateHolder: StateHolder = prireRoStateHolder
    val generationCoordinator: DelegateHolder = generationCoordinator
    val wrapperAdapter: WrapperAdapter = wrapperAdapter
    val generationFacade: SaveGenerateTypeAction = generationFacade
    val generationSettingsStore: TaggedHolder = generationSettingsStore
    val newestGenerationIdNotifier: app.state3.StateHolder = newestGenerationIdNotifier
    val coroutineDispatcher2: CoroutineDispatcher = coroutineDispatcher3
    val shareHelper2: ShareHelper = imageCache
    val analyticsTracker2: AnalyticsTracker = analyticsTracker
    val clipboardHelper2: ClipboardHelper = clipBoardFacade
    val generationLifecycleHandler: VisibleItemTracker = generationLifecycleHandler
    val pollingDelegate5: DelegateHolder = pollingDelegate5
    val modelCatalogStore: StateReducer = modelCatalogStore
    val refreshCatalogUseCase: ReviewRequestUseCase = refreshCatalogUseCase
    val generationStore: GenerationsHolder = generationStore
    val usePlayerEngine: TrackFormatHelper = usePlayerEngine
    val modelMatrixNameResolver: FlowLoader = modelMatrixNameResolver
    /**
     * Read once from the navigation route held in savedStateHandle. The `as GarviNia` cast
     * throws ClassCastException if the handle carries a different destination.
     */
    val generationId: String = (lazy(ServiceFactory(savedStateHandle, 7)).value as GarviNia).generationId
    val started = AtomicBoolean(false)
    val uiState: SavedStateFlowHolder<UiState> = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "generation-detail-ui-state",
        GarviNiaInitialState(null)
    )

    var generationDetails: GenerationDetails? = null
    var blueprintDetails: BlueprintGenerationDetails? = null
    var rankables: List<Rankable>? = null
    var selectedId: String? = null
    var modelDisplayInfo: ModelDisplayInfo? = null
    var loaded = false
    var reloading = false
    var userDetails: UserDetails? = null
    var selectedIndex: Int? = null

    /**
     * refresh() runs at once, then the collector started by launchInScope calls it again for each
     * value newestGenerationIdNotifier emits, for as long as that collector runs.
     */
    init {
        refresh()
        launchInScope {
            newestGenerationIdNotifier.collect { refresh() }
        }
    }

    /**
     * Maps the exception to a SnackbarState through errorSnackbarMapper and stores it on the
     * content state. If the current state is neither a ContentState nor a layered state over one,
     * the flow keeps its value.
     */
    fun updateVariantState(appException: AppException) {
        val snackbarState: SnackbarState = errorSnackbarMapper(appException)
        val stateFlow = uiState.stateFlow
        // Applies the change to the content state, also when it sits below a layered state
        do {
            val value = stateFlow.value
            // The Boolean is true when the content was found under a layer, which means the result
            // must be put back inside that layer.
            val target: Pair<UiState, Boolean>? = when (value) {
                is ContentState -> Pair(value, false)
                is LayeredUiState -> (value.baseState() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<UiState, UpdateResult?> = if (target == null) {
                Pair(value, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = (previous as ContentState).copy(snackbarState = snackbarState)
                // Example: for a LayeredUiState over a ContentState, next is
                // value.withBaseState(updated), so the overlay is kept. For a bare ContentState,
                // next is updated itself.
                val next = if (!wrapped || value !is LayeredUiState || updated !is BaseUiState) updated
                else value.withBaseState(updated)
                Pair(next, UpdateResult(previous, updated))
            }
            // When no ContentState was found, newState is the unchanged value, so
            // compareAndSet(value, value) succeeds and the loop ends without a change.
            val newState = if (result.second == null) value else result.first
        } while (!stateFlow.compareAndSet(value, newState))
    }

    /**
     * Tracks the delete, then either leaves the screen or shows a success snackbar and reloads.
     */
    fun deleteVariant(event: DeleteVariant) {
        val tracker = analyticsTracker2
        val holder = uiState
        // The cast accepts only a bare ContentState. When a layered state is on top, the method
        // returns here without tracking or navigating, even though the loop below could reach a
        // layered content state.
        val currentState = holder.currentState() as? ContentState ?: return
        val variant = event.variant
        val isTerminal = variant.isTerminal()
        // Example: a terminal variant with 3 display variations is tracked as DeleteAll. With 1
        // variation it is tracked as Delete, and the screen still navigates back.
        val hasMultipleVariants = currentState.displayVariations.size > 1
        val isSimple = variant is SimpleRankable
        if (isTerminal && hasMultipleVariants) {
            tracker.track(GeneratedOptionEvent(DeleteOption.DeleteAll, isSimple))
        } else {
            tracker.track(GeneratedOptionEvent(DeleteOption.Delete, isSimple))
        }
        // A terminal variant ends the screen, so no snackbar is set and refresh() is not called.
        if (isTerminal) {
            navigate(NavigateBack)
            return
        }
        val stateFlow = holder.stateFlow
        do {
            val value = stateFlow.value
            val target: Pair<UiState, Boolean>? = when (value) {
                is ContentState -> Pair(value, false)
                is LayeredUiState -> (value.baseState() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<UiState, UpdateResult?> = if (target == null) {
                Pair(value, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                // The success text is the delete_variant_success string resource, formatted with
                // the label that variantLabel returns for the deleted variant.
                val successMessage = SnackbarState(
                    Success,
                    Resource(R.string.delete_variant_success, listOf(variantLabel(variant, false)))
                )
                val updated = (previous as ContentState).copy(snackbarState = successMessage)
                val next = if (!wrapped || value !is LayeredUiState || updated !is BaseUiState) updated
                else value.withBaseState(updated)
                Pair(next, UpdateResult(previous, updated))
            }
            // The condition is the mirror of the one in updateVariantState. A missing ContentState
            // leaves the value unchanged and ends the loop.
            val newState = if (result.second != null) result.first else value
        } while (!stateFlow.compareAndSet(value, newState))
        // Called only after the snackbar state has been committed, so the reload starts from a
        // state that already carries the success message.
        refresh()
    }

    /**
     * Sets isLoading to enabled on the content state. Unlike the other two methods, it writes with
     * setState while holding the holder's mutex rather than with compareAndSet, and it must be
     * called from a coroutine.
     */
    suspend fun applyToggle(enabled: Boolean) {
        val holder = uiState
        // The cast is safe here only because transform is called just on the ContentState chosen
        // below, never on a layered state.
        val transform: (UiState) -> UiState = { state -> (state as ContentState).copy(isLoading = enabled) }
        // This is a no-op hook. It receives the previous and updated content states after a
        // successful write.
        val onChange: suspend (UiState, UiState) -> Unit = { _, _ -> }
        val mutex = holder.mutex

        // Local so it can capture holder, transform and onChange. It is shared by both locking
        // paths below.
        suspend fun applyUpdate() {
            val current = holder.currentState()
            val target: Pair<UiState, Boolean>? = when (current) {
                is ContentState -> Pair(current, false)
                is LayeredUiState -> (current.baseState() as? ContentState)?.let { Pair(it, true) }
                else -> null
            }
            val result: Pair<UiState, UpdateResult?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform(previous)
                val next = if (!wrapped || current !is LayeredUiState || updated !is BaseUiState) updated
                else current.withBaseState(updated)
                Pair(next, UpdateResult(previous, updated))
            }
            // When there is no content state, the function returns before setState, so the state
            // is left untouched and onChange is not called.
            val change = result.second ?: return
            holder.setState(result.first)
            onChange(change.previous, change.current)
        }

        // The lock is already held when the caller runs inside this holder's mutex context
        if (findMutexElement(mutex, coroutineContext) != null) {
            applyUpdate()
        } else {
            // The element marks the coroutine context as owning this mutex, so nested calls made
            // inside the lock find it through findMutexElement and skip locking. The kotlinx Mutex
            // is not reentrant, so locking it a second time from the same coroutine would suspend
            // forever.
            withContext(SavedStateFlowMutexElement(mutex)) {
                mutex.withLock { applyUpdate() }
            }
        }
    }
}
