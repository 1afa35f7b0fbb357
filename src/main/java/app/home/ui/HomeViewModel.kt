/*
 * Drives the home screen: it turns the navigation route into a status banner, keeps screen state
 * in a saved-state holder that starts as LoadingState with Trending selected, and loads feed pages
 * for the selected tab. The second init block starts long-running collectors for deep links,
 * seasonal events, featured tiles, the update banner, scroll-to-top events, page changes and
 * blueprint selections, then loads the first Trending page. Deep links and UI events both go
 * through onEvent, which calls refreshTab or the router. refreshTab either replaces the
 * generations list or, when forced, appends a page after the last loaded generation.
 */
package app.home.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsTracker
import app.session2.AuthFlowProvider
import app.home.ui.HomeStatusBanner as StateHolder
import app.blueprint.PricingTier
import upload.UploadConfig
import app.config.HomeSeasonalBlueprintsConfig as SeasonalEventConfig
import app.coroutines.launchTask
import app.coroutines.launchTaskCatching
import app.crash.CrashReporter
import app.links.BlueprintLink as BlueprintDeepLink
import app.links.DeepLinkParser
import app.links.ImageGen as ImageGenLink
import app.links.CaldaZa as CaldaZaLink
import app.links.TokenTopUp as TokenTopUpLink
import app.auth.AuthState
import app.di.OpenImageGeneration
import app.di.OpenTokenTopUp
import app.di.OpenVideoGeneration
import app.deeplink.SearchDeepLink
import app.deeplink.TabDeepLink
import app.delegate2.HomeRouter as TaggedDelegate
import app.billing2.AppConfig
import app.model2.Environment
import app.feed.FeaturedRequest
import app.feed.Key2
import app.feed.NewRequest
import app.feed.TopRequest
import app.feed.TrendingRequest
import app.flags.FeatureFlagRepository
import app.flags.FeaturedBlueprintsFlag
import app.flags.GifBlueprints as GifBlueprintsFlag
import app.flags.HomeFeaturedTiles
import app.flags.HomeSeasonalBlueprints
import app.flags.UpdateBanner
import app.configuration.AppVersion
import app.home.FeaturedItem
import app.home.Version2
import banner.UpdateBannerRepository
import app.ui3.Text
import kotlinx.coroutines.flow.combine
import app.generation6.GenerateTypeStore
import app.generation.ResultChannel
import app.imagecache.ImageCache
import app.navigation.NavigationViewModel
import app.blueprint2.BlueprintsRepositoryRef
import app.navigation2.BlueprintOverview
import app.navigation2.GarviNiaRoute
import app.navigation2.Home
import filesystem.FileSystemEntry
import app.coroutines2.ViewModelStateHolder
import app.ui.components.ErrorState
import app.ui.components.InfoState
import app.ui.components.SuccessState
import generationusecases.GenerationQueries as GenerationLookup
import app.core2.ResourceText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds
import app.navigation3.ScreenState
import app.navigation.EventListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.navigation2.AuthRoute
import app.navigation2.NavigationDestination
import app.api.SnackbarState

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: AuthFlowProvider,
    private val repository: GenerationLookup,
    private val featuredFeed: GenerateTypeStore,
    private val trendingFeed: GenerateTypeStore,
    private val newFeed: GenerateTypeStore,
    private val userSession: AppConfig,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val ioDispatcher: CrashReporter,
    private val router: TaggedDelegate,
    private val feedRepository: BlueprintsRepositoryRef,
    private val dispatchers: CoroutineDispatcher,
    private val imageCache: ImageCache,
    environment: Environment,
    private val appConfig: UploadConfig,
    private val analyticsTracker: AnalyticsTracker,
    private val scrollToTopNotifier: FileSystemEntry,
    /** Where an imagegen link leaves its preset or model id for the image screen. */
    private val imageLinkPreset: ResultChannel,
    /** Where a caldaza link leaves its preset or model id for the video screen. */
    private val videoLinkPreset: ResultChannel,
) : NavigationViewModel() {

    /**
     * Records the latest page value seen by the pageFlow collector.
     */
    private var lastScrollPosition: Int? = null
    private var isRefreshing = false

    /**
     * Assigned only once, in the first init block, from the route's status fields.
     */
    private var statusBanner: StateHolder

    /** Where the dismissed update banner's version is kept: the app's preferences, as the generation settings are. */
    private val updateBanners = UpdateBannerRepository(featuredFeed.generateRepository.store)

    init {
        // Status banner handed over through the navigation route
        val route = savedStateHandle.toRoute<Home>()
        // A missing statusType or an unrecognised string gives no banner state, and a missing
        // message resource gives no text.
        statusBanner = StateHolder(
            (route.snackbarType?.let { statusString ->
                when (statusString) {
                    "Success" -> SuccessState
                    "Info" -> InfoState
                    "Error" -> ErrorState(null)
                    else -> null
                }
            }),
            (route.snackbarStrings?.let { msgResId ->
                ResourceText(msgResId, listOf())
            })
        )
    }

    /**
     * Holds the page index. Page 0 means the top and never triggers a load. Because StateFlow
     * drops values equal to the current one, setting 0 again emits nothing.
     */
    private val pageFlow = MutableStateFlow(0)

    /** Effects other than navigation (an inline blueprint to open, say), for the screen to collect. */
    private val effectChannel = Channel<Any>(Channel.UNLIMITED)

    /** The effects [sendEffect] queued, each delivered to one collector. */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    /** Sends [effect] on: a navigation goes through the navigation queue, any other to [effects]. */
    private fun sendEffect(effect: Any) {
        if (effect is EventListener) navigate(effect) else effectChannel.trySend(effect)
    }

    /**
     * Initial state under the saved-state key "home-ui-state": loading, with Trending selected,
     * the default tab list Trending/New/Top, no generations and the route's snackbar, when it gave
     * both a type and a message.
     */
    val uiStateHolder: ViewModelStateHolder<HomeUiState> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "home-ui-state",
        LoadingState(
            SeasonalBlueprintsContent(
                null,
                Key2.Trending,
                listOf(Key2.Trending, Key2.New, Key2.Top),
                emptyList(),
                statusBanner.type?.let { type -> statusBanner.message?.let { SnackbarState(type, it) } },
                emptySet(),
                false,
                false,
                null,
                null
            )
        )
    )

    /**
     * What the screen draws, mapped from [uiStateHolder] as it changes (see
     * [HomeUiState.toScreenState]).
     */
    val uiState: StateFlow<HomeScreenUiState> = uiStateHolder.stateFlow
        .map { it.toScreenState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiStateHolder.value().toScreenState())

    /** The screen state, as the navigation base exposes it. */
    override val startDestination: ScreenState
        get() = uiStateHolder

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block has to stay
     * below uiStateHolder and pageFlow, which it uses.
     */
    init {
        // Reads the featured flag once and swaps the tab list in place; the selected tab is left
        // unchanged.
        launchTask {
            val tabs = loadTabs()
            uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(tabs = tabs) }
        }
        // A link that reached an activity opens its screen through that activity's navigation,
        // which its root carries out whichever screen shows (and whichever home takes the link).
        launchTask {
            navigator.deepLinks.collect { (link, open) ->
                handleDeepLink(link) { effect -> if (effect is EventListener) open(effect) else sendEffect(effect) }
            }
        }
        launchTask { getFeatureFlagUseCase.getFlagFlow(HomeSeasonalBlueprints).collect { updateSeasonalSection(it) } }
        // The featured tiles: the flag's signed-in or signed-out list, as the screen's featured items.
        launchTask {
            val tiles = getFeatureFlagUseCase.getFlagFlow(HomeFeaturedTiles)
            combine(navigator.observeAuthState(), tiles) { auth, config ->
                (if (auth == AuthState.SignedIn) config.loggedInFeatures else config.loggedOutFeatures).map {
                    FeaturedItem(
                        it.id, it.imageUrl, it.imageHasBorder, Text(it.title), Text(it.subtitle), it.badge,
                        it.analyticsKey, it.deeplink,
                    )
                }
            }.collect { items -> uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(featuredItems = items) } }
        }
        // The update banner: shown while the flag's texts are set and its version is newer than the
        // app's and than the one last dismissed.
        launchTask {
            val dismissed = updateBanners.preferences.observeString(DISMISSED_BANNER_VERSION)
            getFeatureFlagUseCase.getFlagFlow(UpdateBanner).combine(dismissed) { c, gone ->
                val newer = listOf(c.title, c.message, c.newVersion).none { it.isBlank() } &&
                    version(c.newVersion) > version(AppVersion().versionName) &&
                    (gone == null || version(c.newVersion) > version(gone))
                if (newer) UpdateBannerUiState(c.title, c.message, c.newVersion) else null
            }.collect { banner -> uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(updateBanner = banner) } }
        }
        // A scroll-to-top event resets the page, which the pageFlow collector below treats as no
        // load.
        launchTask { scrollToTopNotifier.events.collect { pageFlow.value = 0 } }
        launchTask {
            pageFlow.collect { page ->
                lastScrollPosition = page
                // Pages that arrive while the state is not loaded content are recorded but
                // dropped.
                val content = uiStateHolder.stateOf<SeasonalBlueprintsContent>() ?: return@collect
                if (page > 0) onFilterSelected(content.selectedTab, page)
            }
        }
        // The second lambda resets isRefreshing; the first keeps opening blueprints for each (id,
        // inline) pair.
        launchTaskCatching(
            { router.blueprintSelections.collect { (id, inline) -> openBlueprint(id, inline) } },
            { isRefreshing = false }
        )
        // The first load always asks for Trending, which matches the initial selected tab whatever
        // loadTabs later returns.
        launchTask { refreshTab(Key2.Trending) }
    }

    /**
     * Each event runs in its own task. Event types not listed here are ignored.
     */
    fun onEvent(event: NavAction) {
        launchTask {
            when (event) {
                is TabSelected -> refreshTab(event.tab)
                is SearchRequested -> router.openSearch(event.query)
                BlueprintsRequested -> router.openBlueprints()
                else -> Unit
            }
        }
    }

    /**
     * Handles the screen's actions: a featured item opens its deep link, a feed tile its generation's
     * detail, the grid's end asks for the next page (see [pageFlow]), a filter becomes the
     * selected tab and loads it, the get-started banner opens sign-in, the update banner asks for
     * the store page or goes away, a shown snackbar is cleared. The grid's width and scroll
     * reports need nothing here.
     */
    fun onEvent(event: HomeUiEvent) {
        when (event) {
            is HomeUiEvent.Open -> handleDeepLink(event.item.deeplink)
            is HomeUiEvent.OpenGeneration -> launchTask { sendSignedIn(OpenGarviNia(event.id), GarviNiaRoute(event.id)) }
            is HomeUiEvent.EndReached -> pageFlow.value = event.loaded
            is HomeUiEvent.Filter -> {
                uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(selectedTab = event.filter) }
                onEvent(TabSelected(event.filter))
            }
            is HomeUiEvent.GridItemWidthChanged -> Unit
            HomeUiEvent.ScrolledToTop -> Unit
            HomeUiEvent.TapGetStarted -> sendEffect(NavigateTo(AuthRoute()))
            HomeUiEvent.UpdateApp -> sendEffect(OpenStoreListing)
            HomeUiEvent.SnackbarDismissed -> uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(snackbar = null) }
            HomeUiEvent.DismissUpdateBanner -> {
                val version = uiStateHolder.stateOf<SeasonalBlueprintsContent>()?.updateBanner?.version
                uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(updateBanner = null) }
                if (version != null) launchTask { updateBanners.preferences.setString(DISMISSED_BANNER_VERSION, version) }
            }
        }
    }

    // Featured replaces Trending as first tab when the flag lists any featured blueprints
    private suspend fun loadTabs(): List<Key2> {
        // first() takes only the current flag value, so later flag changes do not update the tabs.
        val featured = getFeatureFlagUseCase.getFlagFlow(FeaturedBlueprintsFlag).first()
        return listOf(if (featured.isNotEmpty()) Key2.Featured else Key2.Trending, Key2.New, Key2.Top)
    }

    /** Opens what [link] names, sending its effects to [send] (this screen's, for a tile's link). */
    private fun handleDeepLink(link: String?, send: (Any) -> Unit = ::sendEffect) {
        if (link == null) return
        // Null links and links that Uri.parse rejects are dropped without any effect.
        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return
        when (val deepLink = DeepLinkParser.parseDeepLink(uri)) {
            is TabDeepLink -> onEvent(TabSelected(deepLink.tab))
            is SearchDeepLink -> onEvent(SearchRequested(deepLink.query))
            is BlueprintDeepLink -> {
                val blueprintId = deepLink.tag
                // A blueprint link without an id opens the blueprint list instead of a single
                // blueprint.
                if (blueprintId == null) {
                    onEvent(BlueprintsRequested)
                } else {
                    // If the state is not loaded content, inlineBlueprints counts as false and the
                    // link navigates to the overview screen.
                    val content = uiStateHolder.stateOf<SeasonalBlueprintsContent>()
                    launchTask {
                        sendSignedIn(
                            if (content?.inlineBlueprints == true) OpenBlueprint(blueprintId)
                            else NavigateTo(BlueprintOverview(blueprintId)),
                            BlueprintOverview(blueprintId),
                            send,
                        )
                    }
                }
            }
            // The generate and top-up links open their screens as the main screen's effects do,
            // through sign-in when no one is signed in.
            is ImageGenLink, is CaldaZaLink, TokenTopUpLink -> launchTask {
                // The link's preset or model id waits for its screen, which takes it when shown.
                if (deepLink is ImageGenLink) imageLinkPreset.leave(deepLink.presetId, deepLink.modelId)
                if (deepLink is CaldaZaLink) videoLinkPreset.leave(deepLink.presetId, deepLink.modelId)
                val signedIn = navigator.observeAuthState().first() == AuthState.SignedIn
                send(
                    when (deepLink) {
                        is ImageGenLink -> OpenImageGeneration(signedIn)
                        is CaldaZaLink -> OpenVideoGeneration(signedIn)
                        else -> OpenTokenTopUp(signedIn)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Publishes the section layout first and then fills it with blueprint data. Only sections with
     * a non-blank title and at least one id are kept. The section is shown only if one of them is
     * left and both colours parse; otherwise it is cleared.
     */
    private suspend fun updateSeasonalSection(event: SeasonalEventConfig) {
        val startColor = parseColorOrNull(event.colorLeft)
        val endColor = parseColorOrNull(event.colorRight)
        val sections = event.sections
            .filter { it.title.isNotBlank() && it.blueprints.isNotEmpty() }
            .map { SeasonalSection(it.title, it.subtitle, it.blueprints.toList(), null) }
        val section = if (sections.isNotEmpty() && startColor != null && endColor != null) {
            SeasonalBlueprintsSection(sections, startColor, endColor, event.analyticsName)
        } else {
            null
        }

        if (section == null) {
            uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(seasonalSection = null) }
            return
        }

        val current = uiStateHolder.stateOf<SeasonalBlueprintsContent>()?.seasonalSection
        // Compares the ordered id lists of every group, so reordering groups or ids counts as a
        // change.
        val sameSections = current?.sections?.map { it.blueprintIds } == section.sections.map { it.blueprintIds }
        // Keep already loaded blueprints while the sections' ids are unchanged
        val merged = if (current != null && sameSections) {
            // zip pairs groups by position, which is valid here because the id lists matched one
            // for one.
            section.copy(
                sections = section.sections.zip(current.sections) { new, old -> new.copy(blueprints = old.blueprints) }
            )
        } else {
            section
        }
        uiStateHolder.update<SeasonalBlueprintsContent> { it.copy(seasonalSection = merged) }

        // A blueprint is flagged as a GIF when its id is in the flag's gifBlueprintIds.
        val gifBlueprintIds = getFeatureFlagUseCase.getFlagFlow(GifBlueprintsFlag).first().blueprintIds()
        // Ids are flattened across groups without removing duplicates, so an id listed in two
        // groups is requested twice.
        val ids = section.sections.flatMap { it.blueprintIds }.toList()
        val items = feedRepository.getBlueprints(ids).map { blueprint ->
            SeasonalBlueprintItem(
                blueprint.id,
                blueprint.name,
                blueprint.imageUrl,
                blueprint.pricing == PricingTier.Paid,
                false,
                gifBlueprintIds.contains(blueprint.id)
            )
        }
        // Rebuilds from the fresh section rather than from merged. Each group gets the fetched
        // items whose id it lists, in the order getBlueprints returned them. For example, groups
        // [1,2] and [2,3] both receive item 2.
        uiStateHolder.update<SeasonalBlueprintsContent> { state ->
            state.copy(
                seasonalSection = section.copy(
                    sections = section.sections.map { group ->
                        group.copy(blueprints = items.filter { it.id in group.blueprintIds })
                    }
                )
            )
        }
    }

    /** The leading digits of each dot-separated part before any '-' ("2.1.0-rc" is 2, 1, 0). */
    private fun version(raw: String) = Version2(
        ArrayList(raw.trim().substringBefore('-').split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 })
    )

    private fun openBlueprint(id: String, inline: Boolean) {
        sendEffect(if (inline) OpenBlueprint(id) else NavigateTo(BlueprintOverview(id)))
    }

    /**
     * Sends [effect] to [send] for a signed-in user, and sign-in going on to [next] (null: to none)
     * for a signed-out one: the blueprint and generation screens' queries need a signed-in user.
     */
    private suspend fun sendSignedIn(effect: Any, next: NavigationDestination?, send: (Any) -> Unit = ::sendEffect) {
        val signedIn = navigator.observeAuthState().first() == AuthState.SignedIn
        send(if (signedIn) effect else SignInFirst(next))
    }

    /**
     * Without force, every cursor is null and the result replaces the list. With force, the last
     * loaded generation gives the cursors: createdAt as a string for the repository, feedCursor
     * for Featured/Trending, topCursor for Top, and none for New.
     */
    private fun refreshTab(tab: Key2, limit: Int = appConfig.pageSize, force: Boolean = false) {
        // Both HomeUiState variants carry content, so a page can load while the state is still
        // LoadingState.
        val currentContent = when (val state = uiStateHolder.value() as HomeUiState) {
            is SeasonalBlueprintsContent -> state
            is LoadingState -> state.content
        }

        val lastGeneration =
            if (force) currentContent.generations.lastOrNull() else null

        val cursor =
            if (force) {
                lastGeneration?.createdAt?.toString()
            } else {
                null
            }

        val request = when (tab) {
            Key2.Featured -> FeaturedRequest(lastGeneration?.feedCursor)
            Key2.Trending -> TrendingRequest(lastGeneration?.feedCursor)
            Key2.New -> NewRequest
            Key2.Top -> TopRequest(lastGeneration?.topCursor)
        }

        launchTaskCatching(
            {
                val generations = repository.loadGenerations(request, cursor, limit)
                uiStateHolder.updateLoaded {
                    // Appends to the list present when the page arrives. For example, 20
                    // loaded generations and a forced page of 10 give 30.
                    it.copy(generations = if (force) it.generations + generations else generations)
                }
            },
            { isRefreshing = false }
        )
    }

    /**
     * Asks for one page of the configured page size after the last loaded generation and
     * appends it.
     */
    private fun onFilterSelected(filter: Key2, pageIndex: Int) {
        refreshTab(filter, force = true)
    }

    companion object {
        val REFRESH_INTERVAL = 3.seconds
        private const val DISMISSED_BANNER_VERSION = "key_dismissed_update_banner_version"
    }
}
