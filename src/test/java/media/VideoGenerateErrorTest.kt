/*
 * A video generate request the server refuses (view model from the DI graph's switch 19): the
 * screen's alert shows the server's message, the screen leaves its generating state and no
 * generation is announced.
 */
package media

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import generate.AlertState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video screen's alert for a failed generate request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoGenerateErrorTest {

    @Test
    fun aRefusedGenerateShowsTheServersMessageInTheAlert() {
        // The generate operation replies with only a GraphQL errors array, whose message is the
        // text the alert must show.
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to GenerateVideosTest.RELEASE_REPLY,
            GenerateVideosTest.GENERATE to """{"errors":[{"message":"not enough tokens for this video"}]}"""))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            // The graph, session and view model are set up in the same order as in the video
            // frames tests.
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            fun content() = viewModel.uiStateHolder.value as CaldaZaContentState
            // The first catalog preset is awaited and selected before Generate, so the request is
            // actually sent.
            viewModel.onEvent(CaldaZaUiEvent.PresetSelected(LocalGraphQl.awaitMain { content().presetCatalog.presets.firstOrNull() }, 0))
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))

            // The alert is read only once the screen has left its generating state; until then
            // takeIf yields null and the wait goes on.
            val alert = LocalGraphQl.awaitMain { content().generateState.alert?.takeIf { !content().isGenerating } }
            // The expected message is the server's text with its first letter upper-cased.
            assertEquals(AlertState("", "Not enough tokens for this video"), alert)
            // The result store's value stays null, so no generation result was published for the
            // refused request.
            assertNull((graph.module.resultStore.get() as app.store.ResultStore).result.value)
        } finally {
            // Teardown runs even when an assert fails.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
