/*
 * Restore-credential sign-in at start: with the flag on and no one signed in, the auth session
 * observer the application starts (over the graph's auth state) reads the restore credential this
 * device keeps, through Credential Manager, and signs its user in with Cognito's custom auth, the
 * credential's assertion being the challenge's answer. The device's credential service is a test
 * stand-in over the platform's CredentialManager; the user pool checks the answer.
 */
package auth

import android.app.Application
import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.Bundle
import android.util.Base64
import app.auth.session.fetchAuthSession
import app.auth.session.signOut
import app.session2.AuthState
import app.user.AuthSessionObserver
import app.user.AuthStateRepository
import com.amplifyframework.core.Amplify
import com.launchdarkly.sdk.android.LDClient
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.io.File
import java.lang.reflect.Proxy
import java.util.function.BiPredicate

/** The restore-credential sign-in job at the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class RestoreCredentialSignInTest {

    /** The platform's credential service of this device, holding one restore credential's [assertion]. */
    private fun keepRestoreCredential(app: Application, assertion: String) {
        val type = "androidx.credentials.TYPE_RESTORE_CREDENTIAL"
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICredentialManager::class.java)) { _, method, args ->
            if (method.name == "executeGetCredential" && (args[0] as GetCredentialRequest).credentialOptions.any { it.type == type }) {
                val data = Bundle().apply { putString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE", assertion) }
                (args[1] as IGetCredentialCallback).onResponse(GetCredentialResponse(Credential(type, data)))
            }
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as ICredentialManager
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService(Context.CREDENTIAL_SERVICE, android.credentials.CredentialManager(app, service))
    }

    @Test
    fun signsTheDevicesRestoreCredentialInAtStart() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("sculptor@example.com", "Marble-Dust-4", true)
        runBlocking { Amplify.Auth.signOut() }
        val handle = Base64.encodeToString("sculptor@example.com".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val assertion = """{"id":"cred-1","type":"public-key","response":{"userHandle":"$handle","signature":"c2ln"}}"""
        keepRestoreCredential(app, assertion)
        pool.customChallengeCheck = BiPredicate { user, answer -> user.username == "sculptor@example.com" && answer == assertion }
        val flags = File.createTempFile("flags", ".json").apply { writeText("""{"is-restore-credential-sign-in-enabled":true}"""); deleteOnExit() }
        System.setProperty("launchdarkly.flags", flags.path)
        runCatching { LDClient.get().close() }
        val scope = CoroutineScope(Dispatchers.IO)
        try {
            val authState = SingletonComponentImpl(app).module.authProviders.get() as AuthStateRepository
            scope.launch { AuthSessionObserver(authState).invoke(this) }

            val deadline = System.currentTimeMillis() + 20_000
            while (authState.authStateFlow.value != AuthState.SignedIn && System.currentTimeMillis() < deadline) Thread.sleep(50)

            assertEquals(AuthState.SignedIn, authState.authStateFlow.value)
            assertEquals(listOf("InitiateAuth", "RespondToAuthChallenge"), pool.operations().takeLast(2))
            assertEquals(true, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        } finally {
            scope.cancel()
            System.clearProperty("launchdarkly.flags")
            runCatching { LDClient.get().close() }
        }
    }
}
