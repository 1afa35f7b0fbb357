/*
 * Choosing the video model on the drawn video screen (view model from the DI graph's switch 19):
 * the prompt bar shows the model chosen at load, tapping it opens the preset picker whose choice
 * becomes the store's and the prompt bar's model, with the schema's token cost, and the settings
 * sheet offers the durations and sizes of the model's schema, onto which the store's duration,
 * quality and quantity move, though that model's schema has no cost.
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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.coroutines.MediaSourceViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.nav.StartRoute
import app.nav.appNavGraph
import app.remoteconfig.FlagMapEmission
import app.remoteconfig.RemoteConfigRepository
import com.launchdarkly.sdk.LDValue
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
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The prompt bar's model, the preset picker it opens, and the schema's settings options. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoModelPickTest {

    @Test
    fun modelSelectorOpensThePickerAndShowsTheChosenModel() = onVideoScreen { viewModel, tap ->
        tap("Test Video")
        tap("Other Video")
        assertEquals("Other Video", awaitMain {
            val model = (viewModel.uiStateHolder.value as CaldaZaContentState).generateState.model
            model?.name?.takeIf { viewModel.storeState.value.selectedPreset?.defaultModelId == OTHER_ID }
        })
        assertEquals(30, awaitMain { viewModel.storeState.value.tokenCost.takeIf { it != 0 } })
    }

    @Test
    fun settingsSheetOffersTheModelSchemaDurations() = onVideoScreen { viewModel, tap ->
        awaitMain { viewModel.storeState.value.selectedPreset }
        // The store's 4 s, 1 video and no quality, which the model lacks, move onto its first choices or its default.
        assertEquals(Triple(6, "720p", 2), awaitMain { viewModel.storeState.value.let { s -> Triple(s.duration, s.selectedVideoQuality, s.numberOfVideos).takeIf { s.duration != 4 } } })
        tap(RuntimeEnvironment.getApplication().getString(R.string.generate_settings_title))
        tap("12")
        assertEquals(12, awaitMain { viewModel.storeState.value.duration.takeIf { it == 12 } })
        // The ratio's HD size becomes the store's, with its width and the mode of that size.
        tap("HD")
        assertEquals(1280 to "RESOLUTION_720", awaitMain { viewModel.storeState.value.takeIf { it.selectedVideoSizeKey == "RESOLUTION_720" }
            ?.let { it.caldaZaFieldConfiguration.dimensions.resolvedWidth to it.selectedVideoGenerationMode.value } })
    }

    /**
     * Draws the video screen over the release's two video models (both allowed by the flags) and
     * runs [block] with its view model and a tap on a text, in any window.
     */
    private fun onVideoScreen(block: (CaldaZaViewModel, (String) -> Unit) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            val remote = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager")
                .apply { isAccessible = true }.get(flags) as RemoteConfigRepository
            awaitMain { remote.eventChannel.replayCache.firstOrNull() }
            Thread.sleep(200)
            remote.eventChannel.tryEmit(FlagMapEmission(hashMapOf<String, Any>(
                "model-matrix-allowed-image-model-ids" to LDValue.of("[\"other-image-model\"]"),
                "model-matrix-allowed-video-model-ids" to LDValue.of("[\"$MODEL_ID\",\"$OTHER_ID\"]"),
            ), CacheSource.REMOTE))
            (graph.module.mediaSourceViewModel.get() as MediaSourceViewModel).videoItems = listOf(MODEL_ID, OTHER_ID)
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
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            block(viewModel) { text ->
                awaitMain {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                    val all = windows.flatMap { roots(it) }
                    all.forEach { (it as Owner).measureAndLayout(true) }
                    // The model's name is also the top bar's title: the first shown text under a clickable.
                    all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                        .filter { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
                        .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                }.config[SemanticsActions.OnClick].action!!.invoke()
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val RELEASE = "android_GetRelease"
        const val MODEL_ID = "9f1c2d3e-0000-4000-8000-000000000002"
        const val OTHER_ID = "9f1c2d3e-0000-4000-8000-000000000003"

        /**
         * Two video models, the second with a fixed cost; the request's parameters are a prompt, a duration of 6 or
         * 12 s, a quality (default 720p) and a quantity of 2 to 4; its dimensions are 16:9 in SD or HD.
         */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","ui:properties":{"dimensions":{"ui:options":{"16:9":{"label":"16:9","ratio":"16:9",
            "order":0,"default":"RESOLUTION_480","sizes":{"RESOLUTION_480":{"label":"SD","width":832,"height":480},
            "RESOLUTION_720":{"label":"HD","width":1280,"height":720}}}}}},"properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"$MODEL_ID","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"}},
            {"const":"other-video","leo:model_config":{"id":"$OTHER_ID","type":"video","name":"Other Video"},
            "ui:metadata":{"label":"Other Video"},"leo:cost_config":{"tokens":{"type":"fixed","amount":30}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"duration":{"type":"integer","enum":[6,12]},
            "quality":{"type":"string","enum":["480p","720p"],"default":"720p"},"quantity":{"type":"integer","minimum":2,"maximum":4}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
