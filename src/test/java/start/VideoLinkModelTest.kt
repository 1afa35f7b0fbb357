/*
 * Checks that a caldaza link carrying a model id selects that model on the video screen: the home
 * screen's view model, as the program's graph builds it, takes the link, and the video screen's
 * view model (the video route's, switch 19) selects the linked model in its store once its presets
 * are loaded.
 */
package start

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.home.FeaturedItem
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.ui3.Text
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A caldaza link with a model id, through [HomeViewModel] (switch 24), to the video store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoLinkModelTest {

    @Test
    fun caldazaLinkWithAModelIdSelectsThatModel() {
        val fixture = GenerateVideosTest()
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to GenerateVideosTest.RELEASE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            fixture.allowVideoModel(graph)
            fun viewModel(id: Int) = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), id).get()
            val home = (viewModel(24) as HomeViewModel).also { viewModels.put("home", it) }
            val link = "exampleapp://open/caldaza/${GenerateVideosTest.MODEL_ID}"
            home.onEvent(HomeUiEvent.Open(FeaturedItem("f-1", null, false, Text(""), Text(""), null, "x", link)))

            val video = (viewModel(19) as CaldaZaViewModel).also { viewModels.put("video", it) }
            val selected = LocalGraphQl.awaitMain { video.storeState.value.selectedPreset }
            assertEquals(GenerateVideosTest.MODEL_ID, selected.defaultModelId)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
