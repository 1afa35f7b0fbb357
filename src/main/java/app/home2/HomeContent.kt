/*
 * Holds the home screen's UI state as a parcelable snapshot that is both a navigation target and a
 * token. Its start route wraps it in LoadingContent, whose destination unwraps the same snapshot,
 * so navigation always begins in a loading state carrying the full content.
 */
package app.home2

import app.designsystem.state.SnackbarState
import app.feed.FeedSort
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize
import onboarding.FeatureOnboardingConfig

@Parcelize
data class HomeContent(
    val isSignedIn: Boolean?,
    val filter: FeedSort,
    val fetchedGenerations: Set<NexusGenerationData>,
    val snackbarState: SnackbarState?,
    val currentOnboardingConfig: FeatureOnboardingConfig?,
    val featuredItems: List<FeaturedItem>,
    val scrollToTop: Boolean,
    val showUpsellButton: Boolean,
    val updateBanner: UpdateBannerUiState?,
    val seasonalBlueprints: SeasonalBlueprintsUiState?,
) : Token, NavigationTarget {
    /**
     * The start route is a LoadingContent holding this exact instance, so its getDestination
     * returns this object again.
     */
    override fun getStart(): NavigationRoute = LoadingContent(this)

    /**
     * Replaces the data class default and prints all ten properties under the label Content.
     */
    override fun toString(): String =
        "Content(isSignedIn=$isSignedIn, filter=$filter, fetchedGenerations=$fetchedGenerations, " +
            "snackbarState=$snackbarState, currentOnboardingConfig=$currentOnboardingConfig, " +
            "featuredItems=$featuredItems, scrollToTop=$scrollToTop, showUpsellButton=$showUpsellButton, " +
            "updateBanner=$updateBanner, seasonalBlueprints=$seasonalBlueprints)"
}
