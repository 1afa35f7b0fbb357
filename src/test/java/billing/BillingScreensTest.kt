/*
 * The More, plans and top-up screens drawn over the view models the DI graph builds (switches 29, 40
 * and 41), as the root UI holds them (its nav controller, window size and snackbar host), tapped as
 * a user does: More's token buttons each do what their labels say (manage opens the token details,
 * top-up the top-up), its manage-subscription row shows the token breakdown, whose manage entry opens
 * the plans, and a sign-out clears the account from it; each plan card's button is
 * labelled and buys its plan; a top-up Play leaves unpaid shows its message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.billing.ui.MoreViewModel
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.Content
import app.elmelin.TopUpViewModel
import app.elmelin.topUpScreen
import app.model.BasicPlan
import app.model.FreePlan
import app.model.SubscriptionPlan
import app.more.MoreScreen
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.SubscriptionRoute as PlansRoute
import app.navigation2.TopUp
import app.session2.AuthState
import app.subscription.SubscriptionRoute
import app.subscription.SubscriptionViewModel
import app.user.AuthStateRepository
import app.user.UserRepository
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.After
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

/** The billing screens, drawn and tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BillingScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appGraph = SingletonComponentImpl(app)
    private val viewModels = ViewModelStore()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)
    private val nav = NavHostController(app).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        graph = createGraph(StartRoute) { appNavGraph(this, this@apply, false) }
    }

    @After
    fun stop() {
        // The screen's activity ends, and its last work runs, before the next test draws.
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        viewModels.clear()
    }

    /** The graph's view model of [switch], kept until the test ends. */
    private fun <T> viewModel(switch: Int): T {
        val component = ComponentProvider(appGraph.module, appGraph.retainedComponent, SavedStateHandle())
        @Suppress("UNCHECKED_CAST")
        return (SwitchingProvider<Any?>(appGraph.module, component, switch).get() as T)
            .also { viewModels.put("vm-$switch", it as androidx.lifecycle.ViewModel) }
    }

    /** Signs in cy@example.com on [plan] with 150 plan tokens, as the user repository holds them. */
    private fun signIn(plan: SubscriptionPlan) {
        (appGraph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "u-3", "cy", "u-3", "cy@example.com", 150, 0, 0, 0, emptyList(), plan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
    }

    /** Draws [screen] inside the root UI's nav controller, window size and snackbar host. */
    private fun draw(screen: @Composable () -> Unit) {
        val snackbars = SnackbarHostState()
        // Frames come 16 ms apart, so the sheets' and snackbars' animations run to their end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.setup().get().setContent {
            CompositionLocalProvider(
                NavigationLocals.LocalNavController provides nav,
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                DesignLocals.LocalSnackbarController provides SnackbarController(snackbars, null),
            ) {
                Box {
                    screen()
                    SnackbarHost(snackbars)
                }
            }
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The nodes showing [text], in every window (a sheet is a window of its own), after a frame. */
    private fun shown(text: String): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { roots(it) }.onEach { (it as Owner).measureAndLayout(true) }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
    }

    /** Taps the first control showing [text] once it shows (the last one, given [last]). */
    private fun tap(text: String, last: Boolean = false) {
        val control = awaitMain {
            shown(text).mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .let { if (last) it.lastOrNull() else it.firstOrNull() }
        }
        control.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun moresTokenButtonsDoWhatTheirLabelsSay() {
        val viewModel = viewModel<MoreViewModel>(29)
        signIn(BasicPlan)
        draw { MoreScreen(viewModel) }

        // An Essential user's card offers managing the plan and topping up: top-up opens the top-up.
        tap(app.getString(R.string.subscription_top_up_tokens))
        awaitMain { nav.currentDestination?.takeIf { it.hasRoute(TopUp::class) } }

        // Managing the plan opens the token details (the current plan, by its name, and the plan's tokens).
        tap(app.getString(R.string.more_manage_subscriptions_title))
        awaitMain { shown(app.getString(R.string.general_current_plan)).firstOrNull() }
        awaitMain { shown(app.getString(R.string.general_plan_basic)).firstOrNull() }
    }

    @Test
    fun moresManageSubscriptionRowShowsTheTokensAndOpensThePlans() {
        val viewModel = viewModel<MoreViewModel>(29)
        signIn(BasicPlan)
        draw { MoreScreen(viewModel) }

        // The row (under the card's button of the same label) opens the account's token breakdown,
        // with a top-up for an Essential user; its manage entry opens the plans.
        val manage = app.getString(R.string.more_manage_subscriptions_title)
        tap(manage, last = true)
        awaitMain { shown(app.getString(R.string.subscription_fast_tokens) + ": 150").firstOrNull() }
        awaitMain { shown(app.getString(R.string.token_info_top_up)).firstOrNull() }
        tap(manage, last = true)
        awaitMain { nav.currentDestination?.takeIf { it.hasRoute(PlansRoute::class) } }
    }

    @Test
    fun aSignOutClearsTheAccountFromMore() {
        val viewModel = viewModel<MoreViewModel>(29)
        signIn(FreePlan)
        draw { MoreScreen(viewModel) }
        awaitMain { shown("cy@example.com").firstOrNull() }

        // The sign-in state turns signed out (a logout, or one the server forces): the repository drops the user.
        (appGraph.amplifyAuthRepositoryProvider.get() as AuthStateRepository).authState.value = AuthState.SignedOut

        awaitMain { Unit.takeIf { shown("cy@example.com").isEmpty() } }
        assertEquals(emptyList<SemanticsNode>(), shown(app.getString(R.string.more_logout_title)) + shown("150"))
    }

    @Test
    fun eachPlanCardsButtonIsLabelledAndBuysItsPlan() {
        val play = PlayBillingService.install(PlayBillingService(mapOf("subs" to listOf(
            """{"productId":"basic","type":"subs","title":"Essential","name":"Essential","description":"Essential",""" +
                """"skuDetailsToken":"token-basic","subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"offer-basic",""" +
                """"offerTags":[],"pricingPhases":[{"priceAmountMicros":12000000,"priceCurrencyCode":"USD",""" +
                """"formattedPrice":"$12.00","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}""",
        ))))
        val viewModel = viewModel<SubscriptionViewModel>(40)
        signIn(FreePlan)
        draw { SubscriptionRoute(viewModel) }

        // A free user's own card offers staying free; the Essential card's button buys Essential.
        awaitMain { shown(app.getString(R.string.subscription_free_plan_button)).firstOrNull() }
        tap(app.getString(R.string.subscription_plan_button))
        awaitMain { play.purchaseRequests.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("basic"), play.purchaseRequests)
    }

    @Test
    fun aTopUpPlayLeavesUnpaidShowsItsMessage() {
        PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
        ))))
        val viewModel = viewModel<TopUpViewModel>(41)
        signIn(FreePlan)
        draw { topUpScreen(viewModel) }

        // The user picks the package and buys it; Play's sheet closes unpaid.
        tap("$5.00")
        tap(app.getString(R.string.top_up_buy_button_price, "$5.00"))
        val message = awaitMain { (viewModel.uiState.value as? Content)?.snackbarState }.strings.resolve(app)
        awaitMain { shown(message).firstOrNull() }
    }
}
