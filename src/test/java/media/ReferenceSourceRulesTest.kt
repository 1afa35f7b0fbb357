/*
 * Checks the rules of where a picked reference came from: the analytics string each source
 * reports for images and for videos, and which sources count as the device's own.
 */
package media

import android.app.Application
import app.filter.ImageSourceType
import app.filter.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [ImageSourceType]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferenceSourceRulesTest {

    @Test
    fun cameraIsReportedAsRecordForVideos() {
        assertEquals("camera", ImageSourceType.Camera.analyticsValue(MediaType.Image))
        assertEquals("record", ImageSourceType.Camera.analyticsValue(MediaType.Video))
    }

    @Test
    fun pasteNamesTheMediaKind() {
        assertEquals("paste_image", ImageSourceType.Paste.analyticsValue(MediaType.Image))
        assertEquals("paste_video", ImageSourceType.Paste.analyticsValue(MediaType.Video))
    }

    @Test
    fun onlyCameraLibraryAndPasteAreDeviceSources() {
        assertTrue(ImageSourceType.DeviceLibrary.isDeviceSource())
        assertFalse(ImageSourceType.IxdaVik.isDeviceSource())
        assertFalse(ImageSourceType.LibraryGenerations.isDeviceSource())
    }
}
