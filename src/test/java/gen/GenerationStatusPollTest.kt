/*
 * Status polling on the image screen, as the view model of the ImageGen route (view-model switch
 * 45) runs it for a signed-in user: a generation the history shows as pending, which the server
 * later reports finished, shows its image in the history without any user action.
 */
package gen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation.GenerationViewModel
import app.images.flow.PendingGenerationGroupPoller
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A pending generation that finishes on the server refreshes the screen's history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationStatusPollTest {

    @Test
    fun finishedGenerationShowsItsImageWithoutAUserAction() {
        val finished = AtomicBoolean(false)
        val pendingPage = GenerationHistoryTest.PAGE.replace("\"COMPLETE\"", "\"PENDING\"")
            .replace(Regex("\"images\":\\[.*?],\\s*\"alchemy", RegexOption.DOT_MATCHES_ALL), "\"images\":[],\"alchemy")
        val server = LocalGraphQl()
        server.reply = { operation, _ ->
            when (operation) {
                "android_CurrentUserDetailsQuery" -> SignedInAuth.USER_DETAILS
                GenerationHistoryTest.GENERATIONS -> if (finished.get()) GenerationHistoryTest.PAGE else pendingPage
                "android_GenerationsStatusQuery" ->
                    """{"data":{"generations":[${if (finished.get()) "" else """{"id":"gen-1","status":"PENDING"}"""}]}}"""
                else -> null
            }
        }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("poll", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            // The history shows the generation pending, with no image yet, and the poll saw it pending.
            val pending = LocalGraphQl.awaitMain { viewModel.getInputState().fetchedGenerationsMap.values.flatten().singleOrNull() }
            assertTrue(pending.generations.none { it.url == GenerationHistoryTest.IMAGE_URL })
            val poller = viewModel.threadCache.repositoryHolder.feed as PendingGenerationGroupPoller
            LocalGraphQl.awaitMain { poller.pendingGroupIds.value.takeIf { "gen-1" in it } }
            shadowOf(Looper.getMainLooper()).idle()

            finished.set(true)
            LocalGraphQl.awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                viewModel.getInputState().fetchedGenerationsMap.values.flatten().singleOrNull()
                    ?.generations?.singleOrNull()?.url?.takeIf { it == GenerationHistoryTest.IMAGE_URL }
            }
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
