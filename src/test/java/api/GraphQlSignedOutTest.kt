/*
 * The authorization step of the client the DI graph builds, for a signed-out user (Amplify over the
 * user pool on this machine, as the auth jobs' tests have it): an operation on the list of those
 * that need no sign-in is sent, and any other is answered on the device with the unauthenticated
 * failure, never reaching the server.
 */
package api

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import android.app.Application
import app.auth.session.fetchAuthSession
import app.auth.session.signOut
import app.network.UnauthenticatedException
import auth.AUTH_JOBS_SANDBOX
import auth.UserPoolOnThisMachine
import com.apollographql.apollo.api.Optional
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl
import di.SingletonComponentImpl
import graphql.client.GraphQlService
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Signed out: only the operations that need no sign-in go out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class GraphQlSignedOutTest {

    @Test
    fun onlyTheOperationsThatNeedNoSignInAreSent() {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        val server = LocalGraphQl(mutableMapOf("android_GetRelease" to """{"data":{"release":[]}}"""))
        try {
            val client = SingletonComponentImpl(app).module.graphQlService.get() as GraphQlService
            runBlocking { client.executeQuery(Android_GetReleaseQuery("1.0")).single() }
            val elements = runBlocking {
                client.executeQuery(Android_GetElementsQuery(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)).single()
            }
            assertEquals(1, server.sent("android_GetRelease").size)
            assertTrue(elements.exception?.cause is UnauthenticatedException)
            assertEquals(1, server.requests.size)
        } finally {
            server.close()
        }
    }
}
