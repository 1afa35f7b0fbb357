/*
 * Checks the blueprints onboarding repository over a real preferences store: building it again, as
 * each app start does, keeps the stored onboarding-seen flag and the signed-in open count.
 */
// The repository's reads and writes are internal to the app module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.DataStoreRepository
import app.blueprints.OnboardingRepository
import app.blueprints.incrementSignedInAppOpenCount
import app.blueprints.readBlueprintsOnboardingSeen
import app.blueprints.readSignedInAppOpenCount
import app.blueprints.setBlueprintsOnboardingSeen
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [OnboardingRepository]: what one start stores, the next start still reads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintsOnboardingRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val store = DataStoreRepository(PreferenceDataStoreFactory.create(scope = io) {
        File(context.filesDir, "datastore/onboarding_${System.nanoTime()}.preferences_pb")
    })

    /** Builds the repository on its own scope and waits for the work its construction starts. */
    private fun newRepository(): OnboardingRepository = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val repository = OnboardingRepository(store, Dispatchers.IO, scope)
        scope.coroutineContext.job.children.forEach { it.join() }
        repository
    }

    @After
    fun tearDown() {
        io.cancel()
    }

    @Test
    fun aNewRepositoryKeepsTheSeenFlagAndTheOpenCount() = runBlocking {
        val first = newRepository()
        first.setBlueprintsOnboardingSeen()
        first.incrementSignedInAppOpenCount()

        val next = newRepository()
        assertTrue(next.readBlueprintsOnboardingSeen())
        assertEquals(1, next.readSignedInAppOpenCount())
    }
}
