/*
 * Drives the profile screen by keeping its state in a saved-state holder, either as ProfileUiState
 * or as LoadingState wrapping one. Loads call generationRepository.reload, and the results flow
 * into GenerationsCollector mode 0, which writes them back through startDestination. For the
 * user's own profile, init also subscribes to user changes, pending blueprint groups, repository
 * emissions, scroll-to-top notices and debounced visible-key changes. Each of these can trigger a
 * reload or a media update. For another user's profile only the pending-progress collector and a
 * single load run.
 */
package app.navigation5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.adapter.PendingGenerationGroupIdsHolder
import app.adapter.WrapperAdapter
import app.blueprint.PendingBlueprintNotifierHolder
import ai.leonardo.coroutines.StateReducer
import app.crypto.ShareHelper
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.generation2.Generation
import app.navigation.NavigationViewModel
import app.navigation2.Profile
import app.navigation3.StateHolder
import app.payment.PlanRepository
import app.runtime.VisibleItemTracker
import app.navigation5.debounceOfPreviousCurrent
import app.sso2.DelegatingHolder
import app.tracks.TrackFormatHelper
import app.coroutines.launchTask as launchInScope
import app.navigation5.launchInScopeWithHandler
import kotlinx.coroutines.CoroutineDispatcher
import tp.DrmSessionHolder
import app.navigation5.UiState as ComposeHelper
import app.navigation2.PurchaseSource
import app.navigation2.UpsellEntryPoint
import kotlinx.coroutines.flow.StateFlow

