/*
 * The image screen's upsells, over the view model of the ImageGen route (view-model switch 45): for
 * a free user, making a public history image private shows the private-mode upsell, and a setting
 * that needs a plan shows the screen's own upsell; either's upgrade button opens the subscription
 * page on the host. A paid user (the plan the server's user details give) is not upsold.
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
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.HelperUpsellDialog
import app.generation.OnCommonUiEvent
import app.generation.OnNumberOfImagesSelected
import app.generation.viewmodel.UpdateVisibilityRequest
import app.feed.model.ScreenRoute
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.SubscriptionRoute
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import effects.ViewModelEffects
import java.time.Duration
import locals.NavigationLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The image screen's upsells: the history item's and the settings'. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HistoryUpsellTest {

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aFreeUsersPrivateHistoryUpsellOpensTheSubscriptionPage() = withScreen(SignedInAuth.USER_DETAILS) { viewModel, upgrade ->
        viewModel.onEvent(OnCommonUiEvent(OnGenerationGroupUpdateVisibility(setOf("image-1"))) as GenerateUiEvent)
        upgrade()
    }

    @Test
    fun aSettingsUpsellOpensTheSubscriptionPage() = withScreen(SignedInAuth.USER_DETAILS) { viewModel, upgrade ->
        // The free plan gives more than four images only with a subscription.
        viewModel.onEvent(OnNumberOfImagesSelected(8))
        upgrade()
        assertNull(viewModel.getInputState().upsellDialogState)
    }

    @Test
    fun aPaidUserChangesVisibilityWithoutTheUpsell() = withScreen(SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"PRO\"")) { viewModel, _ ->
        viewModel.onEvent(OnCommonUiEvent(OnGenerationGroupUpdateVisibility(setOf("image-1"))) as GenerateUiEvent)
        val requests = viewModel.upsellHelper.actions.f
        assertEquals(UpdateVisibilityRequest(ScreenRoute.Generate, true, true, listOf("image-1")), awaitMain { requests.tryReceive().getOrNull() })
    }

    /**
     * The screen's view model for a signed-in user with [userDetails], its history (one PUBLIC image)
     * shown, with the upsell dialog drawn; [check] gets it and a step that clicks the dialog's upgrade
     * button and waits for the subscription page.
     */
    private fun withScreen(userDetails: String, check: (GenerationViewModel, () -> Unit) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to userDetails,
            "android_UserGenerationsQuery" to GenerationHistoryTest.PAGE.replace("\"public\":false,\"generated_image_moderation\"", "\"public\":true,\"generated_image_moderation\""),
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("history", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            awaitMain { viewModel.getInputState().fetchedGenerationsMap.takeIf { it.isNotEmpty() } }
            val nav = NavHostController(activity.get())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav) {
                    ViewModelEffects(viewModel)
                    HelperUpsellDialog(viewModel)
                }
            }
            check(viewModel) {
                // The dialog is a window of its own: its upgrade button is looked for in every window.
                val upgrade = RuntimeEnvironment.getApplication().getString(R.string.general_upgrade_account)
                val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
                @Suppress("UNCHECKED_CAST")
                val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
                val button = awaitMain {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    windows.flatMap { composeRoots(it) }.forEach { (it as Owner).measureAndLayout(true) }
                    windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                        .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == upgrade } == true }
                }
                generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
                awaitMain { nav.currentDestination?.takeIf { it.hasRoute(SubscriptionRoute::class) } }
                Unit
            }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
