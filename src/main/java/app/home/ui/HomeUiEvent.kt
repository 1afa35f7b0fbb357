/*
 * The user actions of the home feed screen, sent up from the composables through one onEvent
 * callback to the view model.
 */
package app.home.ui

import androidx.compose.ui.unit.Dp
import app.feed.Key2
import app.home.FeaturedItem

/** One user action on the home feed. */
sealed interface HomeUiEvent {
    /** A featured item was tapped. */
    data class Open(val item: FeaturedItem) : HomeUiEvent

    /** A feed tile was tapped: open the generation [id]. */
    data class OpenGeneration(val id: String) : HomeUiEvent

    /** The grid showed its last tile, [loaded] generations in: the next page is wanted. */
    data class EndReached(val loaded: Int) : HomeUiEvent

    /** A generations filter tab was chosen. */
    data class Filter(val filter: Key2) : HomeUiEvent

    /** The measured width of one grid item changed. */
    data class GridItemWidthChanged(val width: Dp) : HomeUiEvent

    /** The grid finished its requested scroll to the top. */
    data object ScrolledToTop : HomeUiEvent

    /** The get-started banner was tapped. */
    data object TapGetStarted : HomeUiEvent

    /** The update banner's update action was tapped. */
    data object UpdateApp : HomeUiEvent

    /** The update banner was dismissed. */
    data object DismissUpdateBanner : HomeUiEvent

    /** The snackbar the screen was opened with went away. */
    data object SnackbarDismissed : HomeUiEvent
}
