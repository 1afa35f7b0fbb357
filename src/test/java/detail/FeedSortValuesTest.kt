/*
 * Checks that the feed's sort values (trending score, like count) survive a parcel whether they
 * are present or absent.
 */
package detail

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.feed.model.Top
import app.feed.model.Trending
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [Trending] and [Top] write a presence flag before their value, so null round-trips. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FeedSortValuesTest {

    /** [value] written to a parcel and read back through [creator]. */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun trendingScoreRoundTripsPresentOrAbsent() {
        assertEquals(Trending(null), roundTrip(Trending(null), Trending.CREATOR))
        assertEquals(Trending(0.75), roundTrip(Trending(0.75), Trending.CREATOR))
    }

    @Test
    fun likeCountRoundTripsPresentOrAbsent() {
        assertEquals(Top(null), roundTrip(Top(null), Top.CREATOR))
        assertEquals(Top(12), roundTrip(Top(12), Top.CREATOR))
    }
}
