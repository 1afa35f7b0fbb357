/*
 * The image screen's own controls, driven through the events the screen sends its view model
 * (view-model switch 45, the ImageGen route's): the prompt field's edits reach the image store,
 * whose prompt the generate request carries, and the field; the presets and style buttons open
 * their sheets.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.gartetix.ui.OnPresetsClicked
import app.gartetix.ui.OnPromptChanged
import app.gartetix.ui.OnStyleClicked
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import detail.LocalGraphQl
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The prompt field and the sheet buttons of the image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageScreenControlsJobTest {

    @Test
    fun typedPromptReachesTheImageStore() = withViewModel { viewModel, send ->
        send(OnCommonUiEvent(OnPromptChanged("a red fox in the snow", 21 to 21, true)))

        assertEquals("a red fox in the snow", viewModel.imageGenStateHolder.state.prompt)
        assertEquals("a red fox in the snow", viewModel.getInputState().promptFieldState.text)
    }

    @Test
    fun presetsAndStyleButtonsOpenTheirSheets() = withViewModel { viewModel, send ->
        send(OnCommonUiEvent(OnPresetsClicked))
        assertTrue(viewModel.getInputState().showPresetsSheet)
        send(GenerateUiEvent.OnDismissPresetsSheet)
        assertFalse(viewModel.getInputState().showPresetsSheet)

        send(OnCommonUiEvent(OnStyleClicked))
        assertTrue(viewModel.getInputState().showStylesSheet)
    }

    /**
     * The view model as the ImageGen nav entry gets it, with GraphQL kept on this machine, and its
     * event entry as the screen passes it (viewModel::onEvent for GenerateUiEvent).
     */
    private fun withViewModel(check: (GenerationViewModel, (GenerateUiEvent) -> Unit) -> Unit) {
        val server = LocalGraphQl()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            check(viewModel, viewModel::onEvent)
        } finally {
            server.close()
        }
    }
}
