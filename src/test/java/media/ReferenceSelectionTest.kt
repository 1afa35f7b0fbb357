/*
 * The reference picker sheet's view model from the DI graph (view-model switch 36): its own
 * generations tab lists the signed-in user's generated images from the server, and in selection
 * mode two tapped images are marked and the add button picks both at once.
 */
package media

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.FenveLiaViewModel
import app.filter.MediaType
import app.filter.OnAddSelectedClicked
import app.filter.OnItemClicked
import app.filter.OnSelectionModeToggled
import app.filter.Picked
import app.filter.PickerTab
import app.filter.TabSelectedEvent
import app.model.FreePlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reference picker's generations tab and its multi-selection. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferenceSelectionTest {

    @Test
    fun twoMarkedGenerationsArePickedTogether() {
        // The local server answers only these two operations: the images query with PAGE's two
        // images, and the current-user query with the signed-in user's details.
        val server = LocalGraphQl(mutableMapOf("android_FetchUserGeneratedImages" to PAGE, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        // Created before the try, like the server and the store, so the finally block can close
        // them whatever the test body throws.
        val signedIn = SignedInAuth()
        // Putting the view model in a store lets viewModels.clear() in the finally block clear it,
        // which cancels its viewModelScope.
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // An empty SavedStateHandle is passed in, so the picker setting that the test relies
            // on is the one updateUiState sets below.
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel
            viewModels.put("picker", viewModel)
            // A limit of 2 matches the two images in PAGE, and multi-select must be on for
            // OnSelectionModeToggled to lead to marking both.
            viewModel.updateUiState { copy(setting = Detail(EntryPoint.ImageGen, MediaType.Image, "Image Ref", limit = 2, multiSelectEnabled = true)) }

            viewModel.onEvent(TabSelectedEvent(PickerTab.Generations))
            // takeIf turns any list that does not hold exactly two items into null, so awaitMain
            // keeps waiting until both PAGE images are in state.
            val items = LocalGraphQl.awaitMain { viewModel.getCurrentState()?.generations?.items?.takeIf { it.size == 2 } }
            // Toggled before the clicks, so each OnItemClicked marks its item instead of acting as
            // a single pick.
            viewModel.onEvent(OnSelectionModeToggled)
            items.forEach { viewModel.onEvent(OnItemClicked(it)) }
            // Adding the marked items is expected to emit a single Picked event that carries both.
            viewModel.onEvent(OnAddSelectedClicked)

            // tryReceive never suspends. An empty channel, or an event that is not Picked, yields
            // null, so awaitMain polls again and any earlier events are consumed and skipped.
            val picked = LocalGraphQl.awaitMain { viewModel.eventChannel.tryReceive().getOrNull() as? Picked }
            // Ids are compared as sets, so the order in which the picker lists the media doesn't
            // matter. For example, image-2 then image-1 still passes.
            assertEquals(items.map { it.id }.toSet(), picked.media.map { it.id }.toSet())
        } finally {
            // The view model is cleared first, so its coroutines stop before the auth session and
            // server they may use are closed.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * Internal, so other tests in the module can reuse IMAGE and PAGE.
     */
    internal companion object {
        /** One generated image as the images query's fragment selects it for a signed-in user. */
        const val IMAGE = """{"__typename":"generated_images","finalWidth":512,"finalHeight":512,"isLiked":[],
            "generation":{"__typename":"generations","alchemy":false,"contrastRatio":null,"coreModel":"SD",
            "createdAt":"2026-12-01T10:00:00.000","guidanceScale":7,"highContrast":false,"highResolution":false,
            "expandedDomain":false,"id":"gen-1","imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,
            "negativePrompt":"","nsfw":false,"presetStyle":null,"prompt":"A lighthouse at dusk","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,"promptMagicVersion":null,
            "public":true,"photoReal":false,"photoRealStrength":null,"photoRealVersion":null,"imageToImage":false,
            "imagePromptStrength":null,"motionModel":null,"elements":[],"custom_model":null,"generation_controlnets":[],
            "contextImages":[],"outputType":null,"motionDurationSeconds":null,"motionHasAudio":null,
            "motionGenerationResolution":null,"motionStrength":null,"prompt_moderations":[],"generation_presets_useds":[]},
            "user":{"id":"user-1","username":"ann"},"variations":[],"id":"image-1","url":"https://images.example/image-1.jpg",
            "cursor":"2026-12-01T10:00:00.000","nsfw":false,"public":true,"motionMP4URL":null,"motionGIFURL":null,
            "likeCount":0,"trendingScore":0,"generated_image_moderation":null}"""
        /**
         * The replace changes only the image's id and url to image-2. The nested generation keeps
         * the id gen-1, so both items share one generation.
         */
        val PAGE = """{"data":{"images":[$IMAGE,${IMAGE.replace("image-1", "image-2")}]}}"""
    }
}
