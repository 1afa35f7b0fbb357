/*
 * Checks the rules of the GIF export's settings and frame planning: quality clamping, the frame
 * rate fallback and the grouping of source frames into decode runs.
 */
package media

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.gif.GifSettings
import app.gif.VideoInfo
import app.gif.VideoTools
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [GifSettings], [VideoInfo] and [VideoTools]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GifExportRulesTest {

    @Test
    fun qualityIsClampedAndNaNBecomesFull() {
        // 1.7 is clamped down to 1.0 and 0.0 is raised to the floor of 0.01, while NaN counts as
        // full quality, 1.0.
        assertEquals(1.0, GifSettings(480, 15, 0, 1.7).clampedQuality(), 0.0)
        assertEquals(0.01, GifSettings(480, 15, 0, 0.0).clampedQuality(), 0.0)
        assertEquals(1.0, GifSettings(480, 15, 0, Double.NaN).clampedQuality(), 0.0)
    }

    @Test
    fun frameRateFallsBackToFrameCountOverDuration() {
        // With no track rate, 300 frames over 10,000 ms gives 300 / 10 s = 30 frames a second. A
        // given rate of 24 is returned as is, and a zero duration gives null instead of a rate.
        assertEquals(30.0, VideoInfo(10, 10, 10_000, 300, null).computeTrackFrameRate()!!, 1e-9)
        assertEquals(24.0, VideoInfo(10, 10, 10_000, 300, 24.0).computeTrackFrameRate()!!, 0.0)
        assertNull(VideoInfo(10, 10, 0, 300, null).computeTrackFrameRate())
    }

    @Test
    fun frameIndicesSplitWhereNeighboursDifferByFourOrMore() {
        // 1, 2 and 5 step by less than four, so they share one decode run. 9 is four past 5, so it
        // starts a new run, and an empty index list gives no runs.
        val tools = VideoTools(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        assertEquals(listOf(listOf(1, 2, 5), listOf(9)), tools.groupFrameIndices(listOf(1, 2, 5, 9)))
        assertEquals(emptyList<List<Int>>(), tools.groupFrameIndices(emptyList()))
    }
}
