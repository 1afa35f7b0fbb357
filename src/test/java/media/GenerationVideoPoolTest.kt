/*
 * A generation's video plays through the video pool where the screens show it: on the detail screen
 * of a video generation (view model from the DI graph's switch 20), and among the video screen's
 * recent videos (switch 19); while it shows, the pool holds a player for the video, and once the
 * screen is gone the pool has released it. A Library tile's video (switch 34) and the detail it opens
 * share the video's player, which the Library's leaving doesn't take from the detail.
 */
package media

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation5.ProfileScreen
import app.player.PlayerManager
import app.profile2.ProfileViewModel
import design.DesignLocals
import design.SnackbarController
import detail.GenerationDetailGraphTest
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.ProfileGraphTest
import detail.SignedInAuth
import di.SingletonComponentImpl
import garvinia.DetailViewModel
import garvinia.GenerationDetailsScreen
import gen.GenerateVideosTest
import gen.GenerationHistoryTest
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Generation videos on the drawn screens and [PlayerManager]'s pool. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationVideoPoolTest {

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
        GenerateVideosTest.RELEASE to GenerateVideosTest.RELEASE_REPLY,
        "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
        GenerationHistoryTest.GENERATIONS to GenerateVideosTest.VIDEO_PAGE.replace(GenerateVideosTest.VIDEO_URL, VIDEO),
    )) { graph, viewModels, signedIn ->
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel).also { viewModels.put("video", it) }
        signedIn.loadSession(graph, viewModel.viewModelScope)
        return@playsThroughThePool { CaldaZaScreen(viewModel) }
    }

    @Test
    fun aLibraryTilesVideoPlaysOnInTheDetailItOpens() {
        val server = LocalGraphQl(mutableMapOf(
            ProfileGraphTest.GENERATIONS to ProfileGraphTest.PAGE.replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"$VIDEO\""),
            "android_GetGenerationUpscaleVariations" to """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}""",
            "android_GeneratedImageQuery_Unauthenticated" to GenerationDetailGraphTest.IMAGE.replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"$VIDEO\""),
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            shadowOf(activity.get().getSystemService(ActivityManager::class.java)).setMemoryInfo(
                ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
            )
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            fun build(id: Int, route: Map<String, String>) = SwitchingProvider<Any?>(graph.module,
                ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(route)), id).get().also { viewModels.put("$id", it as ViewModel) }
            val library = build(34, mapOf("userIdToQuery" to "u-2", "username" to "mia")) as ProfileViewModel
            val detail = build(20, mapOf("generationId" to "gen-1")) as DetailViewModel
            // As the nav host opens a tile's detail: the detail comes in, then the Library leaves.
            var libraryShown by mutableStateOf(true)
            var detailShown by mutableStateOf(false)
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides NavHostController(app),
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null)) {
                    Box {
                        if (libraryShown) ProfileScreen(library)
                        if (detailShown) GenerationDetailsScreen(detail)
                    }
                }
            }
            // The tile plays the video through the pool; the detail takes the same player.
            val player = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); PlayerManager.players[VIDEO] }
            detailShown = true
            awaitMain { detail.generation.value }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            libraryShown = false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            // The Library's leaving doesn't take the video from the detail, which still shows it.
            assertSame(player, PlayerManager.players[VIDEO])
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
