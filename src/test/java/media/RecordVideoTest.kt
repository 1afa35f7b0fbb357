/*
 * The record-video source of the video source sheet (the video picker, view-model switch 46),
 * through its activity-result path: once the explanation is confirmed, the sheet asks the camera
 * (the device) for a video into the app's recording file; the run records into it and answers, as
 * the camera activity's result, that it recorded, and the video upload dialog opens for that file.
 */
package media

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.filter.EntryPoint
import android.net.Uri
import app.navigation2.VideoUpload
import app.video.picker.Custom
import app.video.picker.SourceViewState
import app.video.picker.VideoPickerViewModel
import app.video.picker.VideoSource
import app.video.picker.VideoSourceHandler
import design.DesignLocals
import design.SnackbarController
import di.SingletonComponentImpl
import java.time.Duration
import locals.NavigationLocals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [VideoSourceHandler]'s record source with a camera that records at once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RecordVideoTest {

    private fun runFrames() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Clicks the node showing [text] in any of the app's windows (the sheet's dialog has its own). */
    private fun click(text: String) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val node = windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aVideoTheCameraRecordsOpensTheVideoUploadOfThatFile() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 46).get() as VideoPickerViewModel
        val asked = mutableListOf<Any?>()
        // The device's camera: it records into the file it is given and answers "recorded".
        val camera = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                asked += input
                // The file behind the app's FileProvider URI (cache/recorded_video.mp4).
                java.io.File(app.cacheDir, (input as Uri).lastPathSegment!!).writeBytes(ByteArray(1024))
                dispatchResult(requestCode, true)
            }
        }
        val sourceState = SourceViewState()
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(
                LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner {
                    override val activityResultRegistry = camera
                },
                NavigationLocals.LocalNavController provides navController,
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                NavHost(navController, startDestination = "sources") {
                    composable("sources") { VideoSourceHandler(sourceState, {}, Custom("reference") {}, EntryPoint.CaldaZa, viewModel) }
                    dialog<VideoUpload> {}
                }
            }
        }
        runFrames()

        sourceState.pendingUri.value = VideoSource.RecordVideo
        runFrames()
        click(app.getString(android.R.string.ok))
        runFrames()

        val video = "content://${app.packageName}.fileprovider/cache/recorded_video.mp4"
        assertEquals(video, asked.single().toString())
        assertEquals(VideoUpload(video, "reference"), navController.currentBackStackEntry!!.toRoute<VideoUpload>())
    }
}
