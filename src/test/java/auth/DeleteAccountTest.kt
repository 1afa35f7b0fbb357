/*
 * Deleting the account from its settings page: the page's view model (switch 13, over the route's
 * subscription) sends the delete mutation for the signed-in user to the GraphQL server, then signs
 * out of Amplify (the user pool revokes the session) and opens Home. A deletion the server refuses
 * shows the page again and leaves the user signed in.
 */
package auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import app.navigation.destinations.DeleteAccountUiEvent
import app.navigation.destinations.DeleteAccountViewModel
import app.navigation.destinations.OpenHomeDestination
import app.user.UserRepository
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl
import di.SingletonComponentImpl
import app.navigation.destinations.ContentState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The delete-account job. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class DeleteAccountTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The settings page's view model for a signed-in user whose details [server] has answered. */
    private fun settingsPage(server: LocalGraphQl): DeleteAccountViewModel {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("departing@example.com", "Last-Visit-9", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("departing@example.com", "Last-Visit-9") }
        server.answers["android_CurrentUserDetailsQuery"] = USER_DETAILS
        val graph = SingletonComponentImpl(app)
        // The user's details, as the repository loads them once the user has signed in.
        runBlocking { (graph.module.userRepository.get() as UserRepository).reloadUserDetails() }
        val route = SavedStateHandle(mapOf("subscriptionSource" to "", "canManageSubscription" to false))
        val settings = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 13)
            .get() as DeleteAccountViewModel
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    @Test
    fun deletesTheAccountSignsOutAndOpensHome() {
        LocalGraphQl(mutableMapOf("android_DeleteAccountMutation" to """{"data":{"deleteUser":{"success":true}}}""")).use { server ->
            val pool = UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication())
            val settings = settingsPage(server)

            settings.onEvent(DeleteAccountUiEvent.DeleteAccount)
            settings.onEvent(DeleteAccountUiEvent.ConfirmDeletion)

            assertTrue(nextNavigation(settings) is OpenHomeDestination)
            assertTrue(server.sent("android_DeleteAccountMutation").single().contains("user-1"))
            assertEquals("RevokeToken", pool.operations().last())
            assertEquals(false, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        }
    }

    @Test
    fun aRefusedDeletionShowsThePageAgainAndStaysSignedIn() {
        LocalGraphQl(mutableMapOf("android_DeleteAccountMutation" to """{"errors":[{"message":"deletion refused"}]}""")).use { server ->
            val settings = settingsPage(server)

            settings.onEvent(DeleteAccountUiEvent.DeleteAccount)
            settings.onEvent(DeleteAccountUiEvent.ConfirmDeletion)

            val page = LocalGraphQl.awaitMain { settings.startDestination.value() as? ContentState }
            assertEquals(false, page.showConfirmationDialog)
            assertEquals(1, server.sent("android_DeleteAccountMutation").size)
            assertEquals(null, settings.navigationChannel.tryReceive().getOrNull())
            assertEquals(true, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        }
    }

    private companion object {
        /** The signed-in user's details, as the server answers them. */
        val USER_DETAILS = """{"data":{"userFeatureAccess":{"hasLegacyPremiumFeatures":false,"canManageSubscription":false,"canGenerateWithAnyModel":false,"hasRolloverTokenAccess":false},"users":[{"userId":"user-1","user":{"__typename":"users","id":"user-1","username":"brushwork",
                "blocked":false,"suspensionStatus":null,"user_details":[{"auth0Email":"newcomer@example.com","plan":"FREE","paidTokens":0,
                "subscriptionTokens":150,"subscriptionGptTokens":0,"interests":[],"showNsfw":false,"interestsRoles":null,
                "interestsRolesOther":null,"tokenRenewalDate":null,"subscriptionSource":null,"planSubscribeFrequency":null,
                "rolloverTokens":0,"planSubscribeDate":null}],"tos_acceptances":[{"tosHash":"tos-hash-1","acceptedAt":"2026-12-18T00:00:00"}]}}]}}"""
    }
}
