/*
 * The rate-the-app sheet as the program builds it (view-model switch 32): a review request that
 * passes the review decisions shows the sheet, and a low rating closes it and locks the prompt out.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.calrorel.OnRatingSelected
import app.calrorel.RatingContent
import app.calrorel.ReviewPromptViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.remoteconfig.ReviewPromptController
import app.review.SubscriptionPurchase
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's branch for [ReviewPromptViewModel], driven with the sheet's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RatingSheetGraphTest {

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    @Test
    fun aRequestShowsTheSheetAndALowRatingLocksThePromptOut() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
        val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
        settle()

        // A subscription purchase asks for a review: nothing has locked the prompt yet.
        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        assertEquals(RatingContent(true, null), viewModel.startDestination.value())

        viewModel.onEvent(OnRatingSelected(3))
        settle()
        assertEquals(RatingContent(false, 3), viewModel.startDestination.value())
        assertFalse(runBlocking { decisions.isPrepromptEligible() })
    }
}
