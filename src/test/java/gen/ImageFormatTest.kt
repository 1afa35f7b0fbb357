/*
 * Checks the upload image formats: which MIME types count as supported, and which formats keep
 * transparency.
 */
package gen

import android.app.Application
import app.model2.ImageFormat
import app.model2.ImageFormatCompanion
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [ImageFormat] and [ImageFormatCompanion]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageFormatTest {

    @Test
    fun onlyTheListedMimeTypesAreSupported() {
        assertTrue(ImageFormatCompanion.isSupported("image/webp"))
        assertFalse(ImageFormatCompanion.isSupported("image/gif"))
    }

    @Test
    fun jpegAloneLosesTransparency() {
        assertFalse(ImageFormat.JPEG.supportsTransparency)
        assertTrue(ImageFormat.PNG.supportsTransparency)
    }
}
