/*
 * Checks the image generation screen's preset and style choices through its view model as the DI
 * graph builds it (view-model switch 45): the picked preset or style becomes the image generation
 * store's selection and the one the screen shows. The store holds the presets and styles its
 * loader would have put there.
 */
package gen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.event.toDomainModel
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model2.Preset
import app.model2.PresetStyle
import app.model3.StyleDomain
import app.state.StateHolder
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The image route's view model over the app's image generation store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSettingsChoiceGraphTest {

    private fun preset(id: Double, name: String) = Preset(
        id, name, "model-$id", false, null, null, null, false, false, emptyList(), null, null, false, null,
        null, null, null, false, false, null,
    )

    private val presets = listOf(preset(1.0, "Phoenix"), preset(2.0, "Flux"))
    private val styles = listOf(PresetStyle("style-1", "Cinematic"), PresetStyle("style-2", "Watercolour"))

    /** The store with its presets and styles, and the image screen's view model once its content shows. */
    private fun screen(): Pair<StateHolder, GenerationViewModel> {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val store = graph.module.stateHolder.get() as StateHolder
        store.setState(store.state.copy(allPresets = presets, allSelectableStyles = styles))
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.stateHolder.value() !is ContentState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return store to viewModel
    }

    @Test
    fun pickedPresetBecomesTheStoresSelection() {
        val (store, viewModel) = screen()

        viewModel.onEvent(GenerateUiEvent.OnPresetSelected(presets[1].toDomainModel()))

        assertEquals(2.0, store.state.selectedPreset?.id)
        assertEquals("Flux", (viewModel.stateHolder.value() as ContentState).garteTixState.selectedPreset?.name)
    }

    @Test
    fun pickedStyleBecomesTheStoresSelectionAndClosesThePicker() {
        val (store, viewModel) = screen()

        viewModel.onEvent(GenerateUiEvent.OnStyleSelected(StyleDomain("Watercolour", null, "style-2")))

        assertEquals("style-2", store.state.selectedPresetStyle?.id)
        val input = (viewModel.stateHolder.value() as ContentState).garteTixState
        assertEquals("Watercolour", input.selectedStyle?.name)
        assertEquals(false, input.showStylesSheet)
    }
}
