/*
 * Drives the home screen by keeping its UI state in a saved-state holder and starting the loading
 * tasks once the view model is built. The first init turns route arguments into pending feedback.
 * The second init loads the tabs, the first feed page and the seasonal sections, and it starts
 * listening for deep links and scroll-to-top requests. Every change to the state goes through
 * updateContent, which takes the holder's lock and writes the home content back either at the top
 * of the state or inside its pane host. UI events are not delivered directly but through
 * sendEvent, which forwards them to the event sink.
 */
package app.home

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.blueprint.BlueprintRepositoryHolder
import app.config.ConfigRepository
import app.config.keys.FeaturedBlueprintsKey
import app.config.keys.GifBlueprintsKey
import app.config.keys.SeasonalBlueprintsKey
import app.coroutines.launchTask
import app.coroutines.launchTaskCatching
import app.deeplink.BlueprintLink
import app.deeplink.CollectionLink
import app.deeplink.GenerationLink
import app.deeplink.parseDeepLink
import app.env.Environment
import app.home.EventSink
import app.feed.model.FeedQuery
import app.feed.model.FeedTab
import app.feedback.PendingFeedback
import app.coroutine.SaveGenerateTypeAction
import app.adapter.LoadGenerationsUseCase
import app.model.PriceType
import app.navigation.NavigationViewModel
import app.navigation.PaneHostState
import app.navigation.PaneState
import app.navigation.ScreenState
import app.payment.PlanRepository
import app.remote.SeasonalBlueprintsConfig
import app.remote.lockOwner
import app.routes.BlueprintRoute
import app.routes.HomeRoute
import app.scroll.ScrollToTopNotifier
import app.seasonal.SeasonalBlueprintRepository
import app.settings.FeedSettings
import app.crypto.ShareHelper
import app.snackbar.SnackbarType
import app.state.SavedStateHolder
import app.state.StateLockElement
import app.text.StringResource
import app.usecase.AnalyticsTracker
import app.user.UserSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SeasonalBlueprintRepository,
    private val sessionStore: LoadGenerationsUseCase,
    private val featuredSource: SaveGenerateTypeAction,
    private val newSource: SaveGenerateTypeAction,
    private val topSource: SaveGenerateTypeAction,
    private val navigator: PlanRepository,
    private val configProvider: ConfigRepository,
    private val userSession: UserSession,
    private val eventSink: EventSink,
    private val collectionRepository: BlueprintRepositoryHolder,
    private val appScope: CoroutineDispatcher,
    private val imageCache: ShareHelper,
    environment: Environment,
    private val feedSettings: FeedSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val scrollToTopNotifier: ScrollToTopNotifier
) : NavigationViewModel() {

    var addedIndex: Int? = null

    private var feedbackResource: PendingFeedback

    init {
        // Route values other than the three known names map to null, and the route is decoded
        // again below for the message.
        val snackbarType = when (savedStateHandle.toRoute<HomeRoute>().snackbarType) {
            "Success" -> SnackbarType.Success
            "Info" -> SnackbarType.Info
            "Error" -> SnackbarType.Error(null)
            else -> null
        }
        val snackbarMessage = savedStateHandle.toRoute<HomeRoute>().snackbarMessage?.let {
            StringResource(it, listOf())
        }
        // This feedback is shown only when both the type and the message are non-null, so an
        // unknown type or a missing message suppresses it.
        feedbackResource = PendingFeedback().apply {
            type = snackbarType
            message = snackbarMessage
        }
    }

    val layoutHeight = MutableStateFlow(0)

    /**
     * The state starts as a loading wrapper around default home content, with Trending selected
     * and the three default tabs, and it is stored under the key "home-ui-state".
     */
    override val startDestination: SavedStateHolder<ScreenState> = SavedStateHolder(
        savedStateHandle,
        viewModelScope,
        "home-ui-state",
        LoadingState(
            HomeContent(
                null,
                FeedTab.Trending,
                listOf(FeedTab.Trending, FeedTab.New, FeedTab.Top),
                emptySet(),
                null,
                emptyList(),
                false,
                false,
                null,
                null
            )
        )
    )

    /**
     * Kotlin runs initializers in declaration order, so this block sits after startDestination
     * because every task below reads or writes it.
     */
    init {
        launchTask {
            val tabs = loadTabs()
            updateContent { it.copy(tabs = tabs) }
        }
        // The first page always uses the Trending query with the default page size, whatever tabs
        // loadTabs settles on.
        launchTask { loadFeed(FeedTab.Trending) }
        launchTask { eventSink.deepLinks.collect { handleDeepLink(it) } }
        launchTask { scrollToTopNotifier.requests.collect { sendEvent(UiEvent.ScrollToTop) } }
        launchTask {
            val feedback = feedbackResource
            if (feedback.type != null && feedback.message != null) {
                sendEvent(UiEvent.ShowFeedback(feedback))
            }
        }
        // If anything fails while reading the config or fetching blueprints, the seasonal section
        // is cleared instead of being left half-built.
        launchTaskCatching(
            { applySeasonalBlueprints(configProvider.store.observe(SeasonalBlueprintsKey).first()) },
            { updateContent { content -> content.copy(seasonalBlueprints = null) } }
        )
        launchTask { analyticsTracker.trackHomeViewed() }
    }

    // Featured replaces Trending as the first tab when featured blueprints are configured
    private suspend fun loadTabs(): List<FeedTab> {
        // Only the first emitted config value is used, so later changes do not rebuild the tabs.
        val featured = configProvider.store.observe(FeaturedBlueprintsKey).first()
        return listOf(if (featured.isNotEmpty()) FeedTab.Featured else FeedTab.Trending, FeedTab.New, FeedTab.Top)
    }

    private fun handleDeepLink(link: String?) {
        if (link == null) return
        // Null or unparseable links are dropped silently, and the else branch below ignores link
        // types that are not handled.
        val uri = runCatching { Uri.parse(link) }.getOrNull() ?: return
        when (val target = parseDeepLink(uri)) {
            is GenerationLink -> sendEvent(UiEvent.OpenGeneration(target.id))
            is CollectionLink -> sendEvent(UiEvent.OpenCollection(target.id))
            is BlueprintLink -> {
                val blueprintId = target.blueprintId
                if (blueprintId == null) {
                    sendEvent(UiEvent.OpenBlueprints)
                } else {
                    // In a wide layout the blueprint opens in a side pane; otherwise, or when no
                    // home content is found, it opens as a full route.
                    val content = findContent(startDestination.current())?.first
                    navigate(
                        if (content?.isWideLayout == true) HomeDestination.BlueprintPane(blueprintId)
                        else HomeDestination.Route(BlueprintRoute(blueprintId))
                    )
                }
            }
            else -> Unit
        }
    }

    fun loadMore(tab: FeedTab, pageSize: Int) {
        loadFeed(tab, pageSize, true)
    }

    fun openBlueprint(blueprintId: String, inPane: Boolean) {
        navigate(if (inPane) HomeDestination.BlueprintPane(blueprintId) else HomeDestination.Route(BlueprintRoute(blueprintId)))
    }

    private suspend fun applySeasonalBlueprints(config: SeasonalBlueprintsConfig) {
        val startDay = parseSeasonDay(config.start)
        val endDay = parseSeasonDay(config.end)
        // Sections with a blank title or no blueprint ids are discarded before any validity check.
        val sections = config.sections
            .filter { !it.title.isBlank() && it.blueprintIds.isNotEmpty() }
            .map { SeasonalBlueprintSection(it.title, it.subtitle, it.blueprintIds.toList(), null) }
        // The season is shown only when at least one section survives and both days parse;
        // otherwise it is cleared and nothing is fetched.
        val seasonal = if (sections.isNotEmpty() && startDay != null && endDay != null) {
            SeasonalBlueprintsUiState(sections, startDay, endDay, config.label)
        } else {
            null
        }
        if (seasonal == null) {
            updateContent { it.copy(seasonalBlueprints = null) }
            return
        }

        val existing = findContent(startDestination.current())?.first?.seasonalBlueprints
        // The sections match when their ordered id lists are equal; for example, [[a,b],[c]]
        // matches [[a,b],[c]] but not [[b,a],[c]].
        val sameSections = existing?.sections?.map { it.blueprintIds } == seasonal.sections.map { it.blueprintIds }
        // Unchanged sections keep the items that were already loaded for them
        val merged = if (existing != null && sameSections) {
            // Keeping the old items shows the earlier cards while the blueprints are fetched
            // again, rather than showing empty sections.
            seasonal.copy(sections = seasonal.sections.zip(existing.sections) { section, old -> section.copy(items = old.items) })
        } else {
            seasonal
        }
        updateContent { it.copy(seasonalBlueprints = merged) }

        val gifBlueprintIds = configProvider.store.observe(GifBlueprintsKey).first().blueprintIds()
        // The ids of all sections are gathered into one list so that a single repository call
        // fetches every blueprint.
        val ids = ArrayList<String>()
        for (section in seasonal.sections) {
            ids.addAll(section.blueprintIds)
        }
        val blueprints = collectionRepository.getBlueprints(ids.toList())
        val items = blueprints.map {
            // An item is marked paid when its price type is Paid, and it is flagged as a GIF when
            // its id appears in the GIF config.
            SeasonalBlueprintItem(it.id, it.name, it.imageUrl, it.priceType == PriceType.Paid, false, gifBlueprintIds.contains(it.id))
        }
        // This update is built from the fresh seasonal state rather than from merged, so every
        // section's items are replaced. Each section receives the fetched items whose ids it
        // lists, in the order the repository returned them.
        updateContent { content ->
            content.copy(seasonalBlueprints = seasonal.copy(sections = seasonal.sections.map { section ->
                section.copy(items = items.filter { it.id in section.blueprintIds })
            }))
        }
    }

    // Home content sits either at the top of the state or inside a pane host
    private fun findContent(state: ScreenState): Pair<HomeContent, Boolean>? = when (state) {
        is HomeContent -> Pair(state, false)
        is PaneHostState -> (state.pane() as? HomeContent)?.let { Pair(it, true) }
        else -> null
    }

    // Runs the transform while holding the state lock, taking the lock first when it is not held yet
    private suspend fun updateContent(transform: (HomeContent) -> ScreenState) {
        // If no lock owner is found, the call reruns itself inside a context holding the lock
        // element. The second pass then finds an owner and applies the transform, so nested
        // updates do not take the lock twice.
        val holder = startDestination
        val lock = holder.lock
        if (lockOwner(lock, coroutineContext) == null) {
            withContext(StateLockElement(lock)) { updateContent(transform) }
            return
        }
        val current = holder.current()
        // When no home content is present, the update is skipped without any error.
        val (content, inPane) = findContent(current) ?: return
        val updated = transform(content)
        // Content that came from a pane is put back into its host only when the result is itself a
        // pane; any other result replaces the whole state.
        holder.set(if (inPane && current is PaneHostState && updated is PaneState) current.withPane(updated) else updated)
    }

    fun loadFeed(tab: FeedTab, pageSize: Int = feedSettings.pageSize, loadMore: Boolean = false) {
        // While the state is still loading, its wrapped content is used so that the first page can
        // be requested before the screen is ready.
        val content = when (val state = startDestination.current()) {
            is HomeContent -> state
            is LoadingState -> state.content
            else -> findContent(state)?.first ?: return
        }
        val lastGeneration = if (loadMore) content.generations.lastOrNull() else null
        // Loading more uses the last loaded generation as the cursor. For example, on the Top tab
        // with a last score of 42, the query is Top(42), and the cursor is that generation's
        // createdAt as a string.
        val cursor = if (loadMore) lastGeneration?.createdAt?.toString() else null
        val query = when (tab) {
            FeedTab.Featured -> FeedQuery.Featured(lastGeneration?.trendingScore)
            FeedTab.Trending -> FeedQuery.Trending(lastGeneration?.trendingScore)
            FeedTab.New -> FeedQuery.New
            FeedTab.Top -> FeedQuery.Top(lastGeneration?.score)
        }
        launchTaskCatching(
            {
                // The cursor comes from the state as it was at call time, but the page is merged
                // into the latest state at the moment the load completes.
                val page = sessionStore.load(query, cursor, pageSize)
                updateContent { latest ->
                    latest.copy(generations = if (loadMore) latest.generations + page else page.toSet())
                }
            },
            { sendEvent(UiEvent.ShowLoadError) }
        )
    }

    fun sendEvent(event: UiEvent) {
        // Each event is sent in its own task, so callers do not need to be suspending functions.
        launchTask { eventSink.send(event) }
    }

    companion object {
        val TIMEOUT: Duration = 3.seconds
    }
}
