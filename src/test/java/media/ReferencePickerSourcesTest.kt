/*
 * The reference picker the drawn video screen's Image Reference opens (view models from the DI
 * graph: the screen's switch 19, the picker's 36, the upload dialog's 27): its Uploads tab starts
 * with the device's Photo library, camera and Paste tiles; an image picked through Photo library (or a
 * photo the camera wrote to its FileProvider URI, read with java.io opened to Robolectric by the pom)
 * opens the upload dialog for the picker's own result key, is uploaded (GraphQL and the upload slot
 * served on this machine) and comes back as the picker's pick, the start frame the generate request
 * carries. Once the start frame is set, the picker opens again for videos and lists the video uploads.
 * Paste with nothing copied shows the picker's message on its sheet; a copied picture link opens its upload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

import ai.leonardo.leonardo.R
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.StartFrameMode
import app.filter.FenveLiaViewModel
import app.moderation.CloseWithResult
import app.moderation.UploadViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.Upload
import com.sun.net.httpserver.HttpServer
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The video screen's reference picker: its device sources and its reopening for videos. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferencePickerSourcesTest {

    @Test
    fun anImagePickedThroughThePhotoLibraryTileIsUploadedAndSentAsTheStartFrame() = onVideoScreen { build, nav, viewModel, server, find ->
        // The picker's Uploads tab starts with the device's sources.
        find(R.string.control_net_type_image_reference).tap()
        find(R.string.image_source_menu_camera)
        find(R.string.reference_picker_paste)
        find(R.string.reference_picker_photo_library).tap()
        // The device's photo picker answered with the image: the upload dialog opens for it.
        val route = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); nav.currentBackStackEntry?.takeIf { it.destination.route.orEmpty().startsWith(Upload::class.java.name) }?.toRoute<Upload>() }
        assertEquals(Uri.fromFile(picked()).toString(), route.imageUri)
        val upload = build(27, SavedStateHandle(mapOf("imageUri" to route.imageUri, "resultKey" to route.resultKey))) as UploadViewModel
        val closed = awaitMain { runBlocking { withTimeoutOrNull(100) { upload.navigationChannel.receive() } } }
        (closed as CloseWithResult).onEvent(nav)

        val frame = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); viewModel.storeState.value.addedImageGuidances.singleOrNull() }
        assertEquals("img-7" to StartFrameMode, frame.initImageId to frame.selectedGuidance.alriRenType)
        find(R.string.generate_button).tap()
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"start_frame\":[{" in sent && "img-7" in sent)
    }

    @Test
    fun aPhotoTakenThroughTheCameraTileIsUploadedAndSetAsTheStartFrame() = onVideoScreen { build, nav, viewModel, _, find ->
        find(R.string.control_net_type_image_reference).tap()
        find(R.string.image_source_menu_camera).tap()
        // The camera wrote its photo to the app's file: the upload dialog opens for it and uploads it.
        val route = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); nav.currentBackStackEntry?.takeIf { it.destination.route.orEmpty().startsWith(Upload::class.java.name) }?.toRoute<Upload>() }
        assertTrue(route.imageUri, route.imageUri.startsWith("content://"))
        val upload = build(27, SavedStateHandle(mapOf("imageUri" to route.imageUri, "resultKey" to route.resultKey))) as UploadViewModel
        (awaitMain { runBlocking { withTimeoutOrNull(100) { upload.navigationChannel.receive() } } } as CloseWithResult).onEvent(nav)
        val frame = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); viewModel.storeState.value.addedImageGuidances.singleOrNull() }
        assertEquals("img-7", frame.initImageId)
    }

    @Test
    fun onceTheStartFrameIsSetThePickerListsTheVideoUploads() = onVideoScreen { _, _, viewModel, _, find ->
        find(R.string.control_net_type_image_reference).tap()
        find(R.string.reference_picker_tile_image).tap()
        awaitMain { viewModel.storeState.value.addedImageGuidances.singleOrNull() }
        // With the start frame set, Image Reference opens the picker for videos: it lists the video upload.
        find(R.string.control_net_type_image_reference).tap()
        find(R.string.reference_picker_tile_video)
    }

    @Test
    fun pasteWithNothingCopiedShowsThePickersMessageAndACopiedPictureOpensItsUpload() = onVideoScreen { _, nav, _, _, find ->
        find(R.string.control_net_type_image_reference).tap()
        find(R.string.reference_picker_paste).tap()
        find(R.string.image_picker_paste_error)
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/cat.png"))
        find(R.string.reference_picker_paste).tap()
        val route = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); nav.currentBackStackEntry?.takeIf { it.destination.route.orEmpty().startsWith(Upload::class.java.name) }?.toRoute<Upload>() }
        assertEquals("https://cdn.example/cat.png", route.imageUri)
    }

    /** The image the device's photo picker gives. */
    private fun picked() = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")

    /**
     * Draws the video screen for a signed-in user, with the image upload's slot and GraphQL served
     * here and the device's photo picker (and camera) answering with [picked]; runs [check] with a builder of the
     * graph's view models (switch, saved state), the nav controller, the screen's view model, the
     * server and a finder of drawn labels in every window.
     */
    private fun onVideoScreen(check: ((Int, SavedStateHandle) -> Any?, NavHostController, CaldaZaViewModel, LocalGraphQl, (Int) -> SemanticsNode) -> Unit) {
        val slot = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/slot") { it.sendResponseHeaders(204, -1); it.close() }
            start()
        }
        val fields = """{\"Content-Type\":\"image/png\",\"bucket\":\"b\",\"X-Amz-Algorithm\":\"a\",\"X-Amz-Credential\":\"c\",\"X-Amz-Date\":\"d\",\"X-Amz-Security-Token\":\"t\",\"key\":\"k\",\"Policy\":\"p\",\"X-Amz-Signature\":\"s\",\"x-amz-meta-upload_type\":\"INIT\"}"""
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to VideoFramesTest.RELEASE_REPLY,
            GenerateVideosTest.GENERATE to GenerateVideosTest.GENERATE_REPLY, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetUserUploadsQuery" to """{"data":{"init_images":[{"id":"u-1","url":"https://cdn.example/u-1.png","createdAt":"2026-12-01T10:00:00"}]}}""",
            "android_GetUploadedVideosQuery" to """{"data":{"uploaded_media":[{"createdAt":"2026-12-01T10:00:00","duration":4.0,"id":"v-1","status":"COMPLETE","thumbnailUrl":"https://cdn.example/v-1.jpg","url":"https://cdn.example/v-1.mp4"}]}}""",
            "android_UploadImageMutation" to """{"data":{"uploadImage":{"uploadId":"up-1","url":"http://127.0.0.1:${slot.address.port}/slot","fields":"$fields"}}}""",
            "android_GetInitImageModerationQuery" to """{"data":{"init_image_moderation":[{"akUUID":"up-1","initImageId":"img-7","checkStatus":"accepted"}]}}""",
            "android_GetInitImageSource" to """{"data":{"init_images_by_pk":{"id":"img-7","url":"https://cdn.example/img-7.png"}}}"""))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            picked().outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val graph = SingletonComponentImpl(app)
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel).also { viewModels.put("video", it) }
            signedIn.loadSession(graph, viewModel.viewModelScope)
            // The reference picker's view model, where hiltViewModel() finds it.
            viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FenveLiaViewModel::class.java.canonicalName,
                SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel)
            awaitMain { viewModel.storeState.value.selectedPreset }
            val nav = NavHostController(app)
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            val device = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    // The camera writes its photo to the URI it is given (the provider's cache path); the photo picker answers with [picked].
                    if (input is Uri) picked().copyTo(File(app.cacheDir, input.lastPathSegment!!), overwrite = true)
                    dispatchResult(requestCode, if (input is Uri) true else Uri.fromFile(picked()))
                }
            }
            val owner = object : ViewModelStoreOwner { override val viewModelStore = viewModels }
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, NavigationLocals.LocalNavController provides nav,
                    LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = device },
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    CaldaZaScreen(viewModel)
                }
            }
            // The sheet is a window of its own: a label is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            val build = { switch: Int, handle: SavedStateHandle ->
                SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, handle), switch).get().also { viewModels.put("$switch", it as androidx.lifecycle.ViewModel) }
            }
            check(build, nav, viewModel, server) { label ->
                awaitMain {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    val all = windows.flatMap { roots(it) }
                    all.forEach { (it as Owner).measureAndLayout(true) }
                    all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                        n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == app.getString(label) } == true ||
                            n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(app.getString(label)) == true
                    }
                }
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
            viewModels.clear()
            signedIn.close()
            server.close()
            slot.stop(0)
        }
    }

    /** Taps the clickable node that holds this one. */
    private fun SemanticsNode.tap() {
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
