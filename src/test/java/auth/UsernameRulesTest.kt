/*
 * The get-started screen's username rules (switch 22): a typed name is checked with the server only
 * when it is 4 to 15 letters, digits or underscores; a shorter one is kept unmarked and unchecked, a
 * longer one is not taken, one with another character is marked and drops the check still waiting,
 * and continuing with a name outside the rules marks it and sends nothing.
 */
package auth

import ai.leonardo.leonardo.R
import ai.leonardo.onboarding.GetStartedUiEvent
import ai.leonardo.onboarding.GetStartedViewModel
import ai.leonardo.onboarding.ScreenContent
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.api.LoadingFieldResult
import app.api.ResourceTextSource
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The username rules of getting started. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class UsernameRulesTest {

    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() = viewModels.clear()

    /** The get-started view model of a signed-in newcomer, once its first suggestion's check has answered. */
    private fun getStartedScreen(): GetStartedViewModel {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("namer@example.com", "Name-Plate-4", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("namer@example.com", "Name-Plate-4") }
        val graph = SingletonComponentImpl(app)
        val getStarted = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 22)
            .get() as GetStartedViewModel
        viewModels.put("get-started", getStarted)
        LocalGraphQl.awaitMain { (getStarted.stateHolder.value() as? ScreenContent)?.field?.fieldStateResult?.takeIf { it !is LoadingFieldResult } }
        return getStarted
    }

    private fun GetStartedViewModel.field() = (stateHolder.value() as ScreenContent).field

    @Test
    fun aTypedNameIsCheckedOnlyWithinItsLengthAndCharacters() {
        LocalGraphQl(REPLIES.toMutableMap()).use { server ->
            val getStarted = getStartedScreen()
            val claims = server.sent("android_ChangeUsername").size

            getStarted.onEvent(GetStartedUiEvent.UsernameChanged("kil"))
            assertEquals("kil" to null, getStarted.field().let { it.text to it.fieldStateResult })
            getStarted.onEvent(GetStartedUiEvent.UsernameChanged("kiln"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            getStarted.onEvent(GetStartedUiEvent.UsernameChanged("kiln-pot"))
            getStarted.onEvent(GetStartedUiEvent.UsernameChanged("kiln_and_pottery"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

            assertEquals("kiln-pot", getStarted.field().text)
            assertEquals(ResourceTextSource(R.string.error_username), getStarted.field().fieldStateResult)
            assertEquals(claims, server.sent("android_ChangeUsername").size)
        }
    }

    @Test
    fun continuingWithATooShortNameMarksItAndSendsNothing() {
        LocalGraphQl(REPLIES.toMutableMap()).use { server ->
            val getStarted = getStartedScreen()
            getStarted.onEvent(GetStartedUiEvent.AgreementChanged(true))
            getStarted.onEvent(GetStartedUiEvent.UsernameChanged("kil"))

            getStarted.onEvent(GetStartedUiEvent.ContinueClicked)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            assertEquals(ResourceTextSource(R.string.error_username), getStarted.field().fieldStateResult)
            assertEquals(emptyList<String>(), server.sent("android_UpdateUserDetailsMutation"))
        }
    }

    private companion object {
        /** The suggestions and the first suggestion's claim, by operation name. */
        val REPLIES = mapOf(
            "android_GetRandomUsername" to """{"data":{"getRandomUsername":{"usernames":["kilnwork","glazer"]}}}""",
            "android_ChangeUsername" to """{"data":{"changeUsername":{"id":"user-1","username":"kilnwork","success":true,"usernameVariations":[]}}}""",
        )
    }
}
