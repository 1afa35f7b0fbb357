/*
 * The token top-up screen (view-model switch 41) with no package chosen: Buy asks Play for nothing
 * and asks the user to pick a package, and picking one clears the prompt and shows its cost.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.elmelin.Content
import app.elmelin.TopUpUiEvent
import app.elmelin.TopUpViewModel
import di.SingletonComponentImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's [TopUpViewModel] over a stand-in Play selling one package. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TopUpSelectionRuleTest {

    @Test
    fun buyingWithNothingChosenAsksForAPackage() {
        // The value `install` returns keeps the purchase requests the view model makes, which are
        // read at the end to show that Buy asked for none.
        val play = PlayBillingService.install(PlayBillingService(mapOf("inapp" to listOf(
            PlayBillingService.oneTimeProduct("token_package_5500", "5,500 tokens", 5_000_000, "$5.00"),
        ))))
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 41).get() as TopUpViewModel
        // Holding the view model in a `ViewModelStore` lets the `finally` block clear it, which
        // cancels its `viewModelScope` even when an assertion fails.
        val viewModels = ViewModelStore().apply { put("top-up", viewModel) }
        try {
            viewModel.onEvent(TopUpUiEvent.ScreenShown)
            // Waits until the single package row shows, for up to 200 rounds of 50 ms of looper
            // time plus 50 ms of real sleep. If the row never shows, the loop simply ends and the
            // test goes on.
            for (wait in 1..200) {
                if ((viewModel.uiState.value as? Content)?.topUpItems?.size == 1) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            // No `TopUpSelected` has been sent yet, so Buy is pressed with nothing chosen.
            viewModel.onEvent(TopUpUiEvent.BuyClicked(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()))
            // Runs 200 ms of main-looper time so that work posted by the click has run before the
            // state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(true, (viewModel.uiState.value as Content).showSelectionError)
            // `single()` below needs exactly one row, which the wait above looked for.
            assertEquals(emptyList<String>(), play.purchaseRequests)

            viewModel.onEvent(TopUpUiEvent.TopUpSelected((viewModel.uiState.value as Content).topUpItems.single()))
            val chosen = viewModel.uiState.value as Content
            // Pairing the two values checks them in one assertion: the prompt is gone (false) and
            // the cost reads "$5.00".
            assertEquals(false to "$5.00", chosen.showSelectionError to chosen.paymentInformation?.totalCost)
        } finally {
            viewModels.clear()
        }
    }
}
