/*
 * Checks the images step's loading wrapper: it keeps its content as owner, and swapping the owner
 * keeps the loading form around the new content.
 */
package media

import android.app.Application
import app.images.step.LoadingContent
import app.images.step.PickerContent
import app.images.step.PreviewContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [LoadingContent] around [PickerContent] and [PreviewContent]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImagesStepStateRulesTest {

    @Test
    fun swappingTheOwnerKeepsTheLoadingWrapper() {
        val picker = PickerContent(label = "Face", minimumImageRequired = 2)
        val preview = PreviewContent("Face", emptyList(), 2, true, null, false)
        assertEquals(LoadingContent(preview), LoadingContent(picker).withOwner(preview))
    }
}
