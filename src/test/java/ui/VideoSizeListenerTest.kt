/*
 * Checks that the video size listener reports aspect ratios only for known sizes.
 */
package ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.VideoSize
import app.ui.components.VideoSizeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feeds video sizes to the listener and records the ratios it reports. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoSizeListenerTest {

    @Test
    fun reportsWidthOverHeightAndSkipsUnknownSizes() {
        val ratios = mutableListOf<Float>()
        val listener = VideoSizeListener(mutableStateOf<Any?>({ ratio: Float -> ratios.add(ratio); Unit }))
        listener.onVideoSizeChanged(VideoSize(0, 0))
        listener.onVideoSizeChanged(VideoSize(1920, 1080))
        assertEquals(listOf(1920f / 1080f), ratios)
    }
}
