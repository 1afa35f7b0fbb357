/*
 * Checks the blueprint default-video serializer: both URLs are required, and the fields may come
 * in any order.
 */
package detail

import android.app.Application
import app.blueprints.DefaultVideoUrls
import app.blueprints.DefaultVideoUrlsSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [DefaultVideoUrlsSerializer] decodes a video URL and its thumbnail URL, both required. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DefaultVideoUrlsTest {

    @Test
    fun aMissingThumbnailUrlIsReportedByName() {
        try {
            Json.decodeFromString(DefaultVideoUrlsSerializer, """{"videoUrl":"v.mp4"}""")
            fail("decoding without thumbnailUrl should fail")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("thumbnailUrl"), e.missingFields)
        }
    }

    @Test
    fun fieldsMayComeInAnyOrder() {
        val urls = Json.decodeFromString(DefaultVideoUrlsSerializer, """{"thumbnailUrl":"t.jpg","videoUrl":"v.mp4"}""")
        assertEquals(DefaultVideoUrls("v.mp4", "t.jpg"), urls)
    }
}
