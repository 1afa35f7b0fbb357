/*
 * Holds the profile screen's UI state in a saved-state-backed holder and keeps it current from
 * sign-in, job and store events. Route arguments restored from the saved state decide the mode. A
 * null username means the user's own profile, which subscribes to many event sources. A non-null
 * username means another user's profile, which only sets its initial state. Refreshes switch the
 * state to ProfileLoadingState. Both request paths turn failures into hasApiError plus a snackbar
 * on whichever ContentState is current.
 */
package app.profile2

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing2.AppConfig
import app.blueprint.PendingBlueprintNotifierHolder
import app.blueprints.AppScope
import app.coroutines2.ViewModelStateHolder
import app.core2.errorToSnackbar
import filesystem.FileSystemEntry
import app.flags.FeatureFlagRepository
import reader.GenerationReader
import app.imagecache.ImageCache
import app.jobs.BlueprintGroupStore
import app.jobs.activeGroupIds
import app.navigation.RootGraphNavigationViewModel as NavigationViewModel
import app.navigation2.Profile
import app.session2.AuthFlowProvider
import app.auth.AuthState.SignedIn as Authenticated
import app.auth.AuthState.SignedOut
import app.store.GenerationGroupStore
import app.store.SubscriptionStore
import app.store.subscriptionDetails
import generationusecases.GenerationObserver as GenerationPoller
import app.sync.PendingGroupIdsHolder
import upload.UploadConfig
import generations.GenerationsMonitor as UpscaleJobNotifier
import app.util2.SavedStateUtils
import app.wrapper.SubscriptionRepositoryHolder as TaggedHolder
import io.sentry.internal.debugmeta.DebugMetaLoader as c_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import telemetry.Analytics
import app.navigation2.PurchaseSource
import app.navigation2.UpsellEntryPoint
import app.navigation5.LoadingState as ProfileLoadingState
import app.navigation5.OpenGenerateTab as OpenGenerateTabAction
import app.navigation5.PlansScreen
import app.navigation5.ProfileUiEvent
import app.navigation5.GenerationClickedEvent
import app.navigation5.GenerationIdShownEvent
import app.navigation5.ProfileUiState as ContentState
import app.navigation5.TopUpAction as TopUpNavigation
import app.navigation5.UiState as ProfileScreenState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import app.data.mapper.toProfileGenerations
import app.billing2.UserDetails
import app.billing2.toTokenInfoState
import app.generation.model.VideoModel
import app.subscription.SubscriptionDetailsDomain
import app.ui3.planLabel
import featureflags.RebrandPlanNamesFlag
import kotlinx.coroutines.flow.combine

/**
 * The stores of three dependencies are cast to concrete store types in init; if a store has
 * another type, the cast throws ClassCastException when that collector starts.
 */
