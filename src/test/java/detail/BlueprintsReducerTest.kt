/*
 * Checks the blueprint store's dispatcher: how BlueprintsReducer.reduce moves between steps,
 * applies edits, and keeps the state while reporting a rejected action.
 */
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import android.app.Application
import app.blueprint3.TextInputValidation
import app.blueprints.AddImageToGroupAction
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.InvalidActionError
import app.blueprints.InvalidStepError
import app.blueprints.NextStepAction
import app.blueprints.PreviousStepAction
import app.blueprints.SetPrivateMode
import app.blueprints.SetTextAction
import app.blueprints.TextOption
import app.blueprints.UiOptionDisabled
import app.blueprints.ValidationErrorState
import app.editor.CantGoBack
import app.editor.InvalidStepType
import app.editor.MaxImagesExceeded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [BlueprintsReducer.reduce]: the interceptors' verdicts and the combined reducer's changes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintsReducerTest {

    /**
     * Every step built in this class shares the enum's first setting name.
     */
    private val setting = SettingName.values().first()

    /**
     * A text step whose validation allows 1 to 20 characters.
     */
    private fun text(id: String, value: String?) =
        TextOption(id, "Text", null, true, TextInputValidation(3, 1, 20), null, setting, value, null)

    /**
     * An image slot in group g, where a null value marks the slot as empty.
     */
    private fun image(id: String, value: String?) = ImageOption(setting, id, "Image", "g", value, emptyList(), true)

    @Test
    fun goingForwardFromAValidStepMovesToTheNextOne() {
        // "hello" has 5 characters, inside 1 to 20, so the interceptors let the action through and
        // the index moves from 0 to 1.
        val state = BlueprintsStoreState(steps = listOf(text("a", "hello"), text("b", null)))
        val result = BlueprintsReducer.reduce(state, NextStepAction)
        assertNull(result.interceptionResult)
        assertEquals(1, (result.state as BlueprintsStoreState).currentStepIndex)
    }

    @Test
    fun goingBackFromTheFirstStepIsRefusedAndKeepsTheState() {
        val state = BlueprintsStoreState(steps = listOf(text("a", "hello"), text("b", null)))
        val result = BlueprintsReducer.reduce(state, PreviousStepAction)
        // Index 0 has no step before it; assertSame shows the refused action hands back the same
        // state instance, not a copy.
        assertEquals(InvalidActionError(CantGoBack.INSTANCE), result.interceptionResult)
        assertSame(state, result.state)
    }

    @Test
    fun setTextStoresTheTextInTheCurrentStep() {
        val state = BlueprintsStoreState(steps = listOf(text("a", null)))
        // The text goes into the current step, which is index 0 in a fresh state.
        val result = BlueprintsReducer.reduce(state, SetTextAction("a cat"))
        assertEquals("a cat", ((result.state as BlueprintsStoreState).steps[0] as TextOption).value)
    }

    @Test
    fun setTextOnANonTextStepIsRefused() {
        // The only step is an image, so a text action has no step that can take it.
        val state = BlueprintsStoreState(steps = listOf(image("i", null)))
        assertEquals(InvalidStepError(InvalidStepType.INSTANCE), BlueprintsReducer.reduce(state, SetTextAction("x")).interceptionResult)
    }

    @Test
    fun anImageGoesIntoTheGroupsFirstEmptySlot() {
        // Slot 1 already holds "a", so "b" fills slot 2, the first one with a null value.
        val state = BlueprintsStoreState(steps = listOf(GroupedOption("g", listOf(image("1", "a"), image("2", null)), false)))
        val group = (BlueprintsReducer.reduce(state, AddImageToGroupAction("b")).state as BlueprintsStoreState).steps[0] as GroupedOption
        assertEquals(listOf("a", "b"), group.items.map { it.value })
    }

    @Test
    fun addingToAFullGroupIsRefused() {
        // The group's single slot is filled, so the refusal carries MaxImagesExceeded(1), the
        // group's slot count.
        val state = BlueprintsStoreState(steps = listOf(GroupedOption("g", listOf(image("1", "a")), false)))
        val result = BlueprintsReducer.reduce(state, AddImageToGroupAction("b"))
        assertEquals(ValidationErrorState(MaxImagesExceeded(1)), result.interceptionResult)
    }

    @Test
    fun privateModeNeedsLegacyPremiumFeatures() {
        // A default state has no legacy premium features, so turning private mode on is disabled;
        // the same state with that flag set passes with no interception.
        val free = BlueprintsStoreState(steps = listOf(text("a", "x")))
        assertEquals(UiOptionDisabled(), BlueprintsReducer.reduce(free, SetPrivateMode(true)).interceptionResult)
        val premium = free.copy(userHasLegacyPremiumFeatures = true)
        assertNull(BlueprintsReducer.reduce(premium, SetPrivateMode(true)).interceptionResult)
    }
}
