/*
 * Which of Play's purchases an out-of-app purchase (OOAP) pass sends, from the main view model's
 * start: only purchases without the app's account id are candidates, subscriptions only while
 * unacknowledged, and every held subscription's token goes along as context; the server's answer
 * shows the subscription's confirmation first, then the token packages' (partly refunded) one.
 */
package billing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.billing.state.SubscriptionApplied
import app.billing.state.TokensPartiallyApplied
import app.billing3.BillingRepository
import app.di.ComponentProvider
import app.di.Content
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.di.UiEventPurchaseDialogClosed
import app.flags.FeatureFlagRepository
import app.flags.GoogleOoapProcessingEnabled
import app.model.BasicPlan
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [MainViewModel] (switch 28) over the graph's reconciler, Play holding in-app and out-of-app purchases. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OoapCandidateRulesTest {

    /** One of Play's purchases of [product] with [token]; [accountId] is the app's (bought in the app) or null. */
    private fun purchase(product: String, token: String, acknowledged: Boolean, accountId: String?) =
        """{"orderId":"GPA.$token","productId":"$product","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token",""" +
            """"quantity":1,"acknowledged":$acknowledged${accountId?.let { ""","obfuscatedAccountId":"$it"""" } ?: ""}}"""

    /**
     * Of the five held purchases, only sub-new and top-new are sent: sub-in-app and top-in-app
     * carry the app's account id u-1, and sub-applied is already acknowledged.
     */
    @Test
    fun onlyUnappliedPurchasesAreSentAndTheSubscriptionIsConfirmedFirst() {
        // No products are on sale; the held purchases are keyed by the product type ("subs",
        // "inapp") that Play's purchase query names.
        PlayBillingService.install(PlayBillingService(emptyMap(), mapOf(
            "subs" to listOf(
                purchase("basic", "sub-in-app", acknowledged = false, accountId = "u-1"),
                purchase("basic", "sub-applied", acknowledged = true, accountId = null),
                purchase("basic", "sub-new", acknowledged = false, accountId = null),
            ),
            "inapp" to listOf(
                purchase("token_package_5500", "top-in-app", acknowledged = false, accountId = "u-1"),
                purchase("token_package_5500", "top-new", acknowledged = false, accountId = null),
            ),
        )))
        // The flag file turns OOAP processing on; deleteOnExit keeps temporary files from piling
        // up across runs.
        val flagFile = File.createTempFile("flags", ".json").apply {
            writeText("""{"is-google-ooap-processing-enabled":true}"""); deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", flagFile.path)
        // Closes any client a previous test left so a new one starts with this property;
        // runCatching absorbs the failure when no client exists.
        runCatching { LDClient.get().close() }
        // The server answers the user-details query and the OOAP mutation, and records what each
        // request sent.
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS, OOAP to ANSWER))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 28 of the provider yields the main view model.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 28).get() as MainViewModel
            // Held in the store so that clear() in the finally block clears the view model and
            // ends its scope.
            viewModels.put("main", viewModel)
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            // awaitMain keeps polling while the block gives null; takeIf turns a false flag into
            // null, so the wait lasts until the flag reads true.
            awaitMain { runBlocking { flags.getFlagFlow(GoogleOoapProcessingEnabled).first() }.takeIf { it } }
            val billing = graph.module.billingRepository.get() as BillingRepository
            awaitMain { billing.billingReadyFlow.value.takeIf { it } }
            // Signing in only after the flag and Play's connection are ready lets the pass it
            // starts see both.
            signedIn.loadSession(graph, viewModel.viewModelScope)

            // ANSWER's ACTIVATED BASIC subscription with refundedCount 0 becomes
            // SubscriptionApplied(BasicPlan, 0), which shows before the top-up result.
            assertEquals(SubscriptionApplied(BasicPlan, 0), awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation })
            // single() fails unless exactly one OOAP mutation went out.
            val sent = server.sent(OOAP).single()
            // The regex pulls each candidate's type and token in the order sent: the one-time
            // product first, then the subscription.
            assertEquals(
                listOf("ONE_TIME_PRODUCT" to "top-new", "SUBSCRIPTION" to "sub-new"),
                Regex(""""productType":"(\w+)","purchaseToken":"([\w-]+)"""").findAll(sent).map { it.groupValues[1] to it.groupValues[2] }.toList(),
            )
            // The context lists every held subscription token in Play's order, even those that
            // were not candidates.
            assertEquals(true, """"currentGoogleSubscriptionTokens":["sub-in-app","sub-applied","sub-new"]""" in sent)

            // Closing the subscription dialog lets the queued top-up confirmation show next.
            viewModel.onEvent(UiEventPurchaseDialogClosed)
            // appliedTokens 5500 and refundedCount 1 give TokensPartiallyApplied(5500, 1); takeIf
            // keeps waiting while another confirmation is still up.
            assertEquals(TokensPartiallyApplied(5500, 1), awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation?.takeIf { it is TokensPartiallyApplied } })
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
            // Cleared so that later tests do not read this test's flag file.
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }

    private companion object {
        const val OOAP = "android_ProcessGoogleOoapPurchasesMutation"
        /**
         * One subscription activated on BASIC with no refunds; of the top-ups, one applied for
         * 5500 tokens and one refunded.
         */
        const val ANSWER = """{"data":{"processGoogleOoapPurchases":{"overallStatus":"COMPLETE","subscription":{"result":"ACTIVATED",""" +
            """"plan":"BASIC","frequency":null,"reason":null,"refundedCount":0},"topUps":{"appliedCount":1,""" +
            """"appliedTokens":5500,"refundedCount":1,"deferredCount":0}}}}"""
    }
}
