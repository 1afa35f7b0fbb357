/*
 * Checks that the DI graph builds the image generation screen's view model the way the screen's
 * nav entry asks for it (view-model switch 45): over the image generation store, with its helper.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation.GenerationViewModel
import app.state.StateHolder
import di.SingletonComponentImpl
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's branch for [GenerationViewModel]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageScreenGraphTest {

    @Test
    fun buildsTheImageViewModelOverTheImageGenerationStore() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())

        val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel

        assertSame(graph.module.stateHolder.get() as StateHolder, viewModel.imageGenStateHolder)
    }
}
