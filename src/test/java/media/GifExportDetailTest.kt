/*
 * The detail screen's GIF export of a video generation, drawn over the view model the DI graph
 * builds for the detail route: with GIF chosen in the video's format menu, Download converts the
 * video into a GIF and saves that to the gallery.
 */
@file:OptIn(InternalComposeUiApi::class)
package media

import ai.leonardo.leonardo.R
import android.app.ActivityManager
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.GenerationDetailGraphTest
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import garvinia.DetailViewModel
import garvinia.GenerationDetailsScreen
import java.io.File
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import locals.NavigationLocals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.util.DataSource

/** The detail screen's Video/GIF format menu and Download, through the graph's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GifExportDetailTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = LocalGraphQl()
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)

    @After
    fun stop() {
        // Leaving the screen hands the video's player back, so no later test finds it in the pool.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Taps the clickable node labelled with the string [label], once the screen or its menu shows it. */
    private fun tap(label: Int) {
        val button = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).mapNotNull { composeRoot(it) }
            roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .lastOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == application.getString(label) } }
                ?.let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun downloadWithGifChosenSavesTheVideoAsAGif() {
        // The generation's video, served from this machine; the export downloads it into the cache
        // and reads it there through the file provider (whose roots are kept per process).
        val video = File(application.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        server.answers["android_GetGenerationUpscaleVariations"] = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}"""
        server.answers["android_GeneratedImageQuery_Unauthenticated"] =
            GenerationDetailGraphTest.IMAGE.replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"${Uri.fromFile(video)}\"")
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val cached = FileProvider.getUriForFile(application, application.packageName + ".fileprovider", File(application.cacheDir, "clip.mp4"))
        // A half-second 40x20 video, with a frame at every 15th of a second.
        val source = DataSource.toDataSource(application, cached)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "20")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "500")
        for (i in 0 until 8) {
            val frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(if (i % 2 == 0) Color.RED else Color.BLUE) }
            ShadowMediaMetadataRetriever.addFrame(source, (i * 1_000_000.0 / 15).toLong(), frame)
        }
        // As Compose's test rule does, endless animations wait instead of asking for frames.
        WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        val graph = SingletonComponentImpl(application)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to "gen-1")))
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 20).get() as DetailViewModel
        viewModels.put("gen-1", viewModel)
        val activity = controller.setup().get()
        // A device's memory, half of it free (Robolectric reports none), which the video pool the video plays through grades.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
        )
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides NavHostController(application)) { GenerationDetailsScreen(viewModel) }
        }

        tap(R.string.generation_details_media_type_video)
        tap(R.string.generation_details_media_type_gif)
        tap(R.string.accessibility_download)

        val saved = awaitMain { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { it.endsWith("image-1.gif") } }
        val bytes = File(saved).readBytes()
        assertEquals("GIF89a", bytes.copyOfRange(0, 6).decodeToString())
        // The 40x20 video is not enlarged: its GIF is 40 wide.
        assertEquals(40, (bytes[6].toInt() and 0xff) or ((bytes[7].toInt() and 0xff) shl 8))
    }
}
