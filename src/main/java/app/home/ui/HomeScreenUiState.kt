/*
 * What the home screen draws (HomeScreenKt reads it as HomeUiState.Loading/Loaded), mapped from
 * the home view model's saved state (HomeUiState: LoadingState or SeasonalBlueprintsContent); the
 * loading view, and the effect that asks for the app's store page.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.api.SnackbarState
import app.feed.Key2
import app.home.FeaturedItem

/** The home screen's state: a page still loading, or the loaded feed. */
sealed interface HomeScreenUiState {

    /** The first page is loading; [content] is what is known so far. */
    data class Loading(val content: Loaded) : HomeScreenUiState

    /**
     * The loaded feed: the selected generations [filter] among [filters], the generations fetched
     * so far, the featured items, whether the grid should scroll to its top, the update banner,
     * the seasonal blueprints (null when no seasonal event is shown) and the snackbar to show.
     */
    data class Loaded(
        val filter: Key2,
        val filters: List<Key2>,
        val fetchedGenerations: List<HomeFeedGeneration>,
        val featuredItems: List<FeaturedItem>,
        /** Always false: the view model keeps no scroll-to-top request (it resets its page instead). */
        val scrollToTop: Boolean,
        val updateBanner: UpdateBannerUiState?,
        val seasonalBlueprints: SeasonalBlueprintsUiState?,
        val snackbar: SnackbarState? = null,
    ) : HomeScreenUiState

    /** The update banner's bold [title] and its [message]. */
    data class UpdateBannerUiState(val title: String, val message: String)
}

/** The screen state for this saved state: loaded content, or loading with what it carries. */
internal fun HomeUiState.toScreenState(): HomeScreenUiState = when (this) {
    is SeasonalBlueprintsContent -> toLoaded()
    is LoadingState -> HomeScreenUiState.Loading(content.toLoaded())
}

/** The screen's loaded state for this content, field by field. */
private fun SeasonalBlueprintsContent.toLoaded() = HomeScreenUiState.Loaded(
    filter = selectedTab,
    filters = tabs,
    fetchedGenerations = generations,
    featuredItems = featuredItems,
    scrollToTop = false,
    updateBanner = updateBanner?.let { HomeScreenUiState.UpdateBannerUiState(it.title, it.message) },
    seasonalBlueprints = seasonalSection,
    snackbar = snackbar,
)

/** The home screen while its first page loads: the content known so far under a progress indicator. */
@Composable
fun HomeLoadingContent(state: HomeScreenUiState.Loading, onEvent: (HomeUiEvent) -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        HomeContentView(state.content, onEvent)
        CircularProgressIndicator()
    }
}

/** Effect asking the screen to open the app's page in the store, so the user can update. */
data object OpenStoreListing