public class ProfileViewModel(
    private val drmSessionHolder: DrmSessionHolder,
    private val delegatingHolder: DelegatingHolder,
    private val planRepository: PlanRepository,
    private val generationRepository: WrapperAdapter,
    private val getPendingGenerationGroupIdsUseCase: PendingGenerationGroupIdsHolder,
    private val getPendingBlueprintGroupIdsUseCase: PendingBlueprintNotifierHolder,
    private val mediaRepository: StateReducer,
    private val userRepository: TrackFormatHelper,
    internal val coroutineContextProvider: CoroutineDispatcher,
    internal val imageCache: ShareHelper,
    internal val generationsState: VisibleItemTracker,
    private val scrollToTopNotifier: StateHolder,
    savedStateHandle: SavedStateHandle,
) :
    NavigationViewModel() {
    /**
     * A non-null userIdToQuery means another user's profile: it sets isOtherUsersProfile and skips
     * most of the subscriptions in init.
     */
    private val navArgs: Profile = savedStateHandle.toRoute<Profile>()

    private var pageCount: Int? = null
    /**
     * This is the state before anything loads, and init puts it back for another user's profile.
     */
    private val initialState: ProfileUiState =
        ProfileUiState(
            username = navArgs.username,
            userId = navArgs.userIdToQuery,
            planName = null,
            canUpgrade = null,
            tokenInfoState = null,
            fetchedGenerations = null,
            isOtherUsersProfile = navArgs.userIdToQuery != null,
        )

    /**
     * Stored in savedStateHandle under the key profile-ui-state, with initialState given as the
     * default.
     */
    private val _uiState: SavedStateFlowHolder<ComposeHelper> = SavedStateFlowHolder(key = "profile-ui-state",
                                                                                     savedStateHandle = savedStateHandle,
                                                                                     defaultValue = initialState,
                                                                                     source = viewModelScope)

    /**
     * GenerationsCollector reads and writes the state through this property, so it must stay the
     * same holder as uiState.
     */
    public override val startDestination: SavedStateFlowHolder<ComposeHelper>
        get() = _uiState

    /** The screen's state as it changes: the loaded profile, or a load in progress. */
    val uiState: StateFlow<ComposeHelper>
        get() = _uiState.stateFlow

    /**
     * Handles the screen's actions: create opens the generate tab, retry reloads, the token
     * actions open the top-up or the plans, and a handled scroll to the top clears its flag. A
     * column width needs nothing here, and sharing needs a profile link the view model does not
     * have.
     */
    fun onEvent(event: ProfileUiEvent) {
        when (event) {
            ProfileUiEvent.CreateTapped -> navigate(OpenGenerateTab)
            // Retry goes through restoreState, so it does nothing while the state is already a
            // LoadingState.
            ProfileUiEvent.OperationRetryTapped -> restoreState()
            is ProfileUiEvent.ColumnWidthChanged -> Unit
            ProfileUiEvent.ScrollToTopHandled -> {
                // The flag is cleared only on plain content, so while loading it stays set.
                val currentState = _uiState.value as? ProfileUiState
                if (currentState != null) {
                    _uiState.value = currentState.copy(scrollToTop = false)
                }
            }
            // Both token actions open the top-up with TokenBottomSheet as the entry point.
            ProfileUiEvent.TokensTapped,
            ProfileUiEvent.BuyTokensTapped -> navigate(TopUpAction(UpsellEntryPoint.TokenBottomSheet))
            ProfileUiEvent.UpgradeTapped -> navigate(PlansScreen(PurchaseSource.Profile))
            ProfileUiEvent.ShareTapped -> Unit
            else -> Unit
        }
    }

    init {
        launchInScope {
            // Registered before the first load, and this runs for both own and other users'
            // profiles.
            getPendingGenerationGroupIdsUseCase.collect { pendingGenerationGroupIds ->
                val currentState = _uiState.value as? ProfileUiState
                if (currentState != null) {
                    _uiState.value = currentState.copy(
                        fetchedGenerations = currentState.fetchedGenerations.orEmpty()
                            .map { generation ->
                                val pendingProgress = pendingGenerationGroupIds[generation.id]
                                    ?.takeIf { it > 0 }
                                    ?.let { generation.groupCount.toFloat() / it }
                                // Progress is groupCount divided by the pending count. For
                                // example, groupCount 4 with a pending value of 8 gives 0.5. An
                                // absent or non-positive pending value gives null, which also
                                // clears any earlier progress.
                                generation.copy(progress = pendingProgress)
                            }
                            .toSet(),
                    )
                }
            }
        }

        // If the saved state is already a LoadingState, restoreState returns at once and this
        // starts no load.
        restoreState()
        if (navArgs.userIdToQuery != null) {
            // This replaces the LoadingState that restoreState just set with bare initialState,
            // while the reload it launched keeps running. The collector accepts either state
            // shape.
            _uiState.value = initialState
        } else {
            launchInScope {
                // Each emission from userRepository starts a full restoreState, meaning a loading
                // state plus a new load.
                userRepository.collect { restoreState() }
            }

            launchInScope {
                getPendingBlueprintGroupIdsUseCase.collect { pendingGroupIds ->
                    val currentState = _uiState.value as? ProfileUiState
                    // The safe call makes this false while loading, so only plain own-profile
                    // content with no pending blueprint groups triggers a reload.
                    if (currentState?.isOtherUsersProfile == false && pendingGroupIds.isEmpty()) {
                        reloadGenerations()
                    }
                }
            }

            launchInScope {
                // While a load is in progress nothing happens here; otherwise the ids of emitted
                // generations become the tracker's visible keys.
                generationRepository.collect { generations ->
                    _uiState.value as? ProfileUiState ?: return@collect
                    generationsState.updateVisibleKeys(generations.map(Generation::id))
                }
            }
            launchInScope {
                scrollToTopNotifier.collect { scrollToTop ->
                    if (scrollToTop) {
                        val currentState = _uiState.value as? ProfileUiState
                        if (currentState != null) {
                            _uiState.value = currentState.copy(scrollToTop = true)
                        }
                    }
                }
            }
            launchInScope {
                // This pairs each debounced visible-key set with the one before it.
                generationsState.visibleKeys.debounceOfPreviousCurrent(
                    coroutineContextProvider = coroutineContextProvider,
                    debounceInMs = 50,
                ).collect { (previous, current) ->
                    val reloadNeeded = !current.containsAll(previous)
                    if (reloadNeeded) {
                        reloadGenerations(pageSize = 8)
                    }
                }
            }
            launchInScope {
                // This uses a longer debounce than the reload check and passes every changed pair
                // on to mediaRepository.
                generationsState.visibleKeys.debounceOfPreviousCurrent(
                    coroutineContextProvider = coroutineContextProvider,
                    debounceInMs = 200,
                ).collect { (previous, current) ->
                    mediaRepository.onVisibleItemsChanged(previous, current)
                }
            }
        }
    }

    /**
     * Wraps the current content in a LoadingState and then starts loading. It does nothing unless
     * the state is plain content.
     */
    public fun restoreState() {
        val currentState = _uiState.value as? ProfileUiState ?: return
        // The snackbar is cleared here, and the content is kept inside LoadingState.data so that
        // error handling and the collector can recover it.
        _uiState.value = LoadingState(currentState.copy(snackbarState = null))
        if (navArgs.userIdToQuery == null) {
            // For the own profile, loading follows userRepository, so every emission from it
            // triggers reloadGenerations. This error handler acts only while the state is still a
            // LoadingState.
            launchInScopeWithHandler(
                task = {
                    userRepository.collect {
                        reloadGenerations()
                    }
                },
                onError = {
                    val loadingContent = (_uiState.value as? LoadingState)?.data
                    if (loadingContent != null) {
                        // On failure the content is unwrapped from loading and marked with an API
                        // error.
                        _uiState.value = loadingContent.copy(hasApiError = true)
                    }
                },
            )
            return
        }
        // For another user's profile there is a single direct reload.
        reloadGenerations()
    }

    /**
     * The default page size is the tracker's interval, and the visible-key check passes 8 instead.
     */
    private fun reloadGenerations(pageSize: Int = generationsState.interval) {
        // keepExisting is false, so each emission replaces the stored generations instead of
        // merging with them.
        launchInScopeWithHandler(task = {
            generationRepository.reload(userIdToQuery = navArgs.userIdToQuery, pageSize = pageSize)
                .collect(GenerationsCollector(this@ProfileViewModel, false, 0))
        }, onError = {
            val content = _uiState.value as? ProfileUiState ?: (_uiState.value as? LoadingState)?.data
            if (content != null) {
                // This handler accepts either state shape and always leaves plain content behind;
                // the next successful emission clears hasApiError again.
                _uiState.value = content.copy(hasApiError = true)
            }
        })
    }
}
