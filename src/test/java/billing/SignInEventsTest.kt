/*
 * Checks the sign-in and sign-up analytics events the sign-in service sends: the auth provider is
 * reported in lower case under auth_provider, whatever case the caller gives it. The analytics
 * start-up sync identifies a signed-in user in Heap with their plan and token top-up experiment (a
 * remote value), and signing out resets the identity.
 */
package billing

import analytics.AnalyticsTracker
import analytics.events.LoginEvent
import analytics.events.RegisterEvent
import android.app.Application
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.model.ProPlan
import app.user.UserRepository
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import io.heap.core.Heap
import io.heap.core.Options
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.AnalyticsSyncTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The attributes of [LoginEvent] and [RegisterEvent]; the Heap identity of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SignInEventsTest {

    @Test
    fun loginReportsTheProviderInLowerCase() {
        val event = LoginEvent("EMAIL")
        assertEquals("email", event.attributes["auth_provider"])
        assertEquals("login", event.eventName)
    }

    @Test
    fun signUpReportsTheProviderInLowerCase() {
        val event = RegisterEvent("Google")
        assertEquals("google", event.attributes["auth_provider"])
        assertEquals("sign_up", event.eventName)
    }

    @Test
    fun theSignedInUserIsIdentifiedInHeapAndSigningOutResets() {
        val file = File.createTempFile("flags", ".json").apply {
            writeText("""{"includedTokenPackageIds":{"values":["token_package_5500"],"variant":"fewer-packages"}}""")
            deleteOnExit()
        }
        System.setProperty("launchdarkly.flags", file.path)
        runCatching { LDClient.get().close() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val graph = SingletonComponentImpl(app)
            val tracker = graph.module.analyticsTracker.get() as AnalyticsTracker
            // As the program's start does: Heap records, the remote values are read, the sync runs.
            Heap.startRecording(app, "sign-in-test", Options())
            val remoteValues = graph.module.remoteValuesRepository.get() as LaunchDarklyRemoteValuesRepository
            runBlocking { withTimeout(20_000) { remoteValues.updateFlagsWithLock() } }
            val sync = tracker.scope.launch { AnalyticsSyncTask(tracker, null, 20).invoke(this) }
            val users = graph.module.authSession.get() as UserRepository
            val waitFor = { done: () -> Boolean -> repeat(200) { if (!done()) Thread.sleep(50) } }

            users.userMutableState.value = UserDetails(
                "u-7", "cy", "u-7", "cy@example.com", 25_000, 0, 0, 0, emptyList(), ProPlan, null, false, null, null,
                UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
            )
            waitFor { Heap.getIdentity() == "u-7" }
            assertEquals("u-7", Heap.getIdentity())
            assertEquals("fewer-packages", Heap.getUserProperties()["tokenTopUpExperiment"])
            assertEquals(ProPlan.name, Heap.getEventProperties()["plan"])
            assertEquals("android", Heap.getEventProperties()["platform"])

            users.userMutableState.value = null
            waitFor { Heap.getIdentity() == null }
            assertEquals(null, Heap.getIdentity())
            assertFalse(Heap.getEventProperties().containsKey("plan"))
            sync.cancel()
        } finally {
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
