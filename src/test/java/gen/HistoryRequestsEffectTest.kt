/*
 * The image screen's history actions carried out, as the drawn screen (GenerateScreen over the
 * view model of the ImageGen route, view-model switch 45) does through its requests effect for a
 * signed-in user: the visibility change reaches the GraphQL server, the download is saved to the
 * gallery and the share opens the share sheet with the image.
 */
package gen

import ai.leonardo.LeonardoApplication
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.ShareClicked
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.File
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Visibility, download and share of a history item, carried out by the drawn image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HistoryRequestsEffectTest {

    @Test
    fun visibilityDownloadAndShareAreCarriedOut() {
        val application = RuntimeEnvironment.getApplication()
        val bytes = byteArrayOf(1, 2, 3, 4)
        val imageUrl = Uri.fromFile(File(application.filesDir, "history-1.png").apply { writeBytes(bytes) }).toString()
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            GenerationHistoryTest.GENERATIONS to GenerationHistoryTest.PAGE.replace(GenerationHistoryTest.IMAGE_URL, imageUrl),
            "android_UpdateGeneratedImagesPublic" to """{"data":{"updateGeneratedImagesPublic":{"affectedRows":1}}}""",
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        try {
            val graph = SingletonComponentImpl(application)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            awaitMain { viewModel.getInputState().fetchedGenerationsMap.takeIf { it.isNotEmpty() } }
            // The screen reaches the graph through the application, as in the app; here it is this test's graph.
            val app = object : LeonardoApplication() { override fun generatedComponent(): Any = graph }
            val started = activity.setup().get()
            val context = object : ContextWrapper(started) { override fun getApplicationContext(): Context = app }
            started.setContent {
                CompositionLocalProvider(
                    LocalContext provides context,
                    NavigationLocals.LocalNavController provides NavHostController(started),
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null),
                ) { GenerateScreen(viewModel) }
            }

            // The screen hands its events to viewModel::onEvent as GenerateUiEvent.
            val send: (GenerateUiEvent) -> Unit = viewModel::onEvent
            send(OnCommonUiEvent(OnGenerationGroupUpdateVisibility(setOf("image-1"))))
            val update = awaitMain { server.sent("android_UpdateGeneratedImagesPublic").singleOrNull() }
            assertTrue(update.contains("\"public\":true") && update.contains("image-1"))

            send(OnCommonUiEvent(DownloadClicked(imageUrl, false)))
            val saved = awaitMain { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { "history-1" in it } }
            assertArrayEquals(bytes, File(saved).readBytes())

            send(OnCommonUiEvent(ShareClicked(imageUrl)))
            val chooser = awaitMain { shadowOf(started).nextStartedActivity }
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertArrayEquals(bytes, application.contentResolver.openInputStream(shared)!!.readBytes())
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
