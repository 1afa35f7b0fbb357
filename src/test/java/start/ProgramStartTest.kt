/*
 * Starts the program under Robolectric as the launcher does: the manifest's Application
 * (LeonardoApplication with its DI graph and sign-in library) and MainActivity, whose root UI draws
 * the navigation host and the first screen, Home, which loads its feed from the GraphQL server.
 * The splash screen has let frames draw, the resumed activity has told its view model the app is
 * in the foreground (as has the process lifecycle, which the manifest's start-up provider starts),
 * and a link arriving as a new intent asks the signed-out user to sign in before its blueprint.
 */
package start

import ai.leonardo.LeonardoApplication
import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.di.Content
import app.lifecycle.StopAwareState
import app.navigation2.BottomNavTab
import com.braze.Braze
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start. One test only: the sign-in library (Amplify) is configured once per process,
 * as on a device. The Application is made lazily, after the test's key store and server are set.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    /**
     * Runs the main looper for [millis] of frames, drawing [window] after each step as a device's
     * frames do (Robolectric draws nothing by itself, and the compose root lays out changed screens
     * when it draws).
     */
    private fun runFrames(millis: Long, window: View) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        Thread.sleep(20)
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Each semantics property's name with its value, through the whole tree. */
    private fun properties(node: SemanticsNode): List<Pair<String, Any?>> =
        node.config.map { it.key.name to it.value } + node.children.flatMap { properties(it) }

    @Test
    fun startsSignedOutAndShowsHomeWithItsFeed() {
        // Frames follow the clock, so that the screens' endless animations don't hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes += error }
        InMemoryKeyStore.install()
        // Braze (served) keeps what it would send on this machine.
        Braze.enableMockNetworkRequestsAndDropEventsMode()

        // The GraphQL server on this machine: the public feed is one page of one generation; nothing
        // else is served.
        val operations = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            operations += Regex("\"operationName\":\"([^\"]+)\"").find(body)?.groupValues?.get(1).orEmpty()
            val reply = if ("android_FeaturedCreationsQuery_Unauthenticated" in body) FEED_PAGE.replace("PORT", "${server.address.port}")
            else """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        System.setProperty("app.graphql.url", "http://127.0.0.1:${server.address.port}/graphql")
        try {
            val app = RuntimeEnvironment.getApplication() as LeonardoApplication
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

            // As on a device, the process starts the manifest's start-up provider, which runs the libraries'
            // initializers (Robolectric installs no providers): the process lifecycle, which the app observes.
            val startup = app.packageManager.resolveContentProvider("${app.packageName}.androidx-startup", PackageManager.GET_META_DATA)!!
            Robolectric.buildContentProvider(InitializationProvider::class.java).create(startup)

            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            runFrames(3000, activity.window.decorView)
            // The process lifecycle runs: its observers (pending-work polling, the session, in-app
            // notifications) saw the app come to the foreground.
            assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
            // The in-app notifications and the session act on the start they collect, which the
            // ON_RESUME right after it must not replace.
            assertEquals(Lifecycle.Event.ON_START, (app.appLifecycleManager.get() as StopAwareState).stateValue.value)

            // The sign-in library finds no one signed in; the root UI shows Home with its feed.
            assertEquals(false, (activity.viewModel.uiStateStore.value() as Content).isSignedIn)
            assertTrue("android_FeaturedCreationsQuery_Unauthenticated" in operations)
            val shown = properties(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            assertTrue(("SentryTag" to "AppNavHost") in shown)
            assertFalse(shown.any { it.first == "ProgressBarRangeInfo" })
            val texts = shown.filter { it.first == "Text" }.flatMap { it.second as List<*> }.map { it.toString() }
            // The feed's header (its title and the selected filter, the first one), then the bottom
            // bar's tabs, the first one (Home) selected.
            val header = listOf(R.string.home_generations_title, R.string.home_generations_filter_trending)
            assertEquals((header + BottomNavTab.values().map { it.iconTextId }).map(app::getString), texts)
            assertEquals(listOf(true, false, false, false, false), shown.filter { it.first == "Selected" }.map { it.second })
            // The splash screen no longer holds back frames (a pre-draw pass isn't cancelled).
            assertFalse(activity.window.decorView.viewTreeObserver.dispatchOnPreDraw())
            // The root UI's resumed-state effect told the view model: the app counts as in the foreground.
            assertFalse(activity.viewModel.googleOoapPurchaseCoordinator.isInBackground)

            // A link arriving while the app runs, to a blueprint, asks the signed-out user to sign in first.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/blueprints/bp-42")))
            runFrames(1500, activity.window.decorView)
            val linked = properties(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            val linkedTexts = linked.filter { it.first == "Text" }.flatMap { it.second as List<*> }.map { it.toString() }
            assertTrue(app.getString(R.string.login_subtitle) in linkedTexts)
            assertEquals(emptyList<Throwable>(), crashes)
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }

    private companion object {
        /** A public generation as the feed query's fragments select it (signed out: no context images or presets). */
        const val FEED_PAGE = """{"data":{"images":[{"__typename":"generated_images","generation":{"__typename":"generations",
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000000+00:00",
            "guidanceScale":7,"highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-1",
            "imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,"negativePrompt":"",
            "nsfw":false,"presetStyle":null,"prompt":"A lighthouse at dusk","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,
            "promptMagicVersion":null,"public":true,"photoReal":false,"photoRealStrength":null,
            "photoRealVersion":null,"imageToImage":false,"imagePromptStrength":null,"motionModel":null,
            "elements":[],"custom_model":null,"generation_controlnets":[],"outputType":null,
            "motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[]},"user":{"id":"user-1","username":"painter"},
            "variations":[],"id":"image-1","url":"http://127.0.0.1:PORT/image-1.jpg",
            "cursor":"2026-12-01T10:00:00.000000+00:00","nsfw":false,"public":true,"motionMP4URL":null,
            "motionGIFURL":null,"likeCount":0,"trendingScore":0,"generated_image_moderation":null}]}}"""
    }
}
