/*
 * Checks that the blueprint video step's preview plays its video through the video pool: while the
 * preview shows, the pool holds a player for the video, and once the preview leaves the screen the
 * pool has released it.
 */
package media

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.player.PlayerManager
import app.video2.VideoPreview
import app.video2.VideoStepUploadPreviewView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The video step's preview ([VideoStepUploadPreviewView]) and [PlayerManager]'s pool. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StepVideoPoolTest {

    @Test
    fun thePreviewPlaysThroughThePoolAndReleasesItsPlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A device's memory, half of it free (Robolectric reports none).
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
        )
        val video = "https://videos.example/clip.mp4"

        activity.setContent { VideoStepUploadPreviewView(VideoPreview("Clip", video), onEvent = {}) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(setOf(video), PlayerManager.players.keys.toSet())

        activity.setContent {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(PlayerManager.players.isEmpty())
    }
}
