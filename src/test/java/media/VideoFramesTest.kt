/*
 * Adding a frame or a reference video on the video screen (view model from the DI graph's switch 19):
 * the model's schema offers a start frame and a video reference; the image (video) chosen in the
 * screen's picker opens the (video) upload dialog, and the uploaded media the dialog returns becomes a
 * start-frame (video-reference) guidance of the store, which the generate request carries, with the
 * media's id, under the schema's start_frame (video_reference_base) key. On the drawn screen, the
 * prompt bar's reference controls reach both: Add video opens the device's picker and the upload
 * dialog, and the image-reference button the reference picker, whose recent upload becomes the start
 * frame; both show as the prompt bar's references and go with the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

import ai.leonardo.leonardo.R
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaScreen
import app.filter.FenveLiaViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import locals.WindowLocals
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.caldaza.ImageGuidanceSelection
import app.caldaza.OnCommonUiEvent
import app.caldaza.VideoGuidanceSelection
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.StartFrameMode
import app.domain.models.VideoReference
import app.generation3.OnPromptChanged
import app.model3.SelectedGuidanceMedia
import app.moderation.CloseWithResult
import app.moderation.CloseWithResultAction
import app.navigation2.Upload
import app.navigation2.VideoUpload
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import imagepicker.ImagePickerEffect
import imagepicker.ImagePickerResultHandler
import imagepicker.rememberImagePickerState
import java.time.Duration
import locals.NavigationLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import videopicker.VideoPickerEffect
import videopicker.VideoPickerResultHandler
import videopicker.rememberVideoPickerState

/** A picked image (video), once uploaded, becomes the start frame (video reference) of the store and of the generate request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoFramesTest {

    /**
     * The image picker's result goes to the Upload dialog, the dialog's uploaded media becomes a
     * start-frame guidance, and only then is Generate sent.
     */
    @Test
    fun aPickedImageIsSentAsTheModelsStartFrame() {
        val picked = "content://media/picker/0/photo/7"
        // The id and url here are what the store and the sent request must carry afterwards.
        val uploaded = SelectedGuidanceMedia("https://cdn.example/img-7.png", "img-7", true)
        // Every Upload route the dialog is opened with is collected, so the test can check that it
        // opened exactly once and with what.
        val opened = mutableListOf<Upload>()
        // The dialog never shows a UI: on its first composition it records its route and closes at
        // once with the uploaded media, as a finished upload would.
        val sent = pickAndGenerate(picked, { viewModel ->
            val imagePicker = rememberImagePickerState()
            // This result key links the picker's result to the upload dialog; the same key must
            // appear in the expected Upload route below.
            ImagePickerEffect(imagePicker, {}, ImagePickerResultHandler("video_gen_picked_image_result_key") {
                viewModel.onEvent(ImageGuidanceSelection(it))
            }, null)
            // The picker is launched once, on first composition; the test registry answers that
            // launch at once with the picked URI.
            LaunchedEffect(Unit) { imagePicker.launch() }
        }, { navController ->
            dialog<Upload> { entry ->
                LaunchedEffect(Unit) { opened += entry.toRoute<Upload>(); CloseWithResult(uploaded).onEvent(navController) }
            }
        }) { viewModel ->
            val added = viewModel.storeState.value.addedImageGuidances.firstOrNull() ?: return@pickAndGenerate false
            // The guidance must be of StartFrameMode and carry the uploaded id and url; returning
            // false before this point keeps pickAndGenerate waiting.
            assertEquals(Triple(StartFrameMode, "img-7", uploaded.url), Triple(added.selectedGuidance.alriRenType, added.initImageId, added.uploadedImageURL))
            true
        }
        // A single entry shows the dialog opened once, with the picked URI and the image result
        // key.
        assertEquals(listOf(Upload(picked, "video_gen_picked_image_result_key")), opened)
        // JUnit's assertTrue takes the message first, so on failure the whole sent body is
        // printed; the body must hold the schema's start_frame key with an image entry and the
        // uploaded id.
        assertTrue(sent, "\"start_frame\":[{\"image\":" in sent && "img-7" in sent)
    }

    /**
     * The video path mirrors the image test: the VideoUpload dialog, CloseWithResultAction and the
     * video guidance list replace their image counterparts.
     */
    @Test
    fun aPickedVideoIsSentAsTheModelsVideoReference() {
        val picked = "content://media/picker/0/video/9"
        val uploaded = SelectedGuidanceMedia("https://cdn.example/vid-9.mp4", "vid-9", true)
        val opened = mutableListOf<VideoUpload>()
        val sent = pickAndGenerate(picked, { viewModel ->
            val videoPicker = rememberVideoPickerState()
            // The video result key ties this handler to the VideoUpload route checked below.
            VideoPickerEffect(videoPicker, {}, VideoPickerResultHandler("video_gen_picked_video_result_key") {
                viewModel.onEvent(VideoGuidanceSelection(it))
            }, null)
            LaunchedEffect(Unit) { videoPicker.launch() }
        }, { navController ->
            dialog<VideoUpload> { entry ->
                LaunchedEffect(Unit) { opened += entry.toRoute<VideoUpload>(); CloseWithResultAction(uploaded).onEvent(navController) }
            }
        }) { viewModel ->
            val added = viewModel.storeState.value.addedVideoGuidances.firstOrNull() ?: return@pickAndGenerate false
            // A video guidance must be a VideoReference and carry the uploaded video's id and url.
            assertEquals(Triple(VideoReference, "vid-9", uploaded.url), Triple(added.selectedGuidance.alriRenType, added.initVideoId, added.uploadedVideoURL))
            true
        }
        assertEquals(listOf(VideoUpload(picked, "video_gen_picked_video_result_key")), opened)
        // The request must put the video under video_reference_base, with the uploaded id.
        assertTrue(sent, "\"video_reference_base\":[{" in sent && "vid-9" in sent)
    }

    /**
     * The same two guidances are reached through the real screen, by tapping the prompt bar's
     * controls and the reference picker instead of driving the view model.
     */
    @Test
    fun theDrawnScreensReferenceControlsAddAStartFrameAndAReferenceVideo() {
        // Besides release and generate, the server answers the user details query for the
        // signed-in session and an uploads query whose single upload, u-1, is what the reference
        // picker lists.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GenerateVideosTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetUserUploadsQuery" to """{"data":{"init_images":[{"id":"u-1","url":"https://cdn.example/u-1.png","createdAt":"2026-12-01T10:00:00"}]}}"""))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Stored under a key in the test's ViewModelStore so that clear() in the finally block
            // clears it.
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel).also { viewModels.put("video", it) }
            // The session is loaded in the view model's scope before the screen is drawn.
            signedIn.loadSession(graph, viewModel.viewModelScope)
            // The reference picker's view model, where hiltViewModel() finds it.
            viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FenveLiaViewModel::class.java.canonicalName,
                SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel)
            // Waits until the view model has chosen a preset at load, so taps land on a ready
            // screen.
            awaitMain { viewModel.storeState.value.selectedPreset }
            // A NavHostController built by hand, not remembered in composition, so the test can
            // read its back stack and send close events to it.
            val nav = NavHostController(app)
            // The controller gets its own store for back stack entry view models, kept apart from
            // the screen's store.
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            // Both navigators must be added before the graph is set, because the app graph holds
            // composable and dialog destinations.
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // The device's photo picker answers with a video.
            val device = object : ActivityResultRegistry() {
                // Any launch, whatever its contract, is answered at once with the same video URI
                // through the registry's callback.
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, Uri.parse("content://media/picker/0/video/9"))
                }
            }
            // The screen's LocalViewModelStoreOwner, so view model lookups in composition find the
            // two models put in this store.
            val owner = object : ViewModelStoreOwner { override val viewModelStore = viewModels }
            // With the choreographer paused and frames 16 ms apart, frames advance only while the
            // looper is idled, so running animations cannot keep it busy forever.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            // The locals the screen reads: view model owner, nav controller, the answering
            // registry, a zero-sized window class and a snackbar controller.
            activity.setup().get().setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, NavigationLocals.LocalNavController provides nav,
                    LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = device },
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    CaldaZaScreen(viewModel)
                }
            }
            // The sheet is a window of its own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            // WindowManagerGlobal's private mViews holds the root view of every open window,
            // sheets and dialogs included; it is read by reflection.
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            // Walks a view tree and collects every Compose root in it, since a window may hold
            // several.
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            // Flattens a semantics tree depth-first, the node itself first.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // A tap finds the node showing the label's string as text or content description in
            // any window, then climbs its parents to the first clickable one and runs its click
            // action.
            fun tap(label: Int) = awaitMain {
                // Each attempt first runs 50 ms of main-looper work, so the previous tap's effects
                // can land.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val all = windows.flatMap { roots(it) }
                // Forces pending measure and layout, so the semantics trees read next match the
                // current state.
                all.forEach { (it as Owner).measureAndLayout(true) }
                // Yielding null when no node matches lets awaitMain try again; an ancestor chain
                // with no click action makes first() throw.
                all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                    n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == app.getString(label) } == true ||
                        n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(app.getString(label)) == true
                }
            }.let { found -> generateSequence(found) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // Add video: the device's pick goes to the upload dialog, which closes with the uploaded video.
            tap(R.string.media_type_picker_add_video)
            // A type-safe route string starts with the route class's name, which picks out the
            // VideoUpload entry; toRoute decodes its arguments back into the object.
            val upload = awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); nav.currentBackStackEntry?.takeIf { it.destination.route.orEmpty().startsWith(VideoUpload::class.java.name) }?.toRoute<VideoUpload>() }
            // The dialog must receive the device's URI and the video result key.
            assertEquals(VideoUpload("content://media/picker/0/video/9", "video_gen_picked_video_result_key"), upload)
            // Closes the dialog with the uploaded video, as a finished upload would.
            CloseWithResultAction(SelectedGuidanceMedia("https://cdn.example/vid-9.mp4", "vid-9", true)).onEvent(nav)
            // singleOrNull is null for none and for more than one, so this waits for exactly one
            // video guidance.
            awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); viewModel.storeState.value.addedVideoGuidances.singleOrNull() }
            // The image-reference button: the reference picker lists the recent upload, whose tap is the start frame.
            tap(R.string.control_net_type_image_reference)
            // Tapping the listed upload's tile makes u-1 the start frame.
            tap(R.string.reference_picker_tile_image)
            // Again exactly one image guidance is required.
            val frame = awaitMain { viewModel.storeState.value.addedImageGuidances.singleOrNull() }
            assertEquals("u-1" to StartFrameMode, frame.initImageId to frame.selectedGuidance.alriRenType)
            // Any query string is cut from the reference URLs before comparing; the image
            // reference is expected first, the video second.
            assertEquals(listOf("https://cdn.example/u-1.png", "https://cdn.example/vid-9.mp4"),
                (viewModel.uiStateHolder.value as CaldaZaContentState).generateState.selectedReferences.map { it.reference.url.substringBefore('?') })

            tap(R.string.generate_button)
            // Waits for the first generate body the server records.
            val sent = awaitMain { server.sent(GENERATE).firstOrNull() }
            // One request must carry both the start_frame and video_reference_base keys with their
            // ids.
            assertTrue(sent, "\"start_frame\":[{" in sent && "u-1" in sent && "\"video_reference_base\":[{" in sent && "vid-9" in sent)
        } finally {
            // The looper is idled before and after destroy, so work posted during teardown runs
            // now and not in a later test.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // The choreographer is restored to unpaused with a 1 ms delay for the tests that
            // follow.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
            // Clearing the store clears both view models; session and server close even when an
            // assert failed.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }


    /**
     * Builds the video screen's view model, runs [picker] in a NavHost with [dialogs] while the
     * device's photo picker answers with [picked], waits until [added] holds, generates and gives
     * the request sent.
     */
    private fun pickAndGenerate(
        picked: String,
        picker: @Composable (CaldaZaViewModel) -> Unit,
        dialogs: NavGraphBuilder.(NavHostController) -> Unit,
        added: (CaldaZaViewModel) -> Boolean,
    ): String {
        // Only the release and generate operations are answered here.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GenerateVideosTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            // Waits for the preset catalog and takes its first preset, which the screen's
            // selection event needs.
            val preset = awaitMain { (viewModel.uiStateHolder.value as CaldaZaContentState).presetCatalog.presets.firstOrNull() }
            viewModel.onEvent(CaldaZaUiEvent.PresetSelected(preset, 0))
            // A prompt is set so the generate request has one.
            viewModel.onEvent(OnCommonUiEvent(OnPromptChanged("a fox running in the snow", 0 to 0, false)))

            // The screen's picker as CaldaZaScreen wires it; the device's photo picker answers with
            // [picked], and the upload dialog closes with the uploaded media (see ImageUploadTest,
            // VideoUploadTest).
            val device = object : ActivityResultRegistry() {
                // Each launch of the device picker is answered at once with the given URI.
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, Uri.parse(picked))
                }
            }
            // Waits for the selected preset to reach the store before the picker runs.
            awaitMain { viewModel.storeState.value.selectedPreset }
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = device },
                    NavigationLocals.LocalNavController provides navController,
                ) {
                    // The start destination runs the given picker; the caller's dialogs are added
                    // to the same graph, so routes the picker opens resolve there.
                    NavHost(navController, startDestination = "video") {
                        composable("video") { picker(viewModel) }
                        dialogs(navController)
                    }
                }
            }
            // Idles 50 ms per attempt; takeIf turns false into null, so waiting goes on until the
            // caller's check passes, while its asserts throw at once on a wrong guidance.
            awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                added(viewModel).takeIf { it }
            }
            // Generate is sent only after the guidance is in the store, so the request can carry
            // it.
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
            // The first recorded generate body is what the tests search for keys and ids.
            return awaitMain { server.sent(GENERATE).firstOrNull() }
        } finally {
            // Runs on success and failure alike, so no view model, session or server outlives the
            // call.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * RELEASE and GENERATE reuse GenerateVideosTest's operation names, so the server's reply map
     * and sent() lookups match that test's requests.
     */
    internal companion object {
        /**
         * These are compile-time constants copied from GenerateVideosTest, so both tests stay in
         * step.
         */
        const val RELEASE = GenerateVideosTest.RELEASE
        const val GENERATE = GenerateVideosTest.GENERATE

        /** The video model of GenerateVideosTest; its request takes a prompt, one start-frame image and one reference video. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"${GenerateVideosTest.MODEL_ID}","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"},"leo:cost_config":{"tokens":{"type":"fixed","amount":20}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"guidances":{"type":"object","properties":{
            "start_frame":{"type":"array","maxItems":1,"items":{"type":"object"}},
            "video_reference_base":{"type":"array","maxItems":1,"items":{"type":"object"}}}}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        /**
         * The release reply embeds META as its schema data; the replace calls drop the newlines
         * and 12-space indents, so the whole reply is one line.
         */
        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
