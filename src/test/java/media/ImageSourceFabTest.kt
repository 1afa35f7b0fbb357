/*
 * The root scaffold's floating button (ScreenLambda, its FAB slot) over the picker
 * view model from the DI graph (switch 26): on Home, a signed-in tap opens the FAB's menu, whose
 * "add image" shows the image sources; pasting a copied image link from them opens its upload under
 * the FAB flow's result key, and the approved upload opens the image screen, which selects the FAB's
 * default preset and takes the image as its guidance. Its "upscale" opens the reference picker for
 * the image to upscale.
 */
package media

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import ai.leonardo.leonardo.R
import androidx.navigation.NavDestination.Companion.hasRoute
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.config.FabDefaultImageRefPresetsConfig
import app.coroutines.MediaSourceViewModel
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.generation.GenerationViewModel
import app.remoteconfig.FlagMapEmission
import app.remoteconfig.RemoteConfigRepository
import com.launchdarkly.sdk.LDValue
import detail.LocalGraphQl
import detail.SignedInAuth
import gen.GenerateImagesTest
import app.model.FreePlan
import app.model3.SelectedGuidanceMedia
import app.moderation.CloseWithResult
import app.navigation2.ImageGen
import app.user.UserRepository
import billing.FeatureAccess
import app.designsystem.state.EffectHost
import app.designsystem.state.EnabledState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.filter.FenveLiaViewModel
import app.imagesource.ImageSourcePickerViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BottomNavTab
import app.navigation2.Upload
import app.pritazo.PritaZoGate
import app.pritazo.ScreenLambda
import app.ui3.navigateToTopLevelDestination
import config.InitGate
import design.DesignLocals
import design.SnackbarController
import di.SingletonComponentImpl
import java.time.Duration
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
import scroll.NotifyScrollToTopUseCase

/** The FAB that [ScreenLambda] draws, with a signed-in gate on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSourceFabTest {

    private fun runFrames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The node showing or described by [text] in any of the app's windows (popups have their own). */
    private fun node(text: String): SemanticsNode {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { n ->
            n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true ||
                n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
        }
    }

    /** Clicks the node showing or described by [text]. */
    private fun click(text: String) {
        generateSequence(node(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
    }

    /** Draws the FAB on Home over the graph's picker view model; gives the activity's store and the nav controller. */
    private fun showFab(graph: SingletonComponentImpl = SingletonComponentImpl(RuntimeEnvironment.getApplication())): Pair<ViewModelStore, NavHostController> {
        val app = RuntimeEnvironment.getApplication()
        // A signed-in user on the free plan.
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
        )
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 26).get() as ImageSourcePickerViewModel
        // The activity's store, holding the picker that hiltViewModel() finds there.
        val store = ViewModelStore().apply { put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ImageSourcePickerViewModel::class.java.canonicalName, viewModel) }
        // And the reference picker's (switch 36), which the upscale picker draws.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FenveLiaViewModel::class.java.canonicalName,
            SwitchingProvider<Any?>(graph.module, component, 36).get() as FenveLiaViewModel)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = store }
        val nav = NavHostController(app)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        val gate = PritaZoGate(nav, true, graph.module.fileSystemCache.get() as NotifyScrollToTopUseCase, graph.module.initGate.get() as InitGate)
        gate.navigateToTopLevelDestination(BottomNavTab.HOME)

        // Frames 16 ms apart, as a device draws them (the popup follows its anchor every frame).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                NavigationLocals.LocalNavController provides nav,
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
                EffectHost.effectKey provides EnabledState(),
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
            ) {
                ScreenLambda(gate, WindowInsets(0, 0, 0, 0)).invoke(currentComposer, 0)
            }
        }
        runFrames()
        return store to nav
    }

    @Test
    fun theFabOpensTheImageSourcesAndAPasteOpensItsUpload() {
        val app = RuntimeEnvironment.getApplication()
        val (store, nav) = showFab()
        click(app.getString(R.string.fab_create_image))
        click(app.getString(R.string.fab_add_image))

        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/cat.png"))
        click(app.getString(R.string.image_source_menu_paste_image))
        click(app.getString(R.string.image_source_dialog_confirm))
        assertEquals(Upload("https://cdn.example/cat.png", "picked_image_result_key"), nav.currentBackStackEntry!!.toRoute<Upload>())
        store.clear()
    }

    @Test
    fun aPastedImagesApprovedUploadOpensTheImageScreenWithIt() {
        // The release's one image model is the FAB's default preset for a free user, with one guidance type.
        val model = FabDefaultImageRefPresetsConfig().free
        val release = GenerateImagesTest.RELEASE_REPLY.replace(GenerateImagesTest.MODEL_ID, model).replace("\"default\":1}",
            "\"default\":1},\"guidances\":{\"type\":\"object\",\"properties\":{\"image_reference\":{\"type\":\"array\",\"maxItems\":1}}}")
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release))
        val signedIn = SignedInAuth()
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            val (store, nav) = showFab(graph)
            click(app.getString(R.string.fab_create_image))
            click(app.getString(R.string.fab_add_image))
            app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/cat.png"))
            click(app.getString(R.string.image_source_menu_paste_image))
            // The confirmation dialog's title names the app.
            node(app.getString(R.string.image_source_dialog_title, app.getString(R.string.app_name)))
            click(app.getString(R.string.image_source_dialog_confirm))

            // The upload dialog closes with the approved image, handed back under the FAB flow's key.
            CloseWithResult(SelectedGuidanceMedia("https://cdn.example/img-7.png", "img-7", true)).onEvent(nav)
            runFrames()
            assertTrue(nav.currentDestination!!.hasRoute(ImageGen::class))

            // The image screen's view model (switch 45, the ImageGen route's) selects that preset and
            // takes the image as its guidance.
            val flags = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager").apply { isAccessible = true }
                .get(graph.module.featureFlagRepository.get()) as RemoteConfigRepository
            flags.eventChannel.tryEmit(FlagMapEmission(hashMapOf<String, Any>(GenerateImagesTest.ALLOWED_IMAGE_MODELS to LDValue.of("[\"$model\"]")), CacheSource.REMOTE))
            (graph.module.mediaSourceViewModel.get() as MediaSourceViewModel).imageItems = listOf(model)
            val screen = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 45).get() as GenerationViewModel
            store.put("screen", screen)
            val added = LocalGraphQl.awaitMain { screen.imageGenStateHolder.state.addedGuidances.singleOrNull() }
            assertEquals("img-7" to model, added.initImageId to screen.imageGenStateHolder.state.selectedPreset?.defaultModelId)
            store.clear()
        } finally {
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun theFabsUpscaleOpensThePickerForTheImageToUpscale() {
        val app = RuntimeEnvironment.getApplication()
        val (store, _) = showFab()
        click(app.getString(R.string.fab_create_image))
        click(app.getString(R.string.norvevel_upscale))
        // The reference picker for the image to upscale shows its header; its close ends the flow.
        val subtitle = app.getString(R.string.reference_picker_norvevel_subtitle)
        node(subtitle)
        click(app.getString(R.string.general_close))
        assertTrue(runCatching { node(subtitle) }.isFailure)
        store.clear()
    }
}
