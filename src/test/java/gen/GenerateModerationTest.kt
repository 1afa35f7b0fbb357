/*
 * A generate request refused for moderation on the image screen (view-model switch 45): the server
 * answers the model-matrix request with an error whose extensions' code is M004 (a permanent
 * suspension), and the screen's navigation gets the banned-account action; on the drawn screen, a
 * paid user's prompt refused as M001 shows the moderation notice with the server's reason, whose
 * dispute sends the moderated prompt for review and thanks the user; a W001 answer shows the
 * suspension warning with its title, an M003 answer the temporary suspension's notice.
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
import androidx.compose.material3.SnackbarHostState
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
import app.editor.SetPrompt
import app.genai.ui.OpenBannedAccount
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.model.ProPlan
import app.model.SubscriptionPlan
import app.nav.StartRoute
import app.nav.appNavGraph
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateImagesTest.Companion.GENERATE
import gen.GenerateImagesTest.Companion.RELEASE
import gen.GenerateImagesTest.Companion.RELEASE_REPLY
import java.time.ZoneOffset
import java.time.ZonedDateTime
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** A generate request refused with a moderation code: the ban's opens its screen, the others their notices. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateModerationTest {

    @Test
    fun aBannedAnswerOpensTheBannedAccountScreen() {
        // The refusal follows the GraphQL error shape: an errors array whose first entry's
        // extensions carry the code, here M004, beside a message.
        val refused = """{"errors":[{"message":"Account suspended","extensions":{"code":"M004"}}]}"""
        // LocalGraphQl answers each operation name from this map, so only the release, the
        // generate request and the current user's details get replies in this test.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to refused, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            // The user is set as a free-plan user and the auth state as signed in before the view
            // model is obtained from switch 45.
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            // awaitMain returns its block's first non-null value, so the prompt is set only once a
            // preset is selected, and the click is sent only once the root state is a
            // ContentState.
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // Each poll's tryReceive takes one event off the channel, and takeIf turns any other
            // event into null; the wait therefore ends only when OpenBannedAccount arrives,
            // dropping the events before it.
            awaitMain { viewModel.navigationChannel.tryReceive().getOrNull()?.takeIf { it == OpenBannedAccount } }
        } finally {
            // Clearing the store first clears the view model, so its work stops before the auth
            // session and the server it talks to are closed.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * M001 with the server's message "Unsafe prompt"; the notice is expected to start with that
     * reason followed by a full stop.
     */
    @Test
    fun aPaidUsersRefusedPromptShowsTheModerationNoticeWhoseDisputeIsSent() = withScreen(ProPlan, refusal("M001", "Unsafe prompt", "")) { drawn, server ->
        awaitMain { drawn().firstOrNull { it.text().startsWith("Unsafe prompt.") } }
        val dispute = RuntimeEnvironment.getApplication().getString(R.string.moderation_clickable_text)
        val button = awaitMain { drawn().firstOrNull { it.text() == dispute } }
        // The node holding the dispute text may not carry the click itself, so the parent chain is
        // climbed to the first node with an OnClick action, which is then invoked; first throws if
        // no node in the chain has one.
        generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val sent = awaitMain { server.sent("android_ModerationReview").firstOrNull() }
        // The whole request body is the failure message, so a failing check shows what was sent.
        assertTrue(sent, "a red fox in the snow" in sent)
        val thanks = RuntimeEnvironment.getApplication().getString(R.string.moderation_feedback_title)
        // The thanks title is looked for only after the review request was sent, whose reply
        // reports one affected row.
        awaitMain { drawn().firstOrNull { it.text() == thanks } }
    }

    /**
     * The extra extensions text adds a title, and the expected text is that title, not the message
     * "Mind the rules".
     */
    @Test
    fun aSuspensionWarningShowsItsTitle() = withScreen(FreePlan, refusal("W001", "Mind the rules", ""","title":"Last warning"""")) { drawn, _ ->
        awaitMain { drawn().firstOrNull { it.text() == "Last warning" } }
    }

    /**
     * endDate is 30 hours after now, written as ZonedDateTime's ISO text with the Z offset; only
     * the notice's title is checked, not how the end is shown.
     */
    @Test
    fun aTemporarySuspensionShowsItsNotice() = withScreen(FreePlan, refusal("M003", "Suspended", ""","endDate":"${ZonedDateTime.now(ZoneOffset.UTC).plusHours(30)}"""")) { drawn, _ ->
        val title = RuntimeEnvironment.getApplication().getString(R.string.generate_temporary_suspension_title)
        awaitMain { drawn().firstOrNull { it.text() == title } }
    }

    /** The generate request's refusal with [code] in its extensions (and [more] of them), and [message]. */
    private fun refusal(code: String, message: String, more: String) =
        """{"errors":[{"message":"$message","extensions":{"code":"$code"$more}}]}"""

    /**
     * The drawn image screen of a signed-in user on [plan] whose generate request the server answers
     * with [refused] (and a dispute with its insert); after the generate click, [check] gets the
     * nodes drawn in every window, and the server.
     */
    private fun withScreen(plan: SubscriptionPlan, refused: String, check: (() -> List<SemanticsNode>, LocalGraphQl) -> Any?) {
        // The user-details reply has its "FREE" plan string replaced by "PRO" only for ProPlan;
        // any other plan keeps FREE.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to refused,
            "android_ModerationReview" to """{"data":{"insert_moderation_review":{"affected_rows":1}}}""",
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"${if (plan == ProPlan) "PRO" else "FREE"}\"")))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // The activity is only built here; setup() at setContent drives it through its start, and
        // destroy() in finally ends it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), plan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            val nav = NavHostController(activity.get())
            // Both navigators are added before the graph is set, since the graph's composable and
            // dialog destinations need them.
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                // A 0 by 0 window size class and a snackbar controller with a fresh host state are
                // provided to the screen alongside the controller.
                CompositionLocalProvider(
                    NavigationLocals.LocalNavController provides nav,
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(SnackbarHostState(), null),
                ) {
                    GenerateScreen(viewModel)
                }
            }
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // Dialogs are windows of their own: the texts are read from every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            // WindowManagerGlobal's private mViews list holds the root view of each window; the
            // list is read once here and walked again on every call to the lambda below.
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            check({
                // Each read first runs the main looper 50 ms ahead, so recomposition and window
                // changes due by then have taken place.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                // Layout is forced on each Compose root so its semantics tree is current; the
                // unmerged tree keeps each text as its own node, which is why the click above
                // walks parents.
                windows.flatMap { roots(it) }.onEach { (it as Owner).measureAndLayout(true) }
                    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            }, server)
        } finally {
            // The looper is drained before and after destroy so teardown work posted by the
            // activity and compositions finishes before the view models and connections are
            // closed.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * A ViewRootForTest that is also a ViewGroup is kept and its children are searched as well;
     * the results of all branches are concatenated.
     */
    private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Pre-order: each node comes before its children, so the root is first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node without a Text property gives an empty string; several texts are joined with ", ", so
     * texts A and B read "A, B" and match neither alone.
     */
    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
}
