/*
 * The token top-up screen as the program builds it (view-model switch 41), over the served Play
 * Billing library and a stand-in Play billing service: the token packages on sale become the
 * screen's rows, choosing one shows what it costs, and buying it asks Play for that package on the
 * signed-in user's account.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.Content
import app.elmelin.TopUpUiEvent
import app.elmelin.TopUpViewModel
import app.model.FreePlan
import app.user.UserRepository
import di.SingletonComponentImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's branch for [TopUpViewModel], driven with the screen's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TopUpGraphTest {

    /** Runs the main looper until [done] holds (Play's answers arrive on it), for up to five seconds. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun thePackagesOnSaleBecomeRowsAndBuyingOneAsksPlayForIt() {
        val play = PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
            PlayBillingService.oneTimeProduct("token_package_35000", "35,000 tokens", 25_000_000, "$25.00"),
        ))))
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel

        viewModel.onEvent(TopUpUiEvent.ScreenShown)
        awaitMain { (viewModel.uiState.value as? Content)?.topUpItems?.size == 2 }
        val content = viewModel.uiState.value as Content
        assertEquals(listOf("token_package_5500", "token_package_35000"), content.topUpItems.map { it.id })
        assertEquals(true, play.requestedProducts.any { "token_package_165000" in it })

        viewModel.onEvent(TopUpUiEvent.TopUpSelected(content.topUpItems[1]))
        val chosen = viewModel.uiState.value as Content
        assertEquals("token_package_35000", chosen.selectedItemId)
        assertEquals("$25.00", chosen.paymentInformation?.totalCost)

        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "u-1", "ada", "sub-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        // The user leaves Play's purchase unpaid: the screen says the purchase did not go through.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        viewModel.onEvent(TopUpUiEvent.BuyClicked(activity))
        awaitMain { (viewModel.uiState.value as? Content)?.snackbarState != null }
        assertEquals(listOf("token_package_35000"), play.purchaseRequests)
        assertEquals("u-1", play.purchaseExtras.single().getString("accountId"))
        assertNotNull((viewModel.uiState.value as Content).snackbarState)
    }
}
