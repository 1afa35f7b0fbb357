/*
 * Checks the home feed's featured tiles and update banner over the home view model the DI graph
 * builds (view-model switch 24), from the remote flags "home-featured-tiles" and "update-banner":
 * set, the signed-in user's tiles and a banner for a newer version reach the screen's state; unset, or
 * naming the app's own version, nothing does; a dismissed banner stays gone for a new home view model.
 */
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.home.ui.HomeScreenUiState
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.remoteconfig.ClientInitializer
import app.user.AuthStateRepository
import com.launchdarkly.sdk.LDValue
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The home view model's featured items and update banner, as its flags set them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeFeaturedTest {

    private val server = LocalGraphQl().apply { answers[FEED] = """{"data":{"images":[]}}""" }
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()
    private val flags = runBlocking { ClientInitializer(RuntimeEnvironment.getApplication()).getClient() }
    private lateinit var home: HomeViewModel

    @After
    fun stop() {
        flags.setFlagValue(TILES, null)
        flags.setFlagValue(BANNER, null)
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /** The graph's home view model's state for a signed-in user, once its first page is in and [until] holds. */
    private fun loadedHome(
        graph: SingletonComponentImpl = SingletonComponentImpl(RuntimeEnvironment.getApplication()),
        until: (HomeScreenUiState.Loaded) -> Boolean = { true },
    ): HomeScreenUiState.Loaded {
        // What the app's start does (AuthSessionObserver): the auth state is read from the session.
        runBlocking { (graph.module.authProviders.get() as AuthStateRepository).refreshAuthState() }
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 24).get() as HomeViewModel
        viewModels.put("home", viewModel)
        home = viewModel
        return awaitMain { (viewModel.uiState.value as? HomeScreenUiState.Loaded)?.takeIf(until) }
    }

    @Test
    fun flaggedTilesAndANewerVersionShow() {
        flags.setFlagValue(TILES, LDValue.parse(TILES_JSON))
        flags.setFlagValue(BANNER, LDValue.parse("""{"title":"Update","message":"New looks","newVersion":"99.0"}"""))
        val state = loadedHome { it.featuredItems.isNotEmpty() && it.updateBanner != null }
        assertEquals(listOf("in-1"), state.featuredItems.map { it.id })
        assertEquals(HomeScreenUiState.UpdateBannerUiState("Update", "New looks"), state.updateBanner)
    }

    @Test
    fun noTilesOrBannerWithoutTheFlagsOrForTheAppsOwnVersion() {
        flags.setFlagValue(BANNER, LDValue.parse("""{"title":"Update","message":"New looks","newVersion":"2.0.57"}"""))
        loadedHome()
        settle() // the flags' collectors
        val state = home.uiState.value as HomeScreenUiState.Loaded
        assertTrue(state.featuredItems.isEmpty())
        assertNull(state.updateBanner)
    }

    @Test
    fun aDismissedBannerStaysGoneForANewHome() {
        flags.setFlagValue(BANNER, LDValue.parse("""{"title":"Update","message":"New looks","newVersion":"99.0"}"""))
        // One graph: the app's preferences store is one per process (a second on its file throws).
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        loadedHome(graph) { it.updateBanner != null }
        home.onEvent(HomeUiEvent.DismissUpdateBanner)
        settle() // the dismissed version's write
        loadedHome(graph) // the home screen built anew
        settle() // the banner's collector (flag and dismissed version)
        assertNull((home.uiState.value as HomeScreenUiState.Loaded).updateBanner)
    }

    /** Runs the main looper for a second, so work handed between it and the IO threads finishes. */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private companion object {
        const val FEED = "android_FeaturedCreationsQuery_Unauthenticated"
        const val TILES = "home-featured-tiles"
        const val BANNER = "update-banner"
        const val TILES_JSON = """{"loggedInFeatures":[{"id":"in-1","imageHasBorder":false,"title":"In",
            "subtitle":"Signed in","analyticsKey":"in"}],"loggedOutFeatures":[{"id":"out-1","imageHasBorder":false,
            "title":"Out","subtitle":"Signed out","analyticsKey":"out"}]}"""
    }
}
