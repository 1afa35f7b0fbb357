/*
 * Checks the generation detail screen's media buttons, drawn over the view model the DI graph
 * builds for the detail route (view-model switch 20): Download saves the image shown (a video's
 * mp4) to the gallery, Share offers it to other apps through the file provider, and the copy
 * buttons put its prompt and its address on the clipboard; when the generation can't be loaded,
 * Retry loads it.
 * The private-mode switch and Delete (once confirmed) reach the server, and a delete closes it;
 * a delete the server refuses leaves the screen open on the generation.
 */
@file:OptIn(InternalComposeUiApi::class)
package detail

import ai.leonardo.leonardo.R
import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.core.content.FileProvider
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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import garvinia.DetailViewModel
import garvinia.GenerationDetailsScreen
import java.io.File
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import locals.NavigationLocals
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection

/** The detail screen's Download, Share and copy buttons, through the graph's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationDetailActionsTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth
    private val viewModels = ViewModelStore()
    private val application = RuntimeEnvironment.getApplication()
    private val bytes = byteArrayOf(1, 2, 3, 4)
    private lateinit var imageUrl: String
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)
    private lateinit var activity: ComponentActivity
    private var closed = false

    @Before
    fun start() {
        server = LocalGraphQl()
        signedIn = SignedInAuth()
        // The image the generation shows, served from this machine.
        val image = File(application.filesDir, "image-1.png").apply { writeBytes(bytes) }
        imageUrl = Uri.fromFile(image).toString()
        server.answers["android_GetGenerationUpscaleVariations"] = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}"""
        server.answers["android_GeneratedImageQuery_Unauthenticated"] = GenerationDetailGraphTest.IMAGE.replace("https://images.example/image-1.jpg", imageUrl)
        // As Compose's test rule does, endless animations (the progress indicator) wait instead of
        // asking for frame after frame, which would keep the main looper from ever idling.
        val noEndlessAnimations = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(noEndlessAnimations)
        })
        activity = controller.setup().get()
        // A device's memory, half of it free (Robolectric reports none), which the video pool a
        // video plays through grades.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
        )
        val viewModel = open("gen-1")
        awaitMain { viewModel.generation.value }
    }

    /** Shows the detail screen of [generationId] over the graph's view model for it. */
    private fun open(generationId: String): DetailViewModel {
        val graph = SingletonComponentImpl(application)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to generationId)))
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 20).get() as DetailViewModel
        viewModels.put(generationId, viewModel)
        // The screen reads the nav host's controller, which only a delete uses (to close the screen).
        val navController = object : NavHostController(application) {
            override fun popBackStack(): Boolean = true.also { closed = true }
        }
        activity.setContent {
            CompositionLocalProvider(NavigationLocals.LocalNavController provides navController) { GenerationDetailsScreen(viewModel) }
        }
        return viewModel
    }

    @After
    fun stop() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        // The screen's activity (and a video's player) ends before the next test draws.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The clickable node labelled [text], when the screen or a dialog over it shows it. */
    private fun button(text: String): SemanticsNode? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).mapNotNull { composeRoot(it) }
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
            ?.let { label -> generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config } }
    }

    /** Taps the button labelled with the string [label], once the screen shows it. */
    private fun tap(label: Int) {
        val button = awaitMain { button(application.getString(label)) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun retryAfterAFailedLoadShowsTheGeneration() {
        val page = server.reply
        var failing = true
        server.reply = { operation, body -> if (failing && "gen-2" in body) null else page(operation, body) }
        val viewModel = open("gen-2")
        // The screen offers Retry only once the load has failed.
        val retry = awaitMain { button(application.getString(R.string.general_retry)) }
        failing = false
        retry.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(imageUrl), awaitMain { viewModel.generation.value }.images.map { it.url })
    }

    @Test
    fun downloadSavesTheImageToTheGallery() {
        tap(R.string.accessibility_download)

        val saved = awaitMain { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { it.endsWith("image-1.png") } }
        assertArrayEquals(bytes, File(saved).readBytes())
    }

    @Test
    fun shareOffersTheImageThroughTheFileProvider() {
        // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        tap(R.string.accessibility_share)

        val chooser = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(bytes, application.contentResolver.openInputStream(shared)!!.readBytes())
        // The share sheet calls back with the app picked, so the completed share is reported.
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java))
    }

    @Test
    fun aVideosDownloadAndShareTakeItsMp4() {
        val video = byteArrayOf(5, 6, 7)
        val videoUrl = Uri.fromFile(File(application.filesDir, "video-1.mp4").apply { writeBytes(video) }).toString()
        server.answers["android_GeneratedImageQuery_Unauthenticated"] = server.answers["android_GeneratedImageQuery_Unauthenticated"]!!
            .replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"$videoUrl\"")
        val viewModel = open("gen-3")
        awaitMain { viewModel.generation.value }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

        // The format menu shows "Video" (not GIF): Download saves the mp4 to the Movies folder.
        tap(R.string.accessibility_download)
        val saved = awaitMain { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { it.endsWith("video-1.mp4") } }
        assertTrue(saved, "/Movies/" in saved)
        assertArrayEquals(video, File(saved).readBytes())
        // Share offers the mp4.
        tap(R.string.accessibility_share)
        val chooser = awaitMain { shadowOf(activity).nextStartedActivity }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(video, application.contentResolver.openInputStream(shared)!!.readBytes())
    }

    @Test
    fun copyPutsThePromptAndTheLinkOnTheClipboard() {
        val clipboard = application.getSystemService(ClipboardManager::class.java)!!

        tap(R.string.generation_details_copy_prompt)
        assertEquals("A lighthouse at dusk", awaitMain { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
        tap(R.string.generation_details_copy_link)
        assertEquals(imageUrl, awaitMain { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it != "A lighthouse at dusk" } })
    }

    @Test
    fun thePrivateModeSwitchMakesTheGenerationPrivate() {
        server.answers["android_UpdateGeneratedImagesPublic"] = """{"data":{"updateGeneratedImagesPublic":{"affectedRows":1}}}"""
        tap(R.string.general_settings_private_mode_title)

        assertTrue(awaitMain { server.sent("android_UpdateGeneratedImagesPublic").singleOrNull() }.contains("\"public\":false"))
    }

    @Test
    fun deleteAsksThenDeletesTheGenerationAndClosesTheScreen() {
        server.answers["android_DeleteGeneration"] = """{"data":{"delete_generations_by_pk":{"id":"gen-1"}}}"""
        tap(R.string.general_delete)
        tap(R.string.delete_confirm)

        awaitMain { closed.takeIf { it } }
        assertTrue(server.sent("android_DeleteGeneration").single().contains("\"id\":\"gen-1\""))
    }

    @Test
    fun aDeleteTheServerRefusesLeavesTheScreenOpen() {
        server.answers["android_DeleteGeneration"] = """{"errors":[{"message":"not allowed"}]}"""
        tap(R.string.general_delete)
        tap(R.string.delete_confirm)

        awaitMain { server.sent("android_DeleteGeneration").singleOrNull() }
        // The answer is handled on the main looper, given time here.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(closed)
        assertNotNull(button(application.getString(R.string.general_delete)))
    }
}
