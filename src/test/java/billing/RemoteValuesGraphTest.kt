/*
 * Remote flags that change after start, as the program's readers follow them: the out-of-app
 * purchase reconciler watches its flag, so a signed-out user holding a Play purchase is asked to
 * sign in once the flag turns on while the app runs (it was off at start).
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.billing.state.SignInToApplyPurchases
import app.billing3.BillingRepository
import app.di.ComponentProvider
import app.di.Content
import app.di.MainViewModel
import app.di.OnResume
import app.di.SwitchingProvider
import app.session2.AuthState
import app.user.AuthStateRepository
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [MainViewModel] (switch 28) over the graph's reconciler and flag repository, Play and the flag client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteValuesGraphTest {

    @Test
    fun theOoapFlagTurnedOnLaterReachesTheReconciler() {
        PlayBillingService.install(PlayBillingService(emptyMap(), mapOf("inapp" to listOf(
            """{"orderId":"GPA.1","productId":"token_package_5500","purchaseTime":1,"purchaseState":0,""" +
                """"purchaseToken":"play-token-1","quantity":1,"acknowledged":false}""",
        ))))
        val flags = File.createTempFile("flags", ".json").apply {
            writeText("{}")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", flags.path)
        runCatching { LDClient.get().close() }
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 28).get() as MainViewModel
            viewModels.put("main", viewModel)
            val billing = graph.module.billingRepository.get() as BillingRepository
            awaitMain { billing.billingReadyFlow.value.takeIf { it } }
            (graph.amplifyAuthRepositoryProvider.get() as AuthStateRepository).authState.value = AuthState.SignedOut
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val prompt = { (viewModel.uiStateStore.value() as? Content)?.purchaseConfirmation }

            // The flag is off: a pass on coming to the foreground asks nothing.
            viewModel.onEvent(OnResume(activity))
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNull(prompt())

            // Turned on while the app runs (set anew until the client's listener hears it): the next pass asks.
            val client = LDClient.get()
            for (attempt in 1..100) {
                client.setFlagValue("is-google-ooap-processing-enabled", null)
                client.setFlagValue("is-google-ooap-processing-enabled", LDValue.of(true))
                viewModel.onEvent(OnResume(activity))
                repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                if (prompt() != null) break
            }
            assertEquals(SignInToApplyPurchases, awaitMain { prompt() })
        } finally {
            viewModels.clear()
            server.close()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
