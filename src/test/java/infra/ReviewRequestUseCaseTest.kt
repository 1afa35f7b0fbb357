/*
 * Checks that asking for an in-app review hands the trigger to the review repository unchanged.
 */
package infra

import android.app.Application
import app.generation7.PresetOptionsState
import app.generation7.ReviewTrigger
import app.usecase.ReviewRequestUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [ReviewRequestUseCase.launchReview]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReviewRequestUseCaseTest {

    @Test
    fun theTriggerReachesTheRepositoryUnchanged() = runBlocking {
        // Stays null unless the repository is called, so the final check also fails when the use
        // case never reaches it.
        var received: PresetOptionsState? = null
        // The repository does nothing but record the object it is handed.
        val repository = object : ReviewTrigger {
            override suspend fun launchReview(activity: PresetOptionsState) {
                received = activity
            }
        }
        // An anonymous subclass gives an instance with its own identity, so assertSame passes only
        // if the use case forwards this exact object.
        val trigger = object : PresetOptionsState() {}
        ReviewRequestUseCase(repository, 2).launchReview(trigger)
        assertSame(trigger, received)
    }
}
