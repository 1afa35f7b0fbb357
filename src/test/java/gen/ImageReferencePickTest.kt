/*
 * The image screen's add-reference path, driven through the events the screen sends its view model
 * (view-model switch 45, the ImageGen route's): the add-reference button opens the image picker,
 * a picked image closes it and is attached as the one guidance type's reference, and the picker's
 * dismissal closes it; a guidance type chosen in the image-source menu opens its picker. On the drawn
 * screen, the add button shows the reference picker (switch 36), whose Uploads tab lists the user's
 * recent upload, and tapping it makes it the reference, shown in the inputs' row until its remove
 * is tapped; opened again, the picker counts it against the limit and shows it as added. The
 * release's model names its guidance types (image and style reference): a picked image opens the
 * guidance type screen (switch 23), which lists both, and the one tapped takes the image; each type
 * takes images up to its own limit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import ai.leonardo.graphql.SDVersion
import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.ImageReference
import app.filter.FenveLiaViewModel
import app.filter.MediaType
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.screen.isImagePickerVisible
import app.guidance.menu.DaldaZaMenuItem
import app.guidance.tile.toDomainModel
import app.model.PlanTier
import app.model2.Guidance
import app.model2.NoneMeasure
import app.model3.SelectedGuidanceMedia
import app.nav.StartRoute
import app.nav.appNavGraph
import app.ui3.Text
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The image picker the image screen opens for a reference. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageReferencePickTest {

    private val guidance = Guidance("ref-1", SDVersion.SDXL1_0, "Image Ref", null, null, null, ImageReference, 0, NoneMeasure.INSTANCE, 0, PlanTier.FREE)

    @Test
    fun addReferenceOpensThePickerWhosePickBecomesAReference() = withViewModel { viewModel ->
        viewModel.imageGenStateHolder.setState(viewModel.imageGenStateHolder.state.copy(allSelectableGuidances = listOf(guidance)))
        viewModel.onEvent(GenerateUiEvent.OnAddImageReference)
        assertTrue(viewModel.getInputState().isImagePickerVisible)

        viewModel.onEvent(GenerateUiEvent.OnImagePicked(SelectedGuidanceMedia("https://cdn.example/fox.png", "img-1", true)))
        assertFalse(viewModel.getInputState().isImagePickerVisible)
        val added = viewModel.imageGenStateHolder.state.addedGuidances.single()
        assertEquals("img-1" to "ref-1", added.initImageId to added.selectedGuidance.akUUID)
    }

    @Test
    fun dismissedPickerClosesAndAChosenTypeOpensItsPicker() = withViewModel { viewModel ->
        viewModel.onEvent(GenerateUiEvent.OnAddImageReference)
        viewModel.onEvent(GenerateUiEvent.OnDismissImagePicker)
        assertFalse(viewModel.getInputState().isImagePickerVisible)

        val item = DaldaZaMenuItem(guidance.toDomainModel(), MediaType.Image, 2, 0, emptySet(), Text("Image Ref"), true, false)
        viewModel.onEvent(GenerateUiEvent.OnImageSourceSelected(item))
        assertEquals("ref-1", viewModel.getInputState().fenveLia.pickerConfig?.alriRen?.akUUID)
    }

    /** The store loads the model's guidance types from its schema; a picked image is offered them. */
    @Test
    fun aPickedImageIsOfferedTheModelsGuidanceTypes() {
        val guidances = ",\"guidances\":{\"type\":\"object\",\"properties\":{" +
            "\"image_reference\":{\"type\":\"array\",\"maxItems\":2,\"ui:metadata\":{\"label\":\"Image Ref\"}," +
            "\"items\":{\"type\":\"object\",\"properties\":{\"strength\":{\"type\":\"number\",\"minimum\":0,\"maximum\":1}}}}," +
            "\"style\":{\"type\":\"array\",\"maxItems\":1,\"ui:metadata\":{\"label\":\"Style Ref\"}}}}"
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"default\":1}", "\"default\":1}$guidances")
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authProviders.get() as app.user.AuthStateRepository).authState.value = app.auth.AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.allSelectableGuidances.takeIf { it.size == 2 } }

            val media = SelectedGuidanceMedia("https://cdn.example/fox.png", "img-1", true)
            viewModel.onEvent(GenerateUiEvent.OnImagePicked(media))
            assertEquals(app.genai.ui.OpenDaldaZa(app.domain.models.Image, media), viewModel.navigationChannel.tryReceive().getOrNull())

            val args = SavedStateHandle(mapOf("guidanceFlowArgs" to app.domain.models.GuidanceFlowArgs(null, app.domain.models.Image, media)))
            val types = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, args), 23).get() as app.guidance.tile.DaldaZaViewModel
            viewModels.put("types", types)
            val listed = awaitMain { (types.initialState.currentValue as? app.guidance.tile.Content)?.controlNets?.takeIf { it.isNotEmpty() } }
            assertEquals(setOf("Image Ref", "Style Ref"), listed.map { it.alriRen.displayName }.toSet())
            types.onEvent(app.guidance.tile.AlriRenSelected(false, listed.first { it.alriRen.displayName == "Image Ref" }))
            val added = viewModel.imageGenStateHolder.state.addedGuidances.single()
            assertEquals("img-1" to ImageReference, added.initImageId to added.selectedGuidance.alriRenType)
            // Style Ref takes one image (its maxItems): a second is refused with the limit message; Image Ref takes a second.
            val style = listed.first { it.alriRen.displayName == "Style Ref" }.alriRen
            viewModel.attachGuidanceImage(SelectedGuidanceMedia("https://cdn.example/owl.png", "img-2", true), style)
            viewModel.attachGuidanceImage(SelectedGuidanceMedia("https://cdn.example/cat.png", "img-3", true), style)
            viewModel.attachGuidanceImage(SelectedGuidanceMedia("https://cdn.example/elk.png", "img-4", true), listed.first { it.alriRen.displayName == "Image Ref" }.alriRen)
            assertEquals(listOf("img-1", "img-2", "img-4"), viewModel.imageGenStateHolder.state.addedGuidances.map { it.initImageId }.sorted())
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * The signed-in user taps the drawn screen's add button, then the recent upload its picker lists,
     * which shows in the inputs until its remove is tapped; opened again, the picker shows it as added.
     */
    @Test
    fun theDrawnAddButtonShowsTheRecentUploadWhoseTapBecomesTheReferenceUntilRemoved() {
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetUserUploadsQuery" to """{"data":{"init_images":[{"id":"u-1","url":"https://cdn.example/u-1.png","createdAt":"2026-12-01T10:00:00"}]}}""",
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            viewModel.imageGenStateHolder.setState(viewModel.imageGenStateHolder.state.copy(allSelectableGuidances = listOf(guidance.copy(quantityAllowed = 2))))
            val nav = NavHostController(app)
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // The picker's view model, where hiltViewModel() finds it.
            viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FenveLiaViewModel::class.java.canonicalName,
                SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel)
            val owner = object : ViewModelStoreOwner { override val viewModelStore = viewModels }
            // Frames 16 ms apart, as a device draws them, so the sheet's animations end.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            // The sheet is a window of its own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            fun find(text: String) = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                val all = windows.flatMap { roots(it) }
                all.forEach { (it as Owner).measureAndLayout(true) }
                all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                    n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true ||
                        n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
                }
            }
            fun tap(text: String) = generateSequence(find(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()

            tap(app.getString(R.string.generate_header_add))
            tap(app.getString(R.string.reference_picker_tile_image))
            val added = awaitMain { viewModel.imageGenStateHolder.state.addedGuidances.singleOrNull() }
            assertEquals("u-1" to "ref-1", added.initImageId to added.selectedGuidance.akUUID)
            assertFalse(viewModel.getInputState().isImagePickerVisible)
            // The reference shows in the inputs' row, named by its type.
            find("Image Ref")
            // Opened again, the picker counts the reference against the type's two and shows the upload as added.
            tap(app.getString(R.string.generate_header_add))
            find(app.resources.getQuantityString(R.plurals.reference_picker_added_count, 1, 1, 2))
            find(app.getString(R.string.reference_picker_tile_added, app.getString(R.string.reference_picker_tile_image)))
            // The row's remove takes it out of the request.
            tap(app.getString(R.string.accessibility_remove))
            awaitMain { viewModel.imageGenStateHolder.state.addedGuidances.takeIf { it.isEmpty() } }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /** The view model as the ImageGen nav entry gets it, with GraphQL kept on this machine; cleared after [check]. */
    private fun withViewModel(check: (GenerationViewModel) -> Unit) {
        val server = LocalGraphQl()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            check(viewModel)
        } finally {
            viewModels.clear()
            server.close()
        }
    }
}
