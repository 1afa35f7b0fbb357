/*
 * When the subscription paywall (view-model switch 40) keeps a user from buying here: a Play
 * subscription bought for another account, a Google Play subscriber whose Play account holds no
 * subscription, and a paid plan bought outside Google Play each bring their own dialog; a
 * subscriber whose Play purchase is their own gets none (SubscriptionGraphTest).
 */
package billing

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.billing2.GoogleSource
import app.billing2.PaymentSource
import app.billing2.StripeSource
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model.BasicPlan
import app.model.FreePlan
import app.model.RetryPolicy
import app.subscription.SubscriptionContentState
import app.subscription.SubscriptionViewModel
import app.tokens.ui.Resource
import app.user.UserRepository
import di.SingletonComponentImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's [SubscriptionViewModel] for user u-1 on [RetryPolicy] plans, over a stand-in Play. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PaywallBlockingRulesTest {

    /** The title of the dialog the paywall shows user u-1 on [plan] paid through [source] while Play holds subscriptions for [held] accounts. */
    private fun blockingTitle(plan: RetryPolicy, source: PaymentSource, vararg held: String): Any? {
        PlayBillingService.install(PlayBillingService(
            mapOf("subs" to listOf("""{"productId":"basic","type":"subs","title":"Essential","name":"Essential",""" +
                """"description":"","skuDetailsToken":"t","subscriptionOfferDetails":[{"basePlanId":"monthly",""" +
                """"offerIdToken":"o","offerTags":[],"pricingPhases":[{"priceAmountMicros":12000000,"priceCurrencyCode":"USD",""" +
                """"formattedPrice":"$12.00","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}""")),
            owned = mapOf("subs" to held.map { account ->
                """{"orderId":"GPA.1","productId":"basic","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok",""" +
                    """"acknowledged":true,"autoRenewing":true,"obfuscatedAccountId":"$account"}"""
            }),
        ))
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val viewModels = ViewModelStore()
        try {
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 40).get() as SubscriptionViewModel
            viewModels.put("paywall", viewModel)
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), plan, null, false, null, null,
                source, null, null, null, null, false, FeatureAccess(false, true, false, false),
            )
            // Play's purchases may come in after the content first shows: wait for a dialog.
            repeat(200) {
                (viewModel.uiState.value as? SubscriptionContentState)?.blockingDialog?.let { return it.title }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            return null
        } finally {
            viewModels.clear()
        }
    }

    @Test
    fun aPlaySubscriptionOfAnotherAccountBlocksBuying() =
        assertEquals(Resource(R.string.subscription_mismatch_leo_title, listOf()), blockingTitle(FreePlan, UnsubscribedSource, "u-2"))

    @Test
    fun aGooglePlaySubscriberWithoutAPlayPurchaseIsSentToTheirOtherGoogleAccount() =
        assertEquals(Resource(R.string.subscription_mismatch_google_title, listOf()), blockingTitle(BasicPlan, GoogleSource))

    @Test
    fun aPlanBoughtOutsideGooglePlayIsManagedElsewhere() =
        assertEquals(Resource(R.string.subscription_managed_externally_title, listOf()), blockingTitle(BasicPlan, StripeSource))
}
