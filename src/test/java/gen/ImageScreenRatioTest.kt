/*
 * The image screen's ratio, resolution and PhotoReal controls, drawn from the release's model
 * configuration: the model-matrix handler syncs the model's dimensions (its ratios and their sizes)
 * and toggles into the image store, the screen shows them, and taps reach the store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import android.app.Application
import android.os.Looper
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
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.OptionAspectRatio
import app.generation.GenerateScreen
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.model2.LargeSize
import app.nav.StartRoute
import app.nav.appNavGraph
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Ratio, resolution and PhotoReal chips of the drawn image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageScreenRatioTest {

    /** 16:9, then Large, then PhotoReal: each lands in the store, and the size resolves to 2048 x 1152. */
    @Test
    fun ratioSizeAndPhotoRealChipsReachTheStore() {
        // The local GraphQL server answers the release query with RELEASE_REPLY, so the model
        // configuration the handler syncs into the store is the one in META: two ratios, their
        // sizes and the PhotoReal toggle.
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to RELEASE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // Only built here; setup() later runs the activity through its lifecycle before content is
        // set, and the finally block destroys it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // Prepares the graph for the image model the same way GenerateImagesTest does, so the
            // screen has a model whose configuration it can draw.
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 45 yields the image screen's view model over the image generation store, the
            // same branch ImageScreenGraphTest checks.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            // Kept in the store so viewModels.clear() in the finally block clears this view model
            // after the activity is gone.
            viewModels.put("screen", viewModel)
            val nav = NavHostController(activity.get())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            // The screen reads LocalNavController, so the controller needs both navigators and the
            // app's full graph from StartRoute before composition starts.
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                // Supplies the locals GenerateScreen reads: the nav controller, a window size
                // class built from zero sizes, and a snackbar controller over a fresh host state.
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            val root = activity.get().window.decorView
            // Flattens the semantics tree depth first, each node before its children.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // Retried by awaitMain until a node whose text equals the label turns up; a null
            // result means try again. The found node is usually a label inside its chip, so the
            // walk climbs parents to the first one with a click action, and first() throws if none
            // has one.
            fun tap(text: String) = awaitMain {
                // Lets 50 ms of main-looper work run on each attempt, so recompositions and store
                // updates from the last tap land.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                // Walks the view tree level by level from the decor view to the first Compose
                // root; if the composition isn't attached yet the lambda returns null and the wait
                // goes on.
                val owner = generateSequence(listOf(root)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                    .flatten().firstNotNullOfOrNull { it as? ViewRootForTest } ?: return@awaitMain null
                (owner as Owner).measureAndLayout(true)
                // The unmerged tree keeps text nodes separate from their clickable parents, so the
                // match is on the chip's own label.
                nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
            }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Reads the store's state on each call, so every wait sees the latest selection.
            val store = { viewModel.imageGenStateHolder.state }

            tap("16:9")
            // Waits until the store's selected setting is a ratio option whose value is 16:9.
            awaitMain { (store().selectedAspectRatioSetting as? OptionAspectRatio)?.takeIf { it.optionValue == "16:9" } }
            tap("Large")
            awaitMain { store().selectedImageSize.takeIf { it == LargeSize.LARGE } }
            // With 16:9 and Large both selected, META's sizes give 2048 x 1152; 16:9 Medium would
            // give 1376 x 768, and 1:1 Large 1536 x 1536.
            assertEquals(2048 to 1152, store().fieldConfigurations.dimensions.let { it.resolvedWidth to it.resolvedHeight })
            // The chip's label comes from the photoreal parameter's label in META.
            tap("PhotoReal")
            assertEquals(true, awaitMain { store().isEnabledPhotoReal.takeIf { it } })
        } finally {
            // Pending main-looper work runs before the activity is destroyed, and its teardown
            // work runs afterwards, before the view model is cleared.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        /** One image model whose request offers two ratios (each in Medium and Large) and PhotoReal. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object",
            "ui:properties":{"dimensions":{"ui:options":{
            "1:1":{"label":"1:1","ratio":"1:1","order":0,"default":"MEDIUM","sizes":{"MEDIUM":{"label":"Medium","width":1024,"height":1024},"LARGE":{"label":"Large","width":1536,"height":1536}}},
            "16:9":{"label":"16:9","ratio":"16:9","order":1,"default":"MEDIUM","sizes":{"MEDIUM":{"label":"Medium","width":1376,"height":768},"LARGE":{"label":"Large","width":2048,"height":1152}}}}}},
            "properties":{
            "model":{"oneOf":[{"const":"test-model","leo:model_config":{"id":"${GenerateImagesTest.MODEL_ID}","type":"image","name":"Test Model"},
            "ui:metadata":{"label":"Test Model"},"leo:cost_config":{"tokens":{"type":"fixed","amount":8}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"quantity":{"type":"integer","default":1},
            "photoreal":{"type":"boolean","ui:metadata":{"label":"PhotoReal"}}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        /**
         * The release's single schema reference carries META as its schema data; both strings are
         * joined into single-line JSON by dropping newlines and the twelve-space indentation.
         */
        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
