/*
 * Out-of-app purchase reconciliation from the main view model's start: a signed-in user holds a
 * token package bought outside the app (on Play), the reconciler's pass sends its purchase token
 * in the OOAP mutation, and the server's answer becomes the main screen's purchase confirmation,
 * which closing the dialog consumes; a pass the server answers with an error shows nothing, and the
 * next resume sends the purchase again; a refunded package offers the upgrade, which opens the
 * paywall; a signed-out user is asked to sign in, and the prompt's button opens sign-in.
 */
package billing

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.SignInToApplyPurchases
import app.billing.state.TokensAdded
import app.billing3.BillingRepository
import app.billing3.OoapReconciler
import app.di.ComponentProvider
import app.di.Content
import app.di.MainViewModel
import app.di.OnResume
import app.di.OpenSignIn
import app.di.SwitchingProvider
import app.di.UiEventPurchaseDialogClosed
import app.di.UiEventConfirmPurchase
import app.di.UiEventSignIn
import app.di.OpenSubscription
import app.navigation2.DeepLinkDestination
import app.flags.FeatureFlagRepository
import app.flags.GoogleOoapProcessingEnabled
import app.session2.AuthState
import app.user.AuthStateRepository
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [MainViewModel] (switch 28) over the graph's reconciler (binding 123), Play and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OoapReconcileTest {

    /**
     * Signs in (unless [signIn] is false) a user who holds a token package bought on Play, with the OOAP flag on and the server
     * answering the OOAP mutation with [firstAnswer], and runs [check] on the main view model once
     * Play, the flag and the user's details are in.
     */
    private fun heldTopUp(firstAnswer: String, signIn: Boolean = true, check: (MainViewModel, LocalGraphQl) -> Unit) {
        PlayBillingService.install(PlayBillingService(emptyMap(), mapOf("inapp" to listOf(
            """{"orderId":"GPA.1","productId":"token_package_5500","purchaseTime":1,"purchaseState":0,""" +
                """"purchaseToken":"play-token-1","quantity":1,"acknowledged":false}""",
        ))))
        val flags = File.createTempFile("flags", ".json").apply {
            writeText("""{"is-google-ooap-processing-enabled":true}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", flags.path)
        runCatching { LDClient.get().close() }
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS, OOAP to firstAnswer))
        val signedIn = if (signIn) SignedInAuth() else null
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 28).get() as MainViewModel
            viewModels.put("main", viewModel)
            // The flag comes in on its own; a pass that runs before it is on is skipped until the next resume.
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            awaitMain { runBlocking { flags.getFlagFlow(GoogleOoapProcessingEnabled).first() }.takeIf { it } }
            // So is Play's connection: a query made while the repository's own connect is under way fails and defers the pass.
            val billing = graph.module.billingRepository.get() as BillingRepository
            awaitMain { billing.billingReadyFlow.value.takeIf { it } }
            // Signed in, or signed out as Amplify reports when nobody is.
            if (signedIn != null) signedIn.loadSession(graph, viewModel.viewModelScope)
            else (graph.amplifyAuthRepositoryProvider.get() as AuthStateRepository).authState.value = AuthState.SignedOut
            check(viewModel, server)
        } finally {
            viewModels.clear()
            signedIn?.close()
            server.close()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }

    @Test
    fun aHeldTopUpIsSentAndItsConfirmationReachesTheMainScreen() = heldTopUp(APPLIED) { viewModel, server ->
        val confirmation = awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation }
        assertEquals(TokensAdded(5500), confirmation)
        val sent = server.sent(OOAP).single()
        assertTrue(sent, """"candidates":[{"productType":"ONE_TIME_PRODUCT","purchaseToken":"play-token-1"}]""" in sent)

        // Closing the dialog consumes the confirmation; nothing else is queued, so none shows.
        viewModel.onEvent(UiEventPurchaseDialogClosed)
        awaitMain<Content> { (viewModel.uiStateStore.value() as? Content)?.takeIf { it.purchaseConfirmation == null } }
    }

    @Test
    fun aPassTheServerRefusesShowsNothingAndTheNextResumeSendsThePurchaseAgain() =
        heldTopUp("""{"errors":[{"message":"internal error"}],"data":null}""") { viewModel, server ->
            awaitMain { server.sent(OOAP).singleOrNull() }
            val reconciler = viewModel.googleOoapPurchaseCoordinator as OoapReconciler
            awaitMain { (viewModel.uiStateStore.value() as? Content)?.takeIf { !reconciler.reconciling.value } }
            assertNull((viewModel.uiStateStore.value() as Content).purchaseConfirmation)

            // The server answers on the next pass, which the app's return to the foreground starts.
            server.answers[OOAP] = APPLIED
            viewModel.onEvent(OnResume(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()))
            assertEquals(TokensAdded(5500), awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation })
            assertTrue("play-token-1" in server.sent(OOAP)[1])
        }

    @Test
    fun aRefundedTopUpOffersTheUpgradeWhichOpensThePaywall() = heldTopUp(
        APPLIED.replace("\"appliedCount\":1,\"appliedTokens\":5500,\"refundedCount\":0", "\"appliedCount\":0,\"appliedTokens\":0,\"refundedCount\":1"),
    ) { viewModel, _ ->
        assertEquals(NoSubscriptionTokensRefunded(1), awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation })
        viewModel.onEvent(UiEventConfirmPurchase)
        assertEquals(OpenSubscription(DeepLinkDestination.PurchaseConfirmation), viewModel.navigationChannel.tryReceive().getOrNull())
        awaitMain<Content> { (viewModel.uiStateStore.value() as? Content)?.takeIf { it.purchaseConfirmation == null } }
    }

    @Test
    fun aSignedOutUserWithAHeldTopUpIsAskedToSignIn() = heldTopUp(APPLIED, signIn = false) { viewModel, server ->
        // A signed-out user's pass starts when the app comes to the foreground.
        viewModel.onEvent(OnResume(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()))
        assertEquals(SignInToApplyPurchases, awaitMain { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation })
        assertTrue(server.sent(OOAP).isEmpty())

        viewModel.onEvent(UiEventSignIn)
        assertEquals(OpenSignIn, awaitMain { viewModel.navigationChannel.tryReceive().getOrNull()?.takeIf { it == OpenSignIn } })
    }

    private companion object {
        const val OOAP = "android_ProcessGoogleOoapPurchasesMutation"
        const val APPLIED = """{"data":{"processGoogleOoapPurchases":{"overallStatus":"COMPLETE","subscription":{"result":"NONE",""" +
            """"plan":null,"frequency":null,"reason":null,"refundedCount":0},"topUps":{"appliedCount":1,""" +
            """"appliedTokens":5500,"refundedCount":0,"deferredCount":0}}}}"""
    }
}
