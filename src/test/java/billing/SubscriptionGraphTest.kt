/*
 * The subscription paywall as the program builds it (view-model switch 40), over the served Play
 * Billing library and a stand-in Play billing service: once the signed-in user's details and the
 * subscriptions on sale arrive, the screen leaves Loading and shows each period's plan cards, and
 * buying a plan asks Play for it; a subscription Play reports paid goes to the server with its
 * purchase token, after which the screen shows the plan bought, or the error when the server
 * refuses the token.
 */
package billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.billing2.GoogleSource
import app.model.BasicPlan
import app.model.FreePlan
import app.subscription.PlanFrequency
import app.subscription.SubscriptionContentState
import app.subscription.SubscriptionUiEvent
import app.subscription.SubscriptionViewModel
import app.user.UserRepository
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** The graph's branch for [SubscriptionViewModel], driven with the screen's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SubscriptionGraphTest {

    /** Runs the main looper until [done] holds (Play's answers arrive on it), for up to five seconds. */
    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Play's details of the subscription [id] with one offer per base plan: (base plan, micros, price). */
    private fun subscription(id: String, name: String, vararg offers: Triple<String, Long, String>) =
        """{"productId":"$id","type":"subs","title":"$name","name":"$name","description":"$name",""" +
            """"skuDetailsToken":"token-$id","subscriptionOfferDetails":[""" +
            offers.joinToString(",") { (basePlan, micros, price) ->
                """{"basePlanId":"$basePlan","offerIdToken":"offer-$id-$basePlan","offerTags":[],""" +
                    """"pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD",""" +
                    """"formattedPrice":"$price","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}"""
            } + "]}"

    @Test
    fun thePlansOnSaleBecomeCardsAndBuyingOneAsksPlayForIt() {
        val play = PlayBillingService.install(PlayBillingService(mapOf("subs" to listOf(
            subscription("basic", "Essential", Triple("monthly", 12_000_000, "$12.00"), Triple("yearly", 120_000_000, "$120.00")),
            subscription("standard", "Premium", Triple("monthly", 30_000_000, "$30.00")),
        ))))
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 40).get() as SubscriptionViewModel

        // A free-plan user is signed in.
        val user = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        (graph.module.authSession.get() as UserRepository).userMutableState.value = user
        awaitMain { viewModel.uiState.value is SubscriptionContentState }

        val content = viewModel.uiState.value as SubscriptionContentState
        assertEquals(listOf("free", "basic", "standard"), content.monthlyPlans.map { it.plan.id })
        assertEquals(listOf("free", "basic"), content.yearlyPlans.map { it.plan.id })
        assertEquals(PlanFrequency.MONTHLY, content.frequency)
        assertEquals("free", content.selected.plan.id)
        assertEquals(app.tokens.ui.Text("$30.00"), content.monthlyPlans[2].price)

        // The user leaves Play's purchase of the Premium plan unpaid: the screen shows an error.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        viewModel.onEvent(SubscriptionUiEvent.PlanClicked(content.monthlyPlans[2], activity))
        awaitMain { viewModel.uiState.value.errorState != null }
        assertEquals(listOf("standard"), play.purchaseRequests)
        assertNotNull(viewModel.uiState.value.errorState)
    }

    /** The graph's view model for a user who pays for Essential yearly through Google Play, once its content shows. */
    private fun googlePlaySubscriber(): Pair<PlayBillingService, SubscriptionViewModel> {
        val play = PlayBillingService.install(PlayBillingService(
            mapOf("subs" to listOf(
                subscription("basic", "Essential", Triple("monthly", 12_000_000, "$12.00"), Triple("yearly", 120_000_000, "$120.00")),
                subscription("standard", "Premium", Triple("monthly", 30_000_000, "$30.00")),
            )),
            owned = mapOf("subs" to listOf(
                """{"orderId":"GPA.1","packageName":"ai.leonardo.leonardo","productId":"basic","purchaseTime":1,""" +
                    """"purchaseState":0,"purchaseToken":"tok-basic","acknowledged":true,"autoRenewing":true,""" +
                    """"obfuscatedAccountId":"u-1"}""",
            )),
        ))
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 40).get() as SubscriptionViewModel

        // The user pays for Essential yearly through Google Play.
        val user = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), BasicPlan, null, false, null, null,
            GoogleSource, billing.BillingPeriod.Yearly, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        (graph.module.authSession.get() as UserRepository).userMutableState.value = user
        awaitMain { viewModel.uiState.value is SubscriptionContentState }
        return play to viewModel
    }

    @Test
    fun aGooglePlaySubscriberChangingPlanReplacesTheHeldPurchase() {
        val (play, viewModel) = googlePlaySubscriber()
        val content = viewModel.uiState.value as SubscriptionContentState
        assertEquals("basic", content.selected.plan.id)
        assertEquals(null, content.blockingDialog)

        // Premium monthly is bought in place of the held Essential purchase, from its renewal on (deferred).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        viewModel.onEvent(SubscriptionUiEvent.PlanClicked(content.monthlyPlans.single { it.plan.id == "standard" }, activity))
        awaitMain { play.purchaseRequests.isNotEmpty() }
        assertEquals(listOf("standard"), play.purchaseRequests)
        val extras = play.purchaseExtras.single()
        assertEquals(true, extras.keySet().any { extras.get(it) == "tok-basic" })
        assertEquals(6, extras.getInt("prorationMode"))
        assertEquals("u-1", extras.getString("accountId"))
    }

    @Test
    fun managingThePlanOpensPlaysSubscriptionPageWhereItIsCancelled() {
        val (_, viewModel) = googlePlaySubscriber()
        viewModel.onEvent(SubscriptionUiEvent.ManageSubscriptionClicked)
        awaitMain { (viewModel.uiState.value as? SubscriptionContentState)?.manageDialog != null }
        val dialog = (viewModel.uiState.value as SubscriptionContentState).manageDialog
        assertEquals("basic", dialog?.currentPlan?.id)

        viewModel.onEvent(SubscriptionUiEvent.ManageSubscriptionConfirmed(dialog))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } }.onEvent(NavController(activity))
        assertEquals(
            "https://play.google.com/store/account/subscriptions?sku=basic&package=${activity.packageName}",
            shadowOf(activity).nextStartedActivity?.dataString,
        )
    }

    /**
     * A signed-in free-plan user on the graph's paywall, with the server answering the purchase
     * token with [transactionReply]; Play then reports the Premium subscription paid (its purchases
     * broadcast, as its purchase sheet sends it when it closes), and [check] sees the screen once the
     * token has reached the server.
     */
    private fun paidSubscription(transactionReply: String, check: (SubscriptionViewModel) -> Unit) {
        PlayBillingService.install(PlayBillingService(mapOf("subs" to listOf(
            subscription("basic", "Essential", Triple("monthly", 12_000_000, "$12.00")),
            subscription("standard", "Premium", Triple("monthly", 30_000_000, "$30.00")),
        ))))
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_ProcessGoogleTransactionV2Mutation" to transactionReply,
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 40).get() as SubscriptionViewModel
            viewModels.put("subscription", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            awaitMain { viewModel.uiState.value is SubscriptionContentState }
            assertEquals("free", (viewModel.uiState.value as SubscriptionContentState).selected.plan.id)

            // The server now holds the user on Premium monthly, as it does once it took the token.
            server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS
                .replace("\"plan\":\"FREE\"", "\"plan\":\"STANDARD\"")
                .replace("\"planSubscribeFrequency\":null", "\"planSubscribeFrequency\":\"MONTHLY\"")
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
                    .setPackage(RuntimeEnvironment.getApplication().packageName)
                    .putExtra("RESPONSE_CODE", 0)
                    .putExtra("INTENT_SOURCE", "LAUNCH_BILLING_FLOW")
                    .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(
                        """{"orderId":"GPA.7","productId":"standard","purchaseTime":1,"purchaseState":0,""" +
                            """"purchaseToken":"sub-token-7","autoRenewing":true,"acknowledged":false,"obfuscatedAccountId":"u-1"}""",
                    ))
                    .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("")),
            )
            awaitMain { server.sent("android_ProcessGoogleTransactionV2Mutation").isNotEmpty() }
            val sent = server.sent("android_ProcessGoogleTransactionV2Mutation").single()
            assertTrue(sent.contains("sub-token-7") && sent.contains("SUBSCRIPTION"))
            check(viewModel)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun aSubscriptionPlayReportsPaidReachesTheServerAndTheScreenShowsThePlanBought() =
        paidSubscription("""{"data":{"processGoogleTransactionV2":{"status":"SUCCESS"}}}""") { viewModel ->
            awaitMain { (viewModel.uiState.value as? SubscriptionContentState)?.selected?.plan?.id == "standard" }
            val content = viewModel.uiState.value as SubscriptionContentState
            assertEquals("standard", content.selected.plan.id)
            assertNull(content.errorState)
        }

    @Test
    fun aPaidSubscriptionWhoseTokenTheServerRefusesShowsTheError() =
        paidSubscription("""{"errors":[{"message":"purchase token not valid"}],"data":null}""") { viewModel ->
            awaitMain { viewModel.uiState.value.errorState != null }
            assertNotNull(viewModel.uiState.value.errorState)
            // Nothing was applied: the screen keeps the free plan (time for a reload, were one made).
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("free", (viewModel.uiState.value as SubscriptionContentState).selected.plan.id)
        }
}
