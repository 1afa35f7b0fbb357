/*
 * The GIF export: a video's frames, read through the platform's metadata retriever at the chosen
 * frame rate, are scaled to the chosen size and written as an animated GIF, with progress reported.
 */
package media

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.gif.GifSettings
import app.gif.VideoGifConverter
import app.gif.VideoTools
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** [VideoGifConverter] over the GIF writer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GifExportTest {

    @Test
    fun writesTheVideosFramesAsAnAnimatedGif() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val video = Uri.parse("content://media/external/video/media/7")
        val source = DataSource.toDataSource(context, video)
        // A half-second 40x20 video; at 10 frames a second the export reads five frames.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "20")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "500")
        for (i in 0 until 5) {
            val frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(if (i % 2 == 0) Color.RED else Color.BLUE) }
            ShadowMediaMetadataRetriever.addFrame(source, i * 100_000L, frame)
        }
        val output = File(context.cacheDir, "export.gif")
        val progress = mutableListOf<Float>()

        runBlocking {
            VideoGifConverter(GifSettings(20, 10, 0, 1.0), VideoTools(context, Dispatchers.IO), video, output) { progress += it }.convert()
        }

        val bytes = output.readBytes()
        assertEquals("GIF89a", bytes.copyOfRange(0, 6).decodeToString())
        // The logical screen is the long side scaled to 20: 20x10.
        assertEquals(20, (bytes[6].toInt() and 0xff) or ((bytes[7].toInt() and 0xff) shl 8))
        assertEquals(10, (bytes[8].toInt() and 0xff) or ((bytes[9].toInt() and 0xff) shl 8))
        assertEquals(0x3B, bytes.last().toInt())
        assertEquals(listOf(0.2f, 0.4f, 0.6f, 0.8f, 1f), progress)
    }
}
