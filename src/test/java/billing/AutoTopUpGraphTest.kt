/*
 * The token top-up screen's Auto Top-Up check as the program builds it (view-model switch 41): with
 * the Auto Top-Up flag on, a plan the user holds on Play (a purchase whose Play JSON carries
 * autoPayDetails) becomes the screen's active-plan card, named after its package.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.billing3.BillingRepository
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.ActiveElmeLin
import app.elmelin.Content
import app.elmelin.TopUpViewModel
import app.flags.AutoTopUpsEnabled
import app.flags.FeatureFlagRepository
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
        val flagsFile = File.createTempFile("flags", ".json").apply {
            writeText("""{"is-auto-top-ups-enabled":true}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", flagsFile.path)
        runCatching { LDClient.get().close() }
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            awaitMain { runBlocking { flags.getFlagFlow(AutoTopUpsEnabled).first() } }
            val billing = graph.module.billingRepository.get() as BillingRepository
            awaitMain { billing.billingReadyFlow.value }
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
            viewModels.put("top-up", viewModel)

            awaitMain { (viewModel.uiState.value as? Content)?.activeElmeLinPlan?.packageName != null }
            assertEquals(
                ActiveElmeLin("35,000 tokens", null, "token_package_35000"),
                (viewModel.uiState.value as Content).activeElmeLinPlan,
            )
        } finally {
            viewModels.clear()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
