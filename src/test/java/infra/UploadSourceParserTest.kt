/*
 * Checks that an upload's source string maps to its media origin whatever its case, and that an
 * unknown or missing source gives no origin.
 */
package infra

import android.app.Application
import app.domain.models.InitMediaKind
import app.domain.models.UploadSourceParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parsing of upload sources by [UploadSourceParser]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UploadSourceParserTest {

    @Test
    fun sourceMatchesIgnoringCase() {
        assertEquals(InitMediaKind.Uploaded, UploadSourceParser.parseSource("uploaded"))
        assertEquals(InitMediaKind.Generated, UploadSourceParser.parseSource("GeNeRaTeD"))
    }

    @Test
    fun unknownOrMissingSourceGivesNull() {
        assertNull(UploadSourceParser.parseSource("camera"))
        assertNull(UploadSourceParser.parseSource(null))
    }
}
