/*
 * Runs the home screen's state and feed loading. It keeps a HomeState inside a
 * SavedStateFlowHolder tied to the SavedStateHandle, and init starts separate collectors that
 * reload the feed, route a saved deep link, note scroll-to-top requests, follow the seasonal
 * blueprints flag and build the FAB menu once. loadFeed turns a sort and the last loaded item into
 * a FeedRequest plus a createdAt bound, fetches a page, then either replaces or appends the items.
 * Navigation goes through onEvent, which launches the base class's navigate.
 */
package app.home2

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import app.adapters.GenerateRepositoryWrapper
import app.adapters.GenerateTypeSelector
import app.analytics.FeatureFlagRepository
import app.auth.PritaZoDeferral
import app.blueprint5.BlueprintsRepositoryHolder
import app.blueprints.BlueprintAccess
import app.blueprints.jobs.ClockSource
import app.compose2.CompositeScope
import app.config.PickerFlags
import app.config.domain.HomeSeasonalBlueprintsConfig
import app.device.DeviceInfo
import app.events2.AppEvent
import app.events2.Blueprint2
import app.events2.DeepLinkParser
import app.events2.ExternalLink
import app.events2.FeatureFlagOverride
import app.events2.ImageGen
import app.events2.CaldaZa
import app.fab.FabDestination
import app.fab.FabMenuItem
import app.fab.FabSection
import app.fab.FabTarget
import app.fab.defaultFabSections
import app.feed.FeedRequest
import app.feed.FeedSort
import app.imagecache.ImageCache
import app.guidance2.Environment
import app.model2.ConnectionState
import app.nav.BaseNavigationViewModel
import app.navigation.StateHolder
import app.state3.SavedStateFlowHolder
import app.ui2.ScrollToTopNotifier
import app.util.launchTask
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.flags.HomeSeasonalBlueprintsFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class HomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: StateHolder,
    private val categoryRepository: ClockSource,
    private val generateRepository: GenerateRepositoryWrapper,
    private val feedRepository: GenerateRepositoryWrapper,
    private val blueprintConnectionTracker: GenerateTypeSelector,
    private val deviceInfoSource: DeviceInfo,
    private val featureFlagRepository: FeatureFlagRepository,
    private val retrySyncRunner: CompositeScope,
    private val model2Repository: StateHolder,
    private val repositoryImpl: BlueprintsRepositoryHolder,
    private val modelRepositoryImpl: BlueprintsRepositoryHolder,
    private val scope: CoroutineScope,
    private val imageCache: ImageCache,
    environment: Environment,
    private val pickerFlag: PickerFlags,
    private val analyticsTracker: AnalyticsTracker,
    private val connectionState: ConnectionState,
    private val pritaZoDeferral: PritaZoDeferral,
    private val scrollToTopNotifier: ScrollToTopNotifier,
) : BaseNavigationViewModel() {

    private var initialLoadTracked = false
    /**
     * Reset to false when a fetch task finishes and on every emission from model2Repository.
     */
    private var isLoadingMore = false
    /**
     * Set to 0 on each scroll-to-top event.
     */
    private var pendingScrollIndex: Int? = null

    /**
     * Reads the same handle as the state holder; its deepLink is consumed once in init.
     */
    private var savedStateReader = io.sentry.internal.debugmeta.c_2(savedStateHandle)

    /**
     * Collecting a StateFlow delivers its current value at once, so init triggers one Trending
     * load at start. Setting a value equal to the current one emits nothing and does not reload.
     */
    private val forceRefreshTrigger = MutableStateFlow(0)

    /**
     * Starts as Content wrapping a HomeState with Trending sort and empty items and FAB sections.
     */
    override val stateHolder: SavedStateFlowHolder<HomeUiState> = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "home-ui-state",
        Content(data = HomeState(null, FeedSort.Trending, emptyList(), null, null, emptySet())),
    )

    /**
     * Each launchTask runs on its own, so these collectors do not wait on one another and their
     * first results can arrive in any order.
     */
    init {
        launchTask {
            forceRefreshTrigger.collect { loadFeed(FeedSort.Trending) }
        }
        launchTask {
            handleDeepLink(savedStateReader.deepLink)
        }
        launchTask {
            scrollToTopNotifier.events.collect { pendingScrollIndex = 0 }
        }
        launchTask {
            model2Repository.changes.collect { isLoadingMore = false }
        }
        launchTask {
            featureFlagRepository.source.flagFlow(HomeSeasonalBlueprintsFlag).collect { updateSeasonalBlueprints(it) }
        }
        // The second lambda goes to launchTask next to the work and only clears
        // initialLoadTracked.
        launchTask({
            val sections = fabMenuSections()
            stateHolder.updateState<HomeState> { it.copy(fabSections = sections) }
        }, { initialLoadTracked = false })
        launchTask {
            // Each change from modelRepositoryImpl loads the next Trending page with loadMore
            // true, so it appends to the items rather than replacing them.
            modelRepositoryImpl.changes.collect { loadFeed(FeedSort.Trending, pickerFlag.pageSize, true) }
        }
    }

    /**
     * A null link, a Uri that fails to parse, or a route DeepLinkParser rejects returns without
     * any event. AppEvent, FeatureFlagOverride and ExternalLink routes are matched but ignored.
     */
    private fun handleDeepLink(sourceUrl: String?) {
        if (sourceUrl == null) return
        val route = runCatching { Uri.parse(sourceUrl) }.getOrNull()?.let { DeepLinkParser.parseDeepLink(it) } ?: return
        when (route) {
            is Blueprint2 -> onEvent(HomeNavEvent.BlueprintDetail(route.id))
            is ImageGen -> onEvent(HomeNavEvent.NewGenerationImage(route.id))
            is CaldaZa -> onEvent(HomeNavEvent.NewGenerationVideo)
            is AppEvent, is FeatureFlagOverride, is ExternalLink -> Unit
        }
    }

    // The blueprints entry is removed from the FAB menu while seasonal blueprints are configured.
    private suspend fun fabMenuSections(): Map<FabSection, List<FabMenuItem>> {
        // first() takes only the flag's current value, so the menu is built once and later flag
        // changes do not rebuild it.
        val config = featureFlagRepository.source.flagFlow(HomeSeasonalBlueprintsFlag).first()
        return if (seasonalBlueprintsOf(config) == null) {
            defaultFabSections
        } else {
            val blueprints = FabDestination(FabTarget.BLUEPRINTS)
            // Every section key is kept, even if its list becomes empty after the filter.
            defaultFabSections.mapValues { (_, items) -> items.filter { it.destination != blueprints } }
        }
    }

    /**
     * Publishes the config right away and then publishes again once the items are fetched. Between
     * the two, a changed id list shows null items.
     */
    private suspend fun updateSeasonalBlueprints(config: HomeSeasonalBlueprintsConfig) {
        val seasonal = seasonalBlueprintsOf(config)
        if (seasonal == null) {
            stateHolder.updateState<HomeState> { it.copy(seasonalBlueprints = null) }
            return
        }
        val current = stateHolder.currentAs<HomeState>()?.seasonalBlueprints
        // Keeps the already loaded items while the same blueprints are fetched again.
        val existingItems = if (current?.blueprintIds == seasonal.blueprintIds) current?.items else null
        stateHolder.updateState<HomeState> { it.copy(seasonalBlueprints = seasonal.copy(items = existingItems)) }
        // showUpgradePill is always false here, and isPaid is true only for Paid access.
        val items = repositoryImpl.getBlueprints(seasonal.blueprintIds).map {
            SeasonalBlueprintItem(it.uuid, it.name, it.thumbnailUrl, it.access == BlueprintAccess.Paid, false)
        }
        stateHolder.updateState<HomeState> { it.copy(seasonalBlueprints = seasonal.copy(items = items)) }
    }

    fun loadFeed(sort: FeedSort, pageSize: Int = pickerFlag.pageSize, loadMore: Boolean = false) {
        // Unwraps Content to its data so a HomeState is always read.
        val state = when (val current = stateHolder.value) {
            is HomeState -> current
            is Content -> current.data
        }
        val lastItem = if (loadMore) state.items.lastOrNull() else null
        // A first page, or loadMore with no items, sends a null bound.
        val before = if (loadMore) lastItem?.createdAt?.toString() else null
        // Only Trending and Top carry a cursor from the last item. With loadMore false, for
        // example, Trending becomes Trending(null).
        val request = when (sort) {
            FeedSort.Trending -> FeedRequest.Trending(lastItem?.trendingCursor)
            FeedSort.New -> FeedRequest.New
            FeedSort.Top -> FeedRequest.Top(lastItem?.topCursor)
        }
        launchTask({
            val page = feedRepository.fetchFeed(request, before, pageSize)
            // The page is appended to the items present when the fetch completes.
            stateHolder.updateState<HomeState> { it.copy(items = if (loadMore) it.items + page else page) }
        }, { isLoadingMore = false })
    }

    fun onEvent(event: HomeNavEvent) {
        launchTask { navigate(event) }
    }
}
