/*
 * When a finished generation asks for an app review, as the graph's review decisions (binding 42)
 * judge it: a plain generation shows the rating sheet only once the user has come back over a
 * week (4 or more sessions across 7 days, 2 or more on the oldest), while an Alchemy or Ultra
 * generation asks whatever the engagement. Asking resets the week's count.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import app.calrorel.RatingContent
import app.calrorel.ReviewPromptViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation7.GenerationCompleted
import app.remoteconfig.DataStoreRepository
import app.remoteconfig.ReviewPromptController
import detail.LocalGraphQl
import di.SingletonComponentImpl
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's review decisions and rating sheet ([ReviewPromptViewModel], switch 32) over its preferences store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReviewEngagementRuleTest {

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Runs [check] with the graph's rating sheet, its review decisions and its preferences store. */
    private fun withSheet(check: (ReviewPromptViewModel, ReviewPromptController, DataStoreRepository) -> Unit) {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
        @Suppress("UNCHECKED_CAST")
        val store = DataStoreRepository(graph.module.preferencesDataStore.get() as DataStore<Preferences>)
        val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
        // Requests count once the decisions' start, on the IO dispatcher, has set their flag.
        val started = ReviewPromptController::class.java.getDeclaredField("started").apply { isAccessible = true }
        LocalGraphQl.awaitMain { (started.get(decisions) as AtomicBoolean).get().takeIf { it } }
        settle()
        check(viewModel, decisions, store)
    }

    @Test
    fun aPlainGenerationAsksOnlyAfterAWeekOfReturns() = withSheet { viewModel, decisions, store ->
        runBlocking { decisions.maybeRequestReview(GenerationCompleted(false, false)) }
        settle()
        assertEquals(RatingContent(false, null), viewModel.startDestination.value())

        // Two sessions a week ago and today's one so far: this generation makes the fourth.
        val day = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val window = """[{"day":"${LocalDate.now().minusDays(7).format(day)}","generations":2},""" +
            """{"day":"${LocalDate.now().format(day)}","generations":1}]"""
        runBlocking { store.setStringValue("key_rolling_engagement_window", window) }
        runBlocking { decisions.maybeRequestReview(GenerationCompleted(false, false)) }
        settle()
        assertEquals(RatingContent(true, null), viewModel.startDestination.value())

        // Asking reset the week: the next generation starts it again from today's one session.
        runBlocking { decisions.maybeRequestReview(GenerationCompleted(false, false)) }
        val today = """[{"day":"${LocalDate.now().format(day)}","generations":1}]"""
        assertEquals(today, runBlocking { store.flowOfString("key_rolling_engagement_window").first() })
    }

    @Test
    fun anAlchemyGenerationAsksWithoutEngagement() = withSheet { viewModel, decisions, _ ->
        runBlocking { decisions.maybeRequestReview(GenerationCompleted(true, false)) }
        settle()
        assertEquals(RatingContent(true, null), viewModel.startDestination.value())
    }
}
