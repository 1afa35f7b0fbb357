/*
 * The image screen footer's private mode and negative prompt, sent as the screen sends them (its
 * (GenerateUiEvent) -> Unit reference to the graph-built view model, switch 45): private mode for a
 * free user shows the helper's upsell and stays off, for a paid user it goes on; the negative
 * prompt switched on and typed; the generate request then goes out private with the negative prompt;
 * switched off again, it is confirmed and the next request goes out without it. On the drawn screen,
 * the settings button opens the settings sheet: its fixed seed, switched on and typed, and two
 * elements added through the elements picker its add button opens (switch 16) reach the request,
 * and a tapped element opens its editor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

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
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.compose.items.Content
import app.compose.items.ElementsUiEvent
import app.compose.items.ElementsViewModel
import app.compose.items.OnElementClicked
import app.generation.GenerateScreen
import app.generation5.EditElementScreen
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.Elements
import locals.NavigationLocals
import locals.WindowLocals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.gartetix.ui.OnNegativePromptChanged
import app.gartetix.ui.OnNegativePromptEnabled
import app.gartetix.ui.OnPrivateModeEnabled
import app.genai.ui.GenerateStateDelegate
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.model.FreePlan
import app.model.StandardPlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Private mode behind the plan, and the negative prompt, reach the generate request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSettingsTest {

    /** The user opens the sheet, fixes the seed, adds two elements and taps one; the request carries seed and elements. */
    @Test
    fun settingsSheetsSeedAndElementsReachTheRequest() {
        // The release's model takes a seed and elements, made for the SDXL 1.0 base model.
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"type\":\"image\",", "\"type\":\"image\",\"lora_compatible_base_models\":[\"SDXL_1_0\"],")
            .replace("\"default\":1}", "\"default\":1},\"seed\":{\"type\":\"integer\",\"minimum\":0,\"maximum\":99999},\"platform_elements\":{\"type\":\"array\"}")
        val elements = ElementsPickerTest.ELEMENTS.replace("}]}}", "},{\"__typename\":\"loras\",\"akUUID\":\"el-2\",\"name\":\"Ink\",\"urlImage\":null," +
            "\"baseModel\":\"SDXL_1_0\",\"weightDefault\":0.5,\"weightMin\":0.0,\"weightMax\":1.0,\"videoUrl\":null,\"description\":null}]}}")
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release, GenerateImagesTest.GENERATE to GenerateImagesTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS, "android_GetElementsQuery" to elements))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a fox"))
            val nav = NavHostController(app)
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // Frames 16 ms apart, as a device draws them, so the sheet's animations end.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            val ui = DrawnScreen()

            ui.tap(app.getString(R.string.generate_settings_title))
            ui.tap(app.getString(R.string.info_sheet_seed))
            ui.find(app.getString(R.string.generate_advanced_settings_fixed_seed_hint)).let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.SetText in n.config } }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
            ui.tap(app.getString(R.string.generate_settings_elements_add_content_description))
            // The picker the add button opened, for the model's base model, takes two elements.
            val sdVersion = LocalGraphQl.awaitMain { nav.currentBackStackEntry?.takeIf { it.destination.hasRoute<Elements>() }?.toRoute<Elements>()?.sdVersion }
            val pickerComponent = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("sdVersion" to sdVersion)))
            val picker = SwitchingProvider<Any?>(graph.module, pickerComponent, 16).get() as ElementsViewModel
            viewModels.put("elements", picker)
            LocalGraphQl.awaitMain { (picker.uiStateHolder.value as? Content)?.elementItems?.takeIf { it.size == 2 } }.forEach { picker.onEvent(OnElementClicked(it)) }
            picker.onEvent(ElementsUiEvent.Confirm)

            ui.tap("Ink")
            val edited = LocalGraphQl.awaitMain { nav.currentBackStackEntry?.takeIf { it.destination.hasRoute<EditElementScreen>() } }
            assertEquals("el-2", edited.toRoute<EditElementScreen>().selectedElement.akUUID)
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            val sent = LocalGraphQl.awaitMain { server.sent(GenerateImagesTest.GENERATE).firstOrNull() }
            assertTrue(sent, "\"seed\":1234" in sent && "\"akUUID\":\"el-1\"" in sent && "\"akUUID\":\"el-2\"" in sent)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun privateModeAndNegativePromptReachTheRequest() {
        // The release's image model, whose parameters include a negative prompt.
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"negative_prompt\":{\"type\":\"string\"}")
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release, GenerateImagesTest.GENERATE to GenerateImagesTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val users = (graph.module.authSession.get() as UserRepository).userMutableState
            users.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            // The screen's view model for the user signed in now, with the store loaded and the user known.
            fun screen(): Triple<GenerationViewModel, GenerateStateDelegate, (GenerateUiEvent) -> Unit> {
                val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
                val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
                viewModels.put("screen-${users.value!!.plan}", viewModel)
                val helper = viewModel.threadCache.delegate as GenerateStateDelegate
                LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
                LocalGraphQl.awaitMain { helper.currentState().user }
                // Sent as the screen sends it: through its (GenerateUiEvent) -> Unit reference.
                val send: (GenerateUiEvent) -> Unit = viewModel::onEvent
                return Triple(viewModel, helper, send)
            }

            // Free plan: the upsell, and private mode stays off.
            val (free, freeHelper, sendFree) = screen()
            sendFree(OnCommonUiEvent(OnPrivateModeEnabled(true)))
            assertNotNull(freeHelper.currentState().upsellDialog)
            assertFalse(free.imageGenStateHolder.state.isEnabledPrivateMode)

            // A paid plan (set here only; the billing stand-in answers unpaid): private mode goes on.
            users.value = users.value!!.copy(plan = StandardPlan)
            server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"STANDARD\"")
            val (viewModel, helper, send) = screen()
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a fox"))
            send(OnCommonUiEvent(OnPrivateModeEnabled(true)))
            send(OnCommonUiEvent(OnNegativePromptEnabled(true, true)))
            send(OnCommonUiEvent(OnNegativePromptChanged("blurry")))
            val settings = viewModel.getInputState().commonSettings
            assertTrue(settings.privateMode.value == true && settings.isNegativePromptEnabled)

            send(GenerateUiEvent.OnGenerateClick)
            val sent = LocalGraphQl.awaitMain { server.sent(GenerateImagesTest.GENERATE).firstOrNull() }
            assertTrue(sent, "\"public\":false" in sent && "\"negative_prompt\":\"blurry\"" in sent)

            // Switched off again: a confirmation shows, and the next request leaves the typed text out.
            LocalGraphQl.awaitMain { (viewModel.rootGraph.value as? app.generation.ContentState)?.takeIf { !viewModel.inProgress.get() } }
            send(OnCommonUiEvent(OnNegativePromptEnabled(false, true)))
            val app = RuntimeEnvironment.getApplication()
            assertEquals(app.getString(R.string.generate_negative_prompt_off_confirmation), helper.currentState().snackbar?.strings?.resolve(app))
            send(GenerateUiEvent.OnGenerateClick)
            val next = LocalGraphQl.awaitMain { server.sent(GenerateImagesTest.GENERATE).getOrNull(1) }
            assertTrue(next, "negative_prompt" !in next)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * The drawn screen's texts in every window (sheets and dialogs are windows of their own), laid
     * out after the frames due: [find] waits for a text or content description, [tap] clicks it.
     */
    internal class DrawnScreen {
        private val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        private val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        fun find(text: String): SemanticsNode = LocalGraphQl.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val all = windows.toList().flatMap { roots(it) }
            all.forEach { (it as Owner).measureAndLayout(true) }
            all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true ||
                    n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
            }
        }

        fun tap(text: String) = generateSequence(find(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
