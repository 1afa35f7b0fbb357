/*
 * The video generation screen's settings from the DI graph (view-model switch 19, the CaldaZa
 * route's view model): the screen's duration, audio, motion-strength and quantity events change
 * the video store's settings through its reducer.
 */
package media

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.caldaza.CaldaZaViewModel
import app.caldaza.OnAudioEnabled
import app.caldaza.OnDurationSelected
import app.caldaza.OnMotionStrengthChanged
import app.caldaza.QuantitySelectedEvent
import app.di.ComponentProvider
import app.di.SwitchingProvider
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [CaldaZaViewModel.onEvent] over the video store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoSettingsTest {

    @Test
    fun settingsEventsChangeTheVideoStore() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel

        viewModel.onEvent(OnDurationSelected(8))
        viewModel.onEvent(OnAudioEnabled(false))
        viewModel.onEvent(OnMotionStrengthChanged(9))
        viewModel.onEvent(QuantitySelectedEvent(2))

        val settings = viewModel.storeState.value
        assertEquals(8, settings.duration)
        assertEquals(false, settings.isEnabledAudio)
        assertEquals(9, settings.movementStrength)
        assertEquals(2, settings.numberOfVideos)
    }
}
