/*
 * Adding a frame or a reference video on the video screen (view model from the DI graph's switch 19):
 * the model's schema offers a start frame and a video reference; the image (video) chosen in the
 * screen's picker opens the (video) upload dialog, and the uploaded media the dialog returns becomes a
 * start-frame (video-reference) guidance of the store, which the generate request carries, with the
 * media's id, under the schema's start_frame (video_reference_base) key.
 */
package media

import android.app.Application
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
import gen.GenerateVideosJobTest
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
class VideoFramesJobTest {

    @Test
    fun aPickedImageIsSentAsTheModelsStartFrame() {
        val picked = "content://media/picker/0/photo/7"
        val uploaded = SelectedGuidanceMedia("https://cdn.example/img-7.png", "img-7", true)
        val opened = mutableListOf<Upload>()
        val sent = pickAndGenerate(picked, { viewModel ->
            val imagePicker = rememberImagePickerState()
            ImagePickerEffect(imagePicker, {}, ImagePickerResultHandler("video_gen_picked_image_result_key") {
                viewModel.onEvent(ImageGuidanceSelection(it))
            }, null)
            LaunchedEffect(Unit) { imagePicker.launch() }
        }, { navController ->
            dialog<Upload> { entry ->
                LaunchedEffect(Unit) { opened += entry.toRoute<Upload>(); CloseWithResult(uploaded).onEvent(navController) }
            }
        }) { viewModel ->
            val added = viewModel.storeState.value.addedImageGuidances.firstOrNull() ?: return@pickAndGenerate false
            assertEquals(Triple(StartFrameMode, "img-7", uploaded.url), Triple(added.selectedGuidance.alriRenType, added.initImageId, added.uploadedImageURL))
            true
        }
        assertEquals(listOf(Upload(picked, "video_gen_picked_image_result_key")), opened)
        assertTrue(sent, "\"start_frame\":[{\"image\":" in sent && "img-7" in sent)
    }

    @Test
    fun aPickedVideoIsSentAsTheModelsVideoReference() {
        val picked = "content://media/picker/0/video/9"
        val uploaded = SelectedGuidanceMedia("https://cdn.example/vid-9.mp4", "vid-9", true)
        val opened = mutableListOf<VideoUpload>()
        val sent = pickAndGenerate(picked, { viewModel ->
            val videoPicker = rememberVideoPickerState()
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
            assertEquals(Triple(VideoReference, "vid-9", uploaded.url), Triple(added.selectedGuidance.alriRenType, added.initVideoId, added.uploadedVideoURL))
            true
        }
        assertEquals(listOf(VideoUpload(picked, "video_gen_picked_video_result_key")), opened)
        assertTrue(sent, "\"video_reference_base\":[{" in sent && "vid-9" in sent)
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
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GenerateVideosJobTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosJobTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            val preset = awaitMain { (viewModel.uiStateHolder.value as CaldaZaContentState).presetCatalog.presets.firstOrNull() }
            viewModel.onEvent(CaldaZaUiEvent.PresetSelected(preset, 0))
            viewModel.onEvent(OnCommonUiEvent(OnPromptChanged("a fox running in the snow", 0 to 0, false)))

            // The screen's picker as CaldaZaScreen wires it; the device's photo picker answers with
            // [picked], and the upload dialog closes with the uploaded media (see ImageUploadJobTest,
            // VideoUploadJobTest).
            val device = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, Uri.parse(picked))
                }
            }
            awaitMain { viewModel.storeState.value.selectedPreset }
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = device },
                    NavigationLocals.LocalNavController provides navController,
                ) {
                    NavHost(navController, startDestination = "video") {
                        composable("video") { picker(viewModel) }
                        dialogs(navController)
                    }
                }
            }
            awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                added(viewModel).takeIf { it }
            }
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
            return awaitMain { server.sent(GENERATE).firstOrNull() }
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val RELEASE = GenerateVideosJobTest.RELEASE
        const val GENERATE = GenerateVideosJobTest.GENERATE

        /** The video model of GenerateVideosJobTest; its request takes a prompt, one start-frame image and one reference video. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"${GenerateVideosJobTest.MODEL_ID}","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"},"leo:cost_config":{"tokens":{"type":"fixed","amount":20}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"guidances":{"type":"object","properties":{
            "start_frame":{"type":"array","maxItems":1,"items":{"type":"object"}},
            "video_reference_base":{"type":"array","maxItems":1,"items":{"type":"object"}}}}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
