/*
 * A blueprint's image step from the DI graph (view-model switch 7, with the picker's switch 31) on
 * the drawn screen: the add tile opens the picker sheet, whose Gallery choice uploads the image the
 * device hands back; an approved upload is previewed (with its glass button, which takes it off the
 * step again) and set on the store's step, and a refused one shows the step loading while it runs,
 * then its error. A step that may be left empty shows the Optional label under its name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeUiApi::class)
package detail

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.leonardo.R
import android.app.Application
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import app.blueprint.steps.ImageStep
import app.blueprints.BlueprintsStoreState
import app.blueprints.ImageOption
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.imagepicker2.PickerComponentViewModel
import app.imagestep.BlueprintStepImageScreen
import app.imagestep.BlueprintViewModel
import app.imagestep.HasDefaults
import app.imagestep.ImageStepContentView
import app.imagestep.UploadContent
import app.imagestep.UploadLoading
import app.imagestep.UploadPreview
import app.state.AppStateStore
import app.ui.screen.BottomSheetParams
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The image step's picker sheet, its gallery upload answered by a local GraphQL server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
// Native graphics decode the picture, as a device does, so the preview shows it with its button.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlueprintImageStepTest {

    /** The uploaded picture's address: the gallery's own file, so the preview can load it. */
    private val picked by lazy { Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")).toString() }

    @Test
    fun anApprovedGalleryUploadIsPreviewedAndSetOnTheStep() = pickFromGallery(refused = false) { viewModel, store, _, clickables ->
        assertEquals(picked, awaitMain { viewModel.uiState.value as? UploadPreview }.selectedImageUrl)
        assertEquals(picked, (store.state.steps.single() as ImageOption).value)
        // Once the picture has loaded, the preview draws its glass button over it, the step's only
        // control; a tap on it takes the picture off the step again.
        awaitMain { clickables().singleOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { viewModel.uiState.value as? HasDefaults }
        assertNull((store.state.steps.single() as ImageOption).value)
    }

    @Test
    fun aRefusedUploadShowsTheStepLoadingThenItsError() = pickFromGallery(refused = true) { viewModel, _, seen, _ ->
        val shown = awaitMain { (viewModel.uiState.value as? UploadContent)?.takeIf { it.snackbarState != null } }
        assertTrue(shown is HasDefaults)
        assertTrue(seen.toString(), seen.any { it is UploadLoading })
    }

    @Test
    fun aRequiredStepsTilesStayTappableWhileNothingLoads() = pickFromGallery(refused = true) { viewModel, _, _, clickables ->
        awaitMain { (viewModel.uiState.value as? HasDefaults)?.takeIf { it.snackbarState != null } }
        // The default image and the add tile, back after the refused upload.
        val tiles = awaitMain { clickables().takeIf { it.size >= 2 } }
        assertTrue(tiles.none { SemanticsProperties.Disabled in it.config })
    }

    @Test
    fun anOptionalStepShowsItsOptionalLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(SnackbarHostState(), null),
                ) {
                    // A step that may be left empty, with one default image and references on.
                    ImageStepContentView(HasDefaults("Photo", listOf("https://cdn.example/d.png"), isFenveLiaEnabled = true), false, {})
                }
            }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            val texts = nodes(root(activity.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
            assertTrue(texts.toString(), RuntimeEnvironment.getApplication().getString(R.string.blueprint_step_optional) in texts)
        } finally {
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Draws the step (one default image) for a signed-in user, taps its add tile and the sheet's
     * Gallery, the device answering with a picture; the server refuses the upload when [refused].
     * [check] gets the view model, the blueprint store, the states shown from the tap on and the
     * clickable nodes drawn.
     */
    private fun pickFromGallery(refused: Boolean, check: (BlueprintViewModel, AppStateStore, List<Any?>, () -> List<SemanticsNode>) -> Unit) {
        val fields = """{\"Content-Type\":\"image/png\",\"bucket\":\"b\",\"X-Amz-Algorithm\":\"a\",\"X-Amz-Credential\":\"c\",\"X-Amz-Date\":\"d\",\"X-Amz-Security-Token\":\"t\",\"key\":\"k\",\"Policy\":\"p\",\"X-Amz-Signature\":\"s\",\"x-amz-meta-upload_type\":\"INIT\"}"""
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetUserUploadsQuery" to """{"data":{"init_images":[]}}""",
            "android_GetInitImageModerationQuery" to """{"data":{"init_image_moderation":[{"akUUID":"up-1","initImageId":"img-7","checkStatus":"accepted"}]}}""",
            "android_GetInitImageSource" to """{"data":{"init_images_by_pk":{"id":"img-7","url":"$picked"}}}""",
        ))
        val slot = System.getProperty("app.graphql.url")
        // The upload slot is this server's address too; the image's post there is answered empty.
        server.reply = { operation, _ ->
            when (operation) {
                null -> ""
                "android_UploadImageMutation" -> if (refused) null else """{"data":{"uploadImage":{"uploadId":"up-1","url":"$slot","fields":"$fields"}}}"""
                else -> server.answers[operation]
            }
        }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val image = File(app.cacheDir, "gallery.png")
            image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val graph = SingletonComponentImpl(app)
            val store = graph.module.blueprintsStoreState.get() as AppStateStore
            store.state = BlueprintsStoreState(steps = listOf(
                ImageOption(SettingName.values().first(), "n-1", "Photo", "g", null, listOf("https://cdn.example/d.png"), true),
            ))
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 7).get() as BlueprintViewModel
            val picker = SwitchingProvider<Any?>(graph.module, component, 31).get() as PickerComponentViewModel
            viewModels.put("step", viewModel)
            // The sheet's picker view model, where hiltViewModel() finds it.
            viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PickerComponentViewModel::class.java.canonicalName, picker)
            signedIn.loadSession(graph, picker.viewModelScope)
            val owner = object : ViewModelStoreOwner { override val viewModelStore = viewModels }
            // The device's photo picker, answering with the picture at once.
            val device = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, Uri.fromFile(image))
                }
            }
            val step = ImageStep("n-1", "Photo", listOf("https://cdn.example/d.png"), true, SettingName.values().first(), null)
            val nav = NavHostController(app)
            // As Compose's test rule does, endless animations (the uploads' spinner) wait instead of
            // asking for frames; frames come 16 ms apart, so the sheet's animations end.
            WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
                override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
                })
            })
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = device },
                    NavigationLocals.LocalNavController provides nav,
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(SnackbarHostState(), null),
                ) {
                    BlueprintStepImageScreen(step, Modifier, BottomSheetParams(), viewModel)
                }
            }
            // The sheet is a window of its own: nodes are looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            fun clickables() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)).let { windows }.flatMap { roots(it) }.onEach { (it as Owner).measureAndLayout(true) }
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.OnClick in it.config }
            fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

            // The grid's last cell, after the default image, is the add tile.
            click(awaitMain { clickables().takeIf { it.size >= 2 }?.last() })
            val seen = mutableListOf<Any?>()
            viewModel.viewModelScope.launch { viewModel.uiState.collect { seen += it } }
            val gallery = app.getString(R.string.image_picker_gallery)
            click(awaitMain {
                clickables()
                windows.flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == gallery } == true }
                    ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            })
            check(viewModel, store, seen, ::clickables)
        } finally {
            WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
