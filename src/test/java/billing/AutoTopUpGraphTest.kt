/*
 * The token top-up screen's Auto Top-Up check as the program builds it (view-model switch 41): with
 * the Auto Top-Up flag on, a plan the user holds on Play (a purchase whose Play JSON carries
 * autoPayDetails) becomes the screen's active-plan card, named after its package, whose button opens
 * Play's page for that plan; an Auto Top-Up sign-up that Play reports paid closes the screen with the
 * set-up message, without sending its token as a token package.
 */
package billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import app.billing3.BillingRepository
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.ActiveElmeLin
import app.elmelin.Content
import app.elmelin.NavClose
import app.elmelin.NavManageElmeLin
import app.elmelin.TopUpUiEvent
import app.elmelin.TopUpViewModel
import app.flags.AutoTopUpsEnabled
import app.flags.FeatureFlagRepository
import app.messages.ElmeLinSetUpMessage
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import di.SingletonComponentImpl
import iocoroutine.ApplicationIoHolder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's [TopUpViewModel] over a stand-in Play that holds an Auto Top-Up plan. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AutoTopUpGraphTest {

    /** Runs the main looper until [done] holds, for up to five seconds. */
    private fun awaitMain(done: () -> Boolean) {
        // Makes 100 rounds of 50 ms on the looper clock plus 50 ms of real sleep, about five
        // seconds in all. If done never holds, it returns without failing, and the next assertion
        // fails instead.
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun aHeldAutoTopUpPlanBecomesTheActivePlanCard() {
        PlayBillingService.install(PlayBillingService(
            mapOf("inapp" to listOf(PlayBillingService.oneTimeProduct("token_package_35000", "35,000 tokens", 25_000_000, "$25.00"))),
            mapOf("inapp" to listOf(
                """{"orderId":"GPA.2","productId":"token_package_35000","purchaseTime":1,"purchaseState":0,""" +
                    """"purchaseToken":"atu-token","acknowledged":true,"autoPayDetails":{"productIds":["token_package_35000"]}}""",
            )),
        ))
        // The flag values come from a file that is named through the launchdarkly.flags system
        // property.
        val flagsFile = File.createTempFile("flags", ".json").apply {
            writeText("""{"is-auto-top-ups-enabled":true}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", flagsFile.path)
        // Closes any client that is already open, so the one the graph brings up reads this file;
        // runCatching lets the call pass when no client exists.
        runCatching { LDClient.get().close() }
        val viewModels = ViewModelStore()
        try {
            // The graph is built only after the property is set.
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            // Each round blocks for the flag flow's first value and stops once it reads true.
            awaitMain { runBlocking { flags.getFlagFlow(AutoTopUpsEnabled).first() } }
            val billing = graph.module.billingRepository.get() as BillingRepository
            // Waits until billing reports ready before the view model is built.
            awaitMain { billing.billingReadyFlow.value }
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
            viewModels.put("top-up", viewModel)

            // The card counts as loaded once it carries a package name.
            awaitMain { (viewModel.uiState.value as? Content)?.activeElmeLinPlan?.packageName != null }
            // The card takes the product's title as its name and the product id as its package
            // name.
            assertEquals(
                ActiveElmeLin("35,000 tokens", null, "token_package_35000"),
                (viewModel.uiState.value as Content).activeElmeLinPlan,
            )

            // The card's button opens Play's page for the held plan.
            viewModel.onEvent(TopUpUiEvent.DismissElmeLinActive)
            // The cast fails the test if the first navigation is anything other than the manage
            // one.
            val manage = viewModel.navigationChannel.tryReceive().getOrNull() as NavManageElmeLin
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // The navigation event starts Play's page from the activity that backs the controller.
            manage.onEvent(NavController(activity))
            // The link names the held product as sku, this app's package, and autopay as skuType.
            assertEquals(
                "https://play.google.com/store/account/subscriptions?sku=token_package_35000&package=${activity.packageName}&skuType=autopay",
                shadowOf(activity).nextStartedActivity?.dataString,
            )
        } finally {
            // Clears the property and closes the client even when an assertion fails, so later
            // tests start without the flag file.
            viewModels.clear()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }

    @Test
    fun aPaidAutoTopUpSignUpClosesTheScreenWithTheSetUpMessage() {
        // This Play offers one package and holds no purchases, so the list has exactly one item
        // and no active plan.
        PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
        ))))
        // The local server records every operation sent to it; its replies are left at its
        // defaults.
        val server = LocalGraphQl()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
            viewModels.put("top-up", viewModel)
            // Waits until the single package is listed before Play reports the purchase.
            awaitMain { (viewModel.uiState.value as? Content)?.topUpItems?.size == 1 }

            // Play's purchases broadcast for the package bought as an Auto Top-Up plan (its JSON carries autoPayDetails).
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
                    .setPackage(RuntimeEnvironment.getApplication().packageName)
                    .putExtra("RESPONSE_CODE", 0)
                    .putExtra("INTENT_SOURCE", "LAUNCH_BILLING_FLOW")
                    .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(
                        """{"orderId":"GPA.3","productId":"token_package_5500","purchaseTime":1,"purchaseState":0,""" +
                            """"purchaseToken":"atu-token-3","quantity":1,"acknowledged":false,""" +
                            """"autoPayDetails":{"productIds":["token_package_5500"]}}""",
                    ))
                    .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("")),
            )
            // NavClose is the screen closing after the paid sign-up.
            assertEquals(NavClose, LocalGraphQl.awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() })
            // The set-up message goes out through the application-wide request channel, not
            // through the screen.
            assertEquals(ElmeLinSetUpMessage, (graph.module.applicationIoHolder.get() as ApplicationIoHolder).requests.tryReceive().getOrNull())
            // The Auto Top-Up purchase token never reaches the token-package mutation.
            assertTrue(server.sent("android_ProcessGoogleTransactionV2Mutation").isEmpty())
        } finally {
            // Clears the view models and closes the server even when an assertion fails.
            viewModels.clear()
            server.close()
        }
    }
}
