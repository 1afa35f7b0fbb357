/*
 * The image screen's token upsells, over the view model of the ImageGen route (view-model switch
 * 45) with the user's details from the server: a free user too short of tokens for the model's cost
 * who presses Generate gets the not-enough-tokens upsell toward the plans and nothing is sent, a Pro
 * user as short gets it toward the top-up page; an upsell confirmed toward the token menu opens the
 * token sheet, whose top-up button opens the top-up page.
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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.gartetix.ui.OnUpsellDialogConfirmed
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.HelperTokenMenu
import app.generation.OnCommonUiEvent
import app.generation5.UpsellLocation
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.TopUp
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import garvinia.PaywallSource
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
import org.robolectric.shadows.ShadowChoreographer

/** The not-enough-tokens upsell of the generate click and the token menu. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TokenUpsellTest {

    @Test
    fun aFreeUserShortOfTokensGetsTheNotEnoughTokensUpsell() = withScreen(SignedInAuth.USER_DETAILS.replace("\"subscriptionTokens\":150", "\"subscriptionTokens\":5")) { viewModel, server ->
        // The release's model costs 8 tokens; the user has 5.
        viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
        viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
        val upsell = awaitMain { viewModel.getInputState().upsellDialogState }
        assertEquals(UpsellLocation.GenerateNotEnoughTokens, upsell.source)
        assertEquals(PaywallSource.SubscriptionPage, upsell.destination)
        assertTrue(server.sent("android_RequestModelMatrixImageGenerationMutation").isEmpty())
    }

    @Test
    fun aProUserShortOfTokensIsOfferedATopUp() = withScreen(SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"PRO\"").replace("\"subscriptionTokens\":150", "\"subscriptionTokens\":5")) { viewModel, server ->
        // A paid plan may top up (its token sheet offers it), so its upsell leads to the top-up page.
        viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
        viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
        val upsell = awaitMain { viewModel.getInputState().upsellDialogState }
        assertEquals(PaywallSource.TopUpPage, upsell.destination)
        assertTrue(server.sent("android_RequestModelMatrixImageGenerationMutation").isEmpty())
    }

    @Test
    fun theTokenMenuOpensAndItsTopUpOpensTheTopUpPage() = withScreen(SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"PRO\"")) { viewModel, _ ->
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        // Frames 16 ms apart, as a device draws them, so the sheet's animations end as the clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            activity.get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) {
                    ViewModelEffects(viewModel)
                    HelperTokenMenu(viewModel)
                }
            }
            viewModel.onEvent(OnCommonUiEvent(OnUpsellDialogConfirmed(UpsellLocation.GenerateNotEnoughTokens, PaywallSource.TokenMenu)) as GenerateUiEvent)
            // The sheet is a window of its own: its top-up button is looked for in every window.
            val topUp = RuntimeEnvironment.getApplication().getString(R.string.token_info_top_up)
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            val button = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                windows.flatMap { composeRoots(it) }.forEach { (it as Owner).measureAndLayout(true) }
                windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == topUp } == true }
            }
            generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            // The sheet's closing animation runs on the clock, so the clock is moved on while waiting.
            assertTrue((1..100).any { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); nav.currentDestination?.hasRoute(TopUp::class) == true })
        } finally {
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The screen's view model for a signed-in user whose details the server gives as [userDetails],
     * with the release's image model (8 tokens) as the store's preset; [check] gets it and the server.
     */
    private fun withScreen(userDetails: String, check: (GenerationViewModel, LocalGraphQl) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to userDetails,
            GenerateImagesTest.RELEASE to GenerateImagesTest.RELEASE_REPLY,
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("tokens", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            check(viewModel, server)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
