/*
 * The device sources of the image source sheet, through their activity-result path: the sheet asks
 * the camera (the device) for a photo into the app's camera file; the run answers, as the camera
 * activity's result, that the photo was saved, and the upload dialog opens for that file. An image
 * chosen in the device's photo picker opens its upload; backing out of the picker opens nothing.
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
import app.imagesource.Custom
import app.imagesource.ImageSource
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.PickerState
import app.imagesource.imageSourceScreen
import app.navigation2.Upload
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

/** [imageSourceScreen]'s device sources with a device that answers at once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CameraCaptureTest {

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

    /**
     * Shows the image source sheet, picks [source] and confirms the explanation; the device's
     * activity (camera or gallery) answers each request with [answer] of it. Gives the requests and
     * the nav controller.
     */
    private fun pick(source: ImageSource, answer: (Any?) -> Any?): Pair<List<Any?>, NavHostController> {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 26).get() as ImageSourcePickerViewModel
        val asked = mutableListOf<Any?>()
        val device = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                asked += input
                dispatchResult(requestCode, answer(input))
            }
        }
        val pickerState = PickerState()
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(
                LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner {
                    override val activityResultRegistry = device
                },
                NavigationLocals.LocalNavController provides navController,
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                NavHost(navController, startDestination = "sources") {
                    composable("sources") { imageSourceScreen(pickerState, {}, Custom("reference") {}, EntryPoint.ImageGen, viewModel) }
                    dialog<Upload> {}
                }
            }
        }
        runFrames()

        pickerState.selectedImage.value = source
        runFrames()
        click(app.getString(ai.leonardo.leonardo.R.string.image_source_dialog_confirm))
        runFrames()
        return asked to navController
    }

    @Test
    fun aPhotoTheCameraHandsBackOpensTheUploadOfThatFile() {
        // The device's camera: it takes the photo into the file it is given and answers "saved".
        val (asked, navController) = pick(ImageSource.Camera) { true }

        val photo = "content://${RuntimeEnvironment.getApplication().packageName}.fileprovider/cache/camera.jpg"
        assertEquals(photo, asked.single().toString())
        assertEquals(Upload(photo, "reference"), navController.currentBackStackEntry!!.toRoute<Upload>())
    }

    @Test
    fun anImageChosenInTheGalleryOpensItsUpload() {
        val chosen = "content://media/picker/0/com.android.providers.media.photopicker/media/42"
        val (_, navController) = pick(ImageSource.DeviceLibrary) { android.net.Uri.parse(chosen) }

        assertEquals(Upload(chosen, "reference"), navController.currentBackStackEntry!!.toRoute<Upload>())
    }

    @Test
    fun backingOutOfTheGalleryOpensNothing() {
        // The device's photo picker, closed without a choice: it answers no image.
        val (asked, navController) = pick(ImageSource.DeviceLibrary) { null }

        assertEquals(1, asked.size)
        assertEquals("sources", navController.currentDestination!!.route)
    }
}
