/*
 * The video screen's settings sheet, drawn from the DI graph's view model (switch 19, the video
 * route's) over a local schema: its private-mode switch, fixed-seed switch and seed field reach the
 * video request through the view model's settings events, as do its negative prompt with its text and
 * its prompt-enhance choice, and a schema that puts private mode off limits leaves its switch off limits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.NavigationLocals
import locals.WindowLocals
import gen.GenerateVideosTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The private-mode, fixed-seed, negative-prompt and prompt-enhance controls of the drawn video screen's settings sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoPrivateSeedTest {

    @Test
    fun privateModeAndSeedReachTheVideoRequest() = onSheet("") { viewModel, server, all, switchOf ->
        switchOf(R.string.general_settings_private_mode_title).tap()
        assertEquals(true, awaitMain { viewModel.storeState.value.isEnabledPrivateMode.takeIf { it } })
        switchOf(R.string.info_sheet_seed).tap()
        // The seed's field is the sheet's last text field (the prompt bar's is the first).
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            all().filter { SemanticsActions.SetText in it.config }.takeIf { it.size > 1 }?.last()
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("42"))
        awaitMain { viewModel.storeState.value.seed.takeIf { it == "42" } }
        viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"public\":false" in sent && "\"seed\":42" in sent)
    }

    @Test
    fun aSeedPastTheIntRangeReachesTheVideoRequestUnchanged() = onSheet("") { viewModel, server, all, switchOf ->
        switchOf(R.string.info_sheet_seed).tap()
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            all().filter { SemanticsActions.SetText in it.config }.takeIf { it.size > 1 }?.last()
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000000000"))
        awaitMain { viewModel.storeState.value.seed.takeIf { it == "5000000000" } }
        viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"seed\":5000000000" in sent)
    }

    @Test
    fun negativePromptAndPromptEnhanceReachTheVideoRequest() = onSheet("") { viewModel, server, all, switchOf ->
        switchOf(R.string.generate_advanced_settings_negative_prompt_title).tap()
        // The negative prompt's field is the sheet's last text field.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            all().filter { SemanticsActions.SetText in it.config }.takeIf { it.size > 1 }?.last()
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("blurry"))
        awaitMain { viewModel.storeState.value.negativePrompt.takeIf { it == "blurry" } }
        generateSequence(all().first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "ON" } == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.tap()
        awaitMain { viewModel.storeState.value.selectedPromptEnhance.key.takeIf { it == "ON" } }
        viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"negative_prompt\":\"blurry\"" in sent && "\"prompt_enhance\":\"ON\"" in sent)
    }

    @Test
    fun privateModeTheSchemaDisablesIsOffLimits() = onSheet(",\"ui:disabled\":true") { viewModel, _, _, switchOf ->
        assertTrue(SemanticsProperties.Disabled in switchOf(R.string.general_settings_private_mode_title).config)
        assertFalse(viewModel.storeState.value.isEnabledPrivateMode)
    }

    private fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Draws the video screen over a schema whose one model takes a prompt, a seed, a negative prompt, prompt enhance and the request's public flag (with
     * [publicRules] added), opens its settings sheet and runs [check] with the view model, the server, all drawn nodes
     * and the switch beside a title.
     */
    private fun onSheet(publicRules: String, check: (CaldaZaViewModel, LocalGraphQl, () -> List<SemanticsNode>, (Int) -> SemanticsNode) -> Unit) {
        val meta = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object","properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"${GenerateVideosTest.MODEL_ID}","type":"video","name":"Test Video"},"ui:metadata":{"label":"Test Video"}}]},
            "public":{"type":"boolean"$publicRules},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"seed":{"type":"integer","minimum":0,"maximum":9999999999},
            "negative_prompt":{"type":"string"},"prompt_enhance":{"type":"string","enum":["AUTO","ON","OFF"]}}}}}}}"""
        val release = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,"createdAt":"2025-01-01T00:00:00Z","releasedAt":null,
            "deprecatedAt":null,"schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$meta,"md5Hash":"x"}]}}}"""
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to release.replace("\n", ""),
            GenerateVideosTest.GENERATE to GenerateVideosTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel
            viewModels.put("video", viewModel)
            // Frames 16 ms apart, as a device draws them, so running animations let the looper idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            val nav = NavHostController(activity.get())
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) {
                    CaldaZaScreen(viewModel)
                }
            }
            // The sheet is a window of its own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            fun all() = windows.flatMap { roots(it) }.onEach { (it as Owner).measureAndLayout(true) }
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            fun texted(text: String) = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                all().firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
            }
            val app = RuntimeEnvironment.getApplication()
            // The model's schema is the store's before the sheet opens.
            awaitMain { viewModel.storeState.value.selectedPreset }
            generateSequence(texted(app.getString(R.string.generate_settings_title))) { it.parent }.first { SemanticsActions.OnClick in it.config }.tap()
            // A switch is the first clickable after its title.
            check(viewModel, server, ::all) { title -> texted(app.getString(title)).let { t -> t.parent!!.children.dropWhile { it.id != t.id }.first { SemanticsActions.OnClick in it.config } } }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // The choreographer's settings outlive the test: back to Robolectric's own.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
