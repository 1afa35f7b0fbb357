/*
 * The home screen's loaded content: sign-in flag, the selected feed tab and the tab list, the loaded
 * generations, snackbar, update banner, the seasonal blueprints section and the featured items;
 * plus one feed generation with the cursors the next page continues after.
 */
package app.home.ui

import android.os.Parcelable
import app.api.SnackbarState
import app.home.FeaturedItem
import app.feed.Key2
import kotlinx.parcelize.Parcelize

/**
 * Loaded home content. [inlineBlueprints] makes a blueprint open in place rather than on its
 * overview screen; [seasonalSection] is null when no seasonal event is shown.
 */
@Parcelize
data class SeasonalBlueprintsContent(
    val isSignedIn: Boolean?,
    val selectedTab: Key2,
    val tabs: List<Key2>,
    val generations: List<HomeFeedGeneration>,
    val snackbar: SnackbarState?,
    val fetchedGenerationIds: Set<String>,
    val inlineBlueprints: Boolean,
    val showSecondaryAction: Boolean,
    val updateBanner: UpdateBannerUiState?,
    val seasonalSection: SeasonalBlueprintsSection?,
    val featuredItems: List<FeaturedItem> = emptyList(),
) : HomeUiState {
    /** The selected tab, under the name the screen's actions read. */
    val filter: Key2 get() = selectedTab

    /** The seasonal section, under the name the screen reads. */
    val seasonalBlueprints: SeasonalBlueprintsSection? get() = seasonalSection
}

/**
 * One generation of a home feed page, drawn from its image at [url]: [feedCursor] continues the
 * featured and trending tabs, [topCursor] the top tab, and [createdAt] is the repository's page cursor.
 */
@Parcelize
data class HomeFeedGeneration(
    val id: String,
    val url: String,
    val createdAt: Long?,
    val feedCursor: Double?,
    val topCursor: Int?,
) : Parcelable