class ProfileViewModel(
    private val actionHandler: AuthFlowProvider,
    private val userSession: TaggedHolder,
    private val analytics: AppConfig,
    private val blueprintRepository: Analytics,
    private val getPendingGenerationGroupIdsUseCase: PendingGroupIdsHolder,
    private val generationRepository: GenerationReader,
    private val upscaleJobNotifier: UpscaleJobNotifier,
    private val generationDetailsUseCase: GenerationPoller,
    private val getPendingBlueprintGroupIdsUseCase: PendingBlueprintNotifierHolder,
    private val debugMetaRepository: c_2,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val dispatcher: CoroutineDispatcher,
    private val imageCache: ImageCache,
    private val pageSettings: UploadConfig,
    private val scrollToTopNotifier: FileSystemEntry,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    var cachedGroupId: Int? = null

    /** The cursor of the last generation shown, where the next page of the grid starts. */
    private var nextCursor: String? = null

    /**
     * Restores the Profile route arguments, falling back to an empty map; username decides own
     * versus other profile everywhere below.
     */
    private val savedState: Profile = SavedStateUtils.restore(savedStateHandle, Profile::class, emptyMap())

    /**
     * Also serves as the reset value on sign-out; for example username "x" gives
     * isOtherUsersProfile true, and a null username gives false.
     */
    private val initialState: ContentState =
        ContentState(
            username = savedState.username,
            userId = savedState.userIdToQuery,
            planName = null,
            canUpgrade = null,
            tokenInfoState = null,
            fetchedGenerations = null,
            isOtherUsersProfile = savedState.username != null,
        )

    /**
     * Kotlin runs initializers and init blocks in textual order, so this must stay above both init
     * blocks, which read and update it immediately.
     */
    override val rootGraph = ViewModelStateHolder<ProfileScreenState>(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        defaultValue = initialState,
        key = "profile-ui-state"
    )

    /** The screen's state as it changes: the loaded profile, or a load in progress. */
    val uiState: StateFlow<ProfileScreenState>
        get() = rootGraph.stateFlow

    /**
     * Handles the screen's actions: create opens the generate tab, retry reloads, the token
     * actions open the top-up or the plans, a handled scroll to the top clears its flag, a tapped
     * grid item opens its generation's detail and one of the last tiles shown loads the next page.
     * A column width needs nothing here; ShareTapped carries no title, so sharing goes through
     * [OnShareProfileClicked].
     */
    fun onEvent(event: ProfileUiEvent) {
        when (event) {
            ProfileUiEvent.CreateTapped -> navigate(OpenGenerateTabAction)
            ProfileUiEvent.OperationRetryTapped -> refreshUiState()
            is ProfileUiEvent.ColumnWidthChanged -> Unit
            ProfileUiEvent.ScrollToTopHandled -> {
                val currentState = rootGraph.value() as? ContentState
                if (currentState != null) {
                    rootGraph.update(currentState.copy(scrollToTop = false))
                }
            }
            ProfileUiEvent.TokensTapped,
            ProfileUiEvent.BuyTokensTapped -> navigate(TopUpNavigation(UpsellEntryPoint.TokenBottomSheet))
            ProfileUiEvent.UpgradeTapped -> navigate(PlansScreen(PurchaseSource.Profile))
            ProfileUiEvent.ShareTapped -> Unit
            // A tile is one image of its generation: the detail opens the generation, on that image.
            is GenerationClickedEvent -> navigate(OpenImageDetailAction(event.generation.details.id, event.generation.id))
            is GenerationIdShownEvent -> nextCursor?.takeIf { pageSettings.isVisible(event.id) }?.let {
                pageSettings.isLoading.set(true)
                reloadGenerations(cursor = it)
            }
            else -> Unit
        }
    }

    /**
     * Shares the link of the profile shown under [event]'s title: the route's username, else the
     * one shown; without either nothing is shared.
     */
    fun onEvent(event: OnShareProfileClicked) {
        val username = savedState.username ?: (rootGraph.value() as? ContentState)?.username ?: return
        val url = Uri.parse(PROFILE_LINK_BASE).buildUpon().appendPath("profile").appendPath(username).build()
        navigate(ShareLinkAction(event.title, url.toString()))
    }

    /**
     * A scroll-to-top event only sets the flag when the state is a plain ContentState; events
     * arriving during ProfileLoadingState are dropped.
     */
    init {
        AppScope.launchIn(this) {
            scrollToTopNotifier.events.asSharedFlow().collect {
                val c = rootGraph.value() as? ContentState
                if (c != null) {
                    rootGraph.update(
                        c.copy(
                            scrollToTop = true
                        )
                    )
                }
            }
        }
    }

    init {

        // Runs before the branch, so both profile kinds get a first refresh; for another user's
        // profile the loading state it sets is then replaced by initialState.
        refreshUiState()

        if (savedState.username != null) {
            // Other user's profile
            rootGraph.update(initialState)
        } else {
            AppScope.launchIn(this) {
                // collectLatest cancels an unfinished handler when a newer status arrives;
                // Authenticated refreshes, and every other status resets to initialState.
                actionHandler.observeAuthState().collectLatest { status ->
                    when (status) {
                        Authenticated -> {
                            refreshUiState()
                        }

                        else -> {
                            rootGraph.update(
                                initialState
                            )
                        }
                    }
                }
            }

            // Each upscale event reloads generations with the configured page size.
            AppScope.launchIn(this) {
                upscaleJobNotifier.events.collect {
                    reloadGenerations()
                }
            }
            // The signed-in user's details, paired with whether their subscription runs (not known
            // to be paused), fill the user's row, plan and token panel.
            AppScope.launchIn(this) {
                (blueprintRepository.store as SubscriptionStore).subscriptionDetails
                    .combine(analytics.userDetailsFlow()) { details, user ->
                        user to ((details as? SubscriptionDetailsDomain)?.isPaused != true)
                    }
                    .collect { showUser(it) }
            }
            // A change in active generation group ids triggers a full refresh, including the
            // loading state, not just a reload.
            AppScope.launchIn(this) {
                (getPendingGenerationGroupIdsUseCase.store as GenerationGroupStore).activeGroupIds.collect {
                    refreshUiState()
                }
            }
            AppScope.launchIn(this) {
                generationDetailsUseCase.statusChannel.collect {
                    reloadGenerations()
                }
            }
            // collectLatest abandons a pending reload call if the blueprint group ids change again
            // first.
            AppScope.launchIn(this) {
                (getPendingBlueprintGroupIdsUseCase.store as BlueprintGroupStore).activeGroupIds.collectLatest {
                    reloadGenerations()
                }
            }
            // SignedOut also reaches the else branch of the first observer, so both collectors
            // reset the state on sign-out to the same initialState.
            AppScope.launchIn(this) {
                // Reset the state when signed out
                actionHandler.observeAuthState().collectLatest { status ->
                    when (status) {

                        SignedOut -> {
                            rootGraph.update(
                                initialState
                            )
                        }

                        else -> Unit
                    }
                }
            }

        }
    }

    /**
     * pageSize defaults to the configured size, for example reloadGenerations() uses
     * pageSettings.pageSize while reloadGenerations(40) asks for 40. Only the error path of the
     * fetch updates state here. A [cursor] loads the page after it, added to those shown.
     */
    fun reloadGenerations(pageSize: Int = pageSettings.pageSize, cursor: String? = null) {
        AppScope.launchValidated(
            this@ProfileViewModel,
            { showPage(generationRepository.fetchPage(pageSize, savedState.userIdToQuery, cursor), cursor != null) }
        ) { error ->
            pageSettings.isLoading.set(false)
            // Takes a plain ContentState or the content wrapped in ProfileLoadingState; any other
            // state type gives null and the error is not shown.
            val c =
                (rootGraph.value() as? ContentState) ?: (rootGraph.value() as? ProfileLoadingState)?.content

            if (c != null) {
                rootGraph.update(
                    c.copy(
                        hasApiError = true,
                        snackbarState = errorToSnackbar(error),
                    )
                )
            }
        }
    }

    /**
     * Shows a fetched [page]: each generation's images as the profile's Generations, newest
     * first, in place of those shown (added to them when [merge]), ending a load in progress and
     * clearing an earlier API error; its last cursor and the ids shown last are kept for paging.
     * Like the error path it takes a plain ContentState or the content wrapped in
     * ProfileLoadingState. NSFW images are marked by the signed-in user's setting (none shown
     * unmarked while signed out); no moderation labels are exempted here.
     */
    private suspend fun showPage(page: List<Android_UserGenerationsQuery.Generation>, merge: Boolean = false) {
        pageSettings.isLoading.set(false)
        val showNsfw = analytics.userDetailsFlow().first()?.showNSFW ?: false
        val generations = page
            .flatMap { it.generationFragment.toProfileGenerations(showNsfw, emptySet()) }
            .sortedByDescending { it.createdAt }
        val c =
            (rootGraph.value() as? ContentState) ?: (rootGraph.value() as? ProfileLoadingState)?.content
        if (c != null) {
            val shown = (if (merge) c.fetchedGenerations.orEmpty() + generations else generations).sortedByDescending { it.createdAt }
            nextCursor = page.lastOrNull()?.cursor
            pageSettings.updateVisibleKeys(ArrayList(shown.map { it.id }))
            rootGraph.update(c.copy(fetchedGenerations = shown.toSet(), hasApiError = false))
        }
    }

    /**
     * Shows the user of [pair] (null: every user field cleared) with the subscription flag the
     * token panel's top-up button follows. Like [showPage] it takes a plain ContentState or the
     * content wrapped in ProfileLoadingState.
     */
    private suspend fun showUser(pair: Pair<UserDetails?, Boolean>) {
        val user = pair.first
        val pairFlag = pair.second
        // The rebrand flag is read once and shared by the token panel and the plan label, so both
        // use the same setting.
        val showRebrandNames = getFeatureFlagUseCase(RebrandPlanNamesFlag.INSTANCE) as Boolean
        val content =
            (rootGraph.value() as? ContentState) ?: (rootGraph.value() as? ProfileLoadingState)?.content
        if (content != null) {
            val username = user?.username
            val userId = user?.id
            val tokenInfoState = user?.let {
                it.toTokenInfoState(pairFlag, showRebrandNames, it.plan.isCustom)
            }
            val formattedTokens = user?.getFormattedTotalTokens()
            val plan = user?.plan
            val planName = plan?.let { VideoModel.forName(it.name).planLabel(showRebrandNames) }
            rootGraph.update(
                content.copy(
                    username = username,
                    userId = userId,
                    planName = planName,
                    canUpgrade = user?.plan?.isCustom,
                    tokenInfoState = tokenInfoState,
                    displayTokens = formattedTokens,
                ),
            )
        }
    }

    /**
     * Acts only when the current state is a plain ContentState, so triggers arriving while already
     * loading are ignored rather than stacked.
     */
    fun refreshUiState() {
        rootGraph.value().let {
            if (it is ContentState) {
                // Clears any old snackbar before wrapping, so a previous message is not carried
                // into the loading state.
                it.copy(
                    snackbarState = null
                ).let {
                    rootGraph.update(ProfileLoadingState(
                        it
                    ))
                }

                // For the own profile the session is refreshed; for another user's profile
                // generations are reloaded.
                if (savedState.username == null) {
                    // Own profile: the session is refreshed, then the user's generations are
                    // reloaded, as the other profile version's refresh does.
                    AppScope.launchValidated(
                        this@ProfileViewModel,
                        { userSession.refresh(); reloadGenerations() }
                    ) { error ->
                        val c =
                            (rootGraph.value() as? ContentState) ?: (rootGraph.value() as? ProfileLoadingState)?.content

                        // Uses the same error mapping as reloadGenerations.
                        if (c != null) {
                            rootGraph.update(
                                c.copy(
                                    hasApiError = true,
                                    snackbarState = errorToSnackbar(error),
                                )
                            )
                        }
                    }
                } else {
                    // Other user's profile
                    reloadGenerations()
                }
            }
        }
    }

}

/** The web address the profile links start with (the app's placeholder). */
private const val PROFILE_LINK_BASE = "https://web.example/"
