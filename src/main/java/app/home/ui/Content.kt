/*
 * Parcelable home screen state that gathers the sign-in flag, filters, generations, featured
 * items, banner and seasonal blueprints. findOwned wraps it in a Loading, whose getOwner returns
 * the same Content.
 */
package app.home.ui

import android.os.Parcelable
import app.api.SnackbarState
import app.feed.Key2
import app.home.FeaturedItem
import kotlinx.parcelize.Parcelize
import app.navigation.Owned
import app.navigation.Owner

@Parcelize
data class Content(
    val isSignedIn: Boolean?,
    val filter: Key2,
    val filters: List<Key2>,
    val fetchedGenerations: Set<Parcelable>,
    val snackbarState: SnackbarState?,
    val featuredItems: List<FeaturedItem>,
    val scrollToTop: Boolean,
    val showUpsellButton: Boolean,
    val updateBanner: UpdateBannerUiState?,
    val seasonalBlueprints: SeasonalBlueprintsUiState?,
) : SeasonalEvent, Owner, Parcelable {
    /**
     * Each call creates a new Loading that holds this instance.
     */
    override fun findOwned(): Owned = Loading(this)

    companion object {
        val parcelCreator = ContentCreator
    }
}
