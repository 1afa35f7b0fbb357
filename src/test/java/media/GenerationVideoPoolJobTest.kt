/*
 * A generation's video plays through the video pool where the screens show it: on the detail screen
 * of a video generation (view model from the DI graph's switch 20), and among the video screen's
 * recent videos (switch 19); while it shows, the pool holds a player for the video, and once the
 * screen is gone the pool has released it.
 */
package media

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.player.PlayerManager
import detail.GenerationDetailGraphTest
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import garvinia.DetailViewModel
import garvinia.GenerationDetailsScreen
import gen.GenerateVideosJobTest
import gen.GenerationHistoryJobTest
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import windowsize.WindowSizeClass

/** Generation videos on the drawn screens and [PlayerManager]'s pool. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationVideoPoolJobTest {

    @Test
    fun theDetailOfAVideoGenerationPlaysItThroughThePool() = playsThroughThePool(mutableMapOf(
        "android_GetGenerationUpscaleVariations" to """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}""",
        "android_GeneratedImageQuery_Unauthenticated" to GenerationDetailGraphTest.IMAGE.replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"$VIDEO\""),
    )) { graph, viewModels, _ ->
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to "gen-1")))
        val viewModel = (SwitchingProvider<Any?>(graph.module, component, 20).get() as DetailViewModel).also { viewModels.put("detail", it) }
        return@playsThroughThePool { GenerationDetailsScreen(viewModel) }
    }

    @Test
    fun theVideoScreensRecentVideoPlaysThroughThePool() = playsThroughThePool(mutableMapOf(
        GenerateVideosJobTest.RELEASE to GenerateVideosJobTest.RELEASE_REPLY,
        "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
        GenerationHistoryJobTest.GENERATIONS to GenerateVideosJobTest.VIDEO_PAGE.replace(GenerateVideosJobTest.VIDEO_URL, VIDEO),
    )) { graph, viewModels, signedIn ->
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel).also { viewModels.put("video", it) }
        signedIn.loadSession(graph, viewModel.viewModelScope)
        return@playsThroughThePool { CaldaZaScreen(viewModel) }
    }

    /**
     * Serves [answers] to a signed-in user, draws the screen [screen] builds over the graph, and checks that the
     * pool holds a player for the video while it shows and none once it is gone.
     */
    private fun playsThroughThePool(answers: MutableMap<String, String>, screen: (SingletonComponentImpl, ViewModelStore, SignedInAuth) -> @Composable () -> Unit) {
        val server = LocalGraphQl(answers)
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            // A device's memory, half of it free (Robolectric reports none).
            shadowOf(activity.get().getSystemService(ActivityManager::class.java)).setMemoryInfo(
                ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
            )
            val app = RuntimeEnvironment.getApplication()
            val content = screen(SingletonComponentImpl(app), viewModels, signedIn)
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides NavHostController(app),
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) { content() }
            }
            awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); PlayerManager.players[VIDEO] }

            activity.get().setContent {}
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(PlayerManager.players.isEmpty())
        } finally {
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val VIDEO = "https://videos.example/gen-1.mp4"
    }
}
