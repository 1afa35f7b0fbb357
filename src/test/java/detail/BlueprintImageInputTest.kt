/*
 * Checks the blueprint image input: choosing an image gives a new input with only the selection
 * changed, and leaves the original as it was.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import android.app.Application
import app.blueprint3.ImageInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [ImageInput.withSelectedImageUrl] replaces the selected URL only. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintImageInputTest {

    @Test
    fun selectingAnImageChangesOnlyTheSelectionOfACopy() {
        val input = ImageInput(SettingName.Image, "node-1", "Photo", null, null, listOf("a.png"), true)
        val selected = input.withSelectedImageUrl("b.png")
        assertEquals(ImageInput(SettingName.Image, "node-1", "Photo", null, "b.png", listOf("a.png"), true), selected)
        assertNull(input.selectedImageUrl)
    }
}
