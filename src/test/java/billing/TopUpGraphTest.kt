/*
 * The token top-up screen as the program builds it (view-model switch 41), over the served Play
 * Billing library and a stand-in Play billing service: the token packages on sale become the
 * screen's rows, choosing one shows what it costs, and buying it asks Play for that package on the
 * signed-in user's account; a package Play reports paid whose purchase token the server refuses
 * leaves the screen open with an error, and one Play reports pending isn't sent until it is paid; one
 * the server accepts reloads the user's token balance, reports the purchase, says so and closes the screen.
 */
package billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.Content
import app.elmelin.NavClose
import app.elmelin.TopUpUiEvent
import app.elmelin.TopUpViewModel
import app.messages.PurchaseSuccessMessage
import app.model.FreePlan
import app.user.UserRepository
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import io.heap.core.Heap
import io.heap.core.Options
import iocoroutine.ApplicationIoHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /** Runs the main looper until [done] holds (Play's answers arrive on it), for up to ten seconds. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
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

    @Test
    fun aPaidPackageWhoseTokenTheServerRefusesShowsAnErrorAndKeepsTheScreen() {
        PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
        ))))
        val server = LocalGraphQl(mutableMapOf(
            "android_ProcessGoogleTransactionV2Mutation" to """{"errors":[{"message":"purchase token not valid"}],"data":null}""",
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
            viewModels.put("top-up", viewModel)
            viewModel.onEvent(TopUpUiEvent.ScreenShown)
            awaitMain { (viewModel.uiState.value as? Content)?.topUpItems?.size == 1 }

            // Play reports the package pending (JSON state 4), then paid, as its purchase sheet does when it closes.
            playReports(purchaseState = 4, token = "play-token-8")
            playReports(purchaseState = 0, token = "play-token-9")
            awaitMain { (viewModel.uiState.value as? Content)?.snackbarState != null }
            // Time for a second token to reach the server, were the pending one sent.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()

            // Only the paid report sends the token; the pending one waits.
            assertTrue(server.sent("android_ProcessGoogleTransactionV2Mutation").single().contains("play-token-9"))
            assertNotNull((viewModel.uiState.value as Content).snackbarState)
            assertNull(viewModel.navigationChannel.tryReceive().getOrNull())
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun aPaidPackageTheServerAcceptsRefreshesTheBalanceReportsItAndClosesTheScreen() {
        PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
        ))))
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_ProcessGoogleTransactionV2Mutation" to """{"data":{"processGoogleTransactionV2":{"status":"SUCCESS"}}}""",
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            // The app starts Heap at launch; the events go to it.
            if (!Heap.isRecording()) Heap.startRecording(RuntimeEnvironment.getApplication(), "test", Options())
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
            viewModels.put("top-up", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            viewModel.onEvent(TopUpUiEvent.ScreenShown)
            awaitMain { (viewModel.uiState.value as? Content)?.topUpItems?.size == 1 }
            viewModel.onEvent(TopUpUiEvent.TopUpSelected((viewModel.uiState.value as Content).topUpItems[0]))

            // The server now holds the bought tokens; Play reports the package paid.
            server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS.replace("\"paidTokens\":0", "\"paidTokens\":5500")
            val paidAt = System.currentTimeMillis()
            playReports(purchaseState = 0, token = "play-token-7")
            val navigation = LocalGraphQl.awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() }

            assertTrue(server.sent("android_ProcessGoogleTransactionV2Mutation").single().contains("play-token-7"))
            assertEquals(NavClose, navigation)
            val users = graph.module.userRepository.get() as UserRepository
            assertEquals(5500, users.userState.value?.topUpTokens)
            assertEquals(PurchaseSuccessMessage, (graph.module.applicationIoHolder.get() as ApplicationIoHolder).requests.tryReceive().getOrNull())
            val events = Heap.getRecordedCalls().filter { it.timeMillis >= paidAt }.map { it.name }
            assertTrue(events.toString(), "purchase_token_topup_success" in events && "purchase_revenue" in events)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /** Play's purchases broadcast for the 5,500-token package in [purchaseState] (its JSON's: 0 paid, 4 pending). */
    private fun playReports(purchaseState: Int, token: String) = RuntimeEnvironment.getApplication().sendBroadcast(
        Intent("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
            .setPackage(RuntimeEnvironment.getApplication().packageName)
            .putExtra("RESPONSE_CODE", 0)
            .putExtra("INTENT_SOURCE", "LAUNCH_BILLING_FLOW")
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(
                """{"orderId":"GPA.9","productId":"token_package_5500","purchaseTime":1,"purchaseState":$purchaseState,""" +
                    """"purchaseToken":"$token","quantity":1,"acknowledged":false}""",
            ))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("")),
    )
}
