/*
 * Which subscription the account deletion page speaks of (More screen, switch 29, to the deletion
 * page, switch 13, through the app's navigation graph): a paid user's store subscription reaches the
 * page as that store's option, while a free user counts as unsubscribed whatever source is recorded.
 */
package auth

import ai.leonardo.more.presentation.MoreUiEvent
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.billing.ui.DeleteAccountScreen
import app.billing.ui.MoreViewModel
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model.FreePlan
import app.model.ProPlan
import app.model.SubscriptionPlan
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation.destinations.ContentState
import app.navigation.destinations.DeleteAccountViewModel
import app.payment.GooglePayOption
import app.payment.Unsubscribed
import app.user.UserRepository
import billing.FeatureAccess
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The subscription source rule of deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeletionSourceRulesTest {

    /**
     * Holds the view models the test makes; clearing the store after each test clears each of
     * them, which stops the work their scopes still run.
     */
    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() = viewModels.clear()

    @Test
    fun aPaidUsersStoreReachesTheDeletionPageAndAFreeUsersRecordedStoreDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        // No one signs in; each case writes its user straight into the repository's state instead.
        val graph = SingletonComponentImpl(app)
        val more = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 29)
            .get() as MoreViewModel
        // Stored only so that the @After step clears it.
        viewModels.put("more", more)
        // The controller needs a RESUMED lifecycle owner, a view model store and the Compose and
        // Dialog navigators before its graph is set; DeleteAccountScreen.navigate can reach the
        // deletion route only once that graph is in place.
        val nav = NavHostController(app)
        nav.setLifecycleOwner(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        nav.setViewModelStore(ViewModelStore())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }

        /** The deletion page a Google Play subscriber on [plan] opens from the More screen. */
        fun deletionPageFor(plan: SubscriptionPlan): ContentState {
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), plan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
            )
            // Lets the More view model take in the new user details before the click, so the
            // screen it sends reflects this plan.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            more.onEvent(MoreUiEvent.DeleteAccountClicked)
            (runBlocking { withTimeout(1000) { more.navigationChannel.receive() } } as DeleteAccountScreen).navigate(nav)
            // The deletion route's arguments, which navigate put on the back stack entry, are
            // copied key by key into a SavedStateHandle, the same way the page gets them in the
            // app.
            val arguments = nav.currentBackStackEntry!!.arguments!!
            val route = SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) })
            // Switch 13 builds the deletion page's view model over those route arguments.
            val page = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 13)
                .get() as DeleteAccountViewModel
            // The key includes the plan because ViewModelStore.put clears any view model already
            // stored under the same key; a distinct key keeps the Pro page alive while the Free
            // page is made.
            viewModels.put("page-$plan", page)
            // The state is read straight after construction with no looper idling, so the page
            // must already hold ContentState at that point.
            return page.state.value as ContentState
        }

        // Both calls record GoogleSource, so only the plan differs: ProPlan reaches the page as
        // GooglePayOption, while FreePlan comes out as Unsubscribed.
        assertEquals(GooglePayOption, deletionPageFor(ProPlan).subscriptionSource)
        assertEquals(Unsubscribed, deletionPageFor(FreePlan).subscriptionSource)
    }
}
