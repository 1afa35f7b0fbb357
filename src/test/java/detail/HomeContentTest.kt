/*
 * Checks that the home screen's loaded state comes back equal from a parcel, with the sign-in
 * state absent or present and the seasonal section carried along.
 */
package detail

import android.app.Application
import android.os.Parcel
import app.feed.model.FeedTab
import app.feed.model.Top
import app.feed.model.Trending
import app.home.HomeContent
import app.home.SeasonalBlueprintItem
import app.home.SeasonalBlueprintsSectionUiState
import app.home.SeasonalBlueprintsUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [HomeContent.writeToParcel] and [HomeContent.CREATOR] agree field for field. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeContentTest {

    /**
     * Builds one HomeContent that differs only in isSignedIn; the fetched generations and the
     * seasonal section are filled in so that the round trip has to carry them too.
     */
    private fun content(isSignedIn: Boolean?) = HomeContent(
        isSignedIn = isSignedIn,
        filter = FeedTab.Top,
        filters = listOf(FeedTab.Trending, FeedTab.New, FeedTab.Top),
        fetchedGenerations = linkedSetOf(Trending(0.5), Top(3)),
        snackbarState = null,
        featuredItems = emptyList(),
        scrollToTop = true,
        showUpsellButton = false,
        updateBanner = null,
        seasonalBlueprints = SeasonalBlueprintsUiState(
            listOf(
                SeasonalBlueprintsSectionUiState(
                    "Winter", "Cold", listOf("id-1"),
                    listOf(SeasonalBlueprintItem("id-1", "Snow", null, false, true, false)),
                ),
            ),
            1, 2, "winter",
        ),
    )

    /**
     * Writes the value into a fresh parcel and reads a new HomeContent back through CREATOR.
     */
    private fun roundTrip(value: HomeContent): HomeContent {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so the read would start past it
            // without this rewind.
            parcel.setDataPosition(0)
            return HomeContent.CREATOR.createFromParcel(parcel)
        } finally {
            // Returning the parcel in finally keeps it from leaking when writing or reading
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun absentSignInStateStaysAbsent() {
        // The expected value is built separately from the one sent through the parcel, so the
        // check rests on HomeContent's equals, not on identity.
        assertEquals(content(null), roundTrip(content(null)))
    }

    @Test
    fun signedOutStateRoundTripsWithItsSeasonalSection() {
        assertEquals(content(false), roundTrip(content(false)))
    }
}
