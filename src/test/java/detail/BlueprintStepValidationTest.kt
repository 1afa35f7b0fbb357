/*
 * Checks the blueprint steps' validation rules: what a step's input must hold, when an image group
 * has room for another image, and how the store answers moving on and executing.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import android.app.Application
import app.blueprint3.TextInputValidation
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.NotOnLastStep
import app.blueprints.RequiredValueMissing
import app.blueprints.TextOption
import app.blueprints.UiOptionAvailable
import app.blueprints.UiOptionUpdateRejected
import app.blueprints.ValidationErrorState
import app.editor.CantGoForward
import app.editor.MaxImagesExceeded
import app.editor.MinImagesRequired
import app.editor.TextTooShort
import app.text.resolveValidation
import app.text.validateField
import app.text.validateIfPresent
import app.text.validateMinItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of app.text's blueprint validation helpers over the store's steps. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintStepValidationTest {

    /**
     * Every step built in this class shares the enum's first setting name.
     */
    private val setting = SettingName.values().first()

    /**
     * Builds a text step with id t whose validation carries min and max, which are 3 and 10 unless
     * a test passes others; tests change only the value.
     */
    private fun text(value: String?, min: Int = 3, max: Int = 10) =
        TextOption("t", "Text", null, true, TextInputValidation(3, min, max), null, setting, value, null)

    /**
     * An image slot in group g, where a null value leaves the slot empty.
     */
    private fun image(value: String?) = ImageOption(setting, "i", "Image", "g", value, emptyList(), true)

    @Test
    fun aRequiredTextLeftBlankIsMissing() {
        // A single space is one character, under the minimum of 3, yet the verdict is
        // RequiredValueMissing rather than TextTooShort, so a blank value is judged as missing
        // before its length is checked.
        assertEquals(ValidationErrorState(RequiredValueMissing), validateField(BlueprintsReducer, text(" ")))
    }

    @Test
    fun aTextShorterThanItsMinimumIsTooShort() {
        // "ab" has 2 characters against a minimum of 3, and the error carries that minimum, 3.
        assertEquals(ValidationErrorState(TextTooShort(3)), validateField(BlueprintsReducer, text("ab")))
    }

    @Test
    fun aGroupWithFewerImagesThanRequiredNeedsMore() {
        // Two slots with one filled: the error asks for 2, the group's slot count, not for the one
        // image still absent.
        val group = GroupedOption("g", listOf(image("a"), image(null)), false)
        assertEquals(ValidationErrorState(MinImagesRequired(2)), validateField(BlueprintsReducer, group))
    }

    @Test
    fun aFullGroupHasNoRoomForAnotherImage() {
        // A group with one slot already filled is full, so the answer carries
        // MaxImagesExceeded(1); adding an empty second slot is enough to make another image
        // available.
        val full = BlueprintsStoreState(steps = listOf(GroupedOption("g", listOf(image("a")), false)))
        val open = BlueprintsStoreState(steps = listOf(GroupedOption("g", listOf(image("a"), image(null)), false)))
        assertEquals(UiOptionUpdateRejected(MaxImagesExceeded(1)), validateMinItems(BlueprintsReducer, full))
        assertEquals(UiOptionAvailable.instance, validateMinItems(BlueprintsReducer, open))
    }

    @Test
    fun movingOnFromTheLastStepIsRefused() {
        // With one step, the first step is also the last, so moving forward is refused even though
        // "hello" passes its own rules.
        val state = BlueprintsStoreState(steps = listOf(text("hello")))
        assertEquals(UiOptionUpdateRejected(CantGoForward.INSTANCE), resolveValidation(BlueprintsReducer, state))
    }

    @Test
    fun executingBeforeTheLastStepIsRefused() {
        // Two steps, with the state still at the first: executing is refused until the current
        // step is the last.
        val state = BlueprintsStoreState(steps = listOf(text("hello"), text("world")))
        assertEquals(UiOptionUpdateRejected(NotOnLastStep), validateIfPresent(BlueprintsReducer, state))
    }
}
