/*
 * The rate-the-app sheet as the program builds it (view-model switch 32): a review request that
 * passes the review decisions shows the sheet, and a low rating closes it and locks the prompt out;
 * dismissing it closes it and holds the next request back; a five-star rating opens Play's in-app
 * review over the activity, after which the prompt is held back.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import app.calrorel.CalroRelBottomSheetUiEvent
import app.calrorel.OnRatingSelected
import app.calrorel.RatingContent
import app.calrorel.ReviewPromptViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.remoteconfig.ReviewPromptController
import app.review.ReviewPromptController as PlayReviewPrompt
import app.review.SubscriptionPurchase
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import di.SingletonComponentImpl
import java.lang.ref.WeakReference
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun dismissingTheSheetClosesItAndHoldsTheNextRequestBack() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
        val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
        settle()
        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        assertEquals(RatingContent(true, null), viewModel.startDestination.value())

        viewModel.onEvent(CalroRelBottomSheetUiEvent.Dismissed)
        settle()
        assertEquals(RatingContent(false, null), viewModel.startDestination.value())
        // The dismissal locks the prompt out: the next request shows no sheet.
        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        assertEquals(RatingContent(false, null), viewModel.startDestination.value())
    }

    @Test
    fun aFiveStarRatingShowsPlaysReviewAndThenHoldsThePromptBack() {
        val context = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(context)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
        val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
        // The store's review service can't be had here: Play's own test manager stands in for it.
        val prompt = graph.module.reviewPromptController.get() as PlayReviewPrompt
        PlayReviewPrompt::class.java.getDeclaredField("reviewManager")
            .apply { isAccessible = true }.set(prompt, FakeReviewManager(context))
        prompt.activityRef = WeakReference(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        settle()

        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        viewModel.onEvent(OnRatingSelected(5))
        repeat(50) { if (!runBlocking { decisions.isPrepromptEligible() }) return else settle() }
        fail("the review was not shown")
    }

    @Test
    fun aFailedReviewRequestLeavesALaterFiveStarRatingToShowTheReview() {
        val context = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(context)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
        val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
        val prompt = graph.module.reviewPromptController.get() as PlayReviewPrompt
        val manager = PlayReviewPrompt::class.java.getDeclaredField("reviewManager").apply { isAccessible = true }
        // The first request for the review info fails, as it does with no store service.
        manager.set(prompt, object : FakeReviewManager(context) {
            override fun requestReviewFlow() = Tasks.forException<ReviewInfo>(ReviewException(-1))
        })
        prompt.activityRef = WeakReference(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        settle()
        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        viewModel.onEvent(OnRatingSelected(5))
        settle()

        manager.set(prompt, FakeReviewManager(context))
        runBlocking { decisions.maybeRequestReview(SubscriptionPurchase) }
        settle()
        viewModel.onEvent(OnRatingSelected(5))
        repeat(50) { if (!runBlocking { decisions.isPrepromptEligible() }) return else settle() }
        fail("the review was not shown")
    }
}
