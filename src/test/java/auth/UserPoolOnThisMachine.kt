/*
 * What the sign-in jobs' tests share: the in-memory Cognito user pool (stubs/java/standin/cognito),
 * reached as this JVM's HTTPS proxy, and Amplify configured over it as LeonardoApplication configures
 * it, from the app's own configuration file. Amplify configures once per class loader, so this is set
 * up once per test sandbox; the tests that use it share one sandbox (AUTH_JOBS_SANDBOX).
 */
package auth

import android.app.Application
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import standin.cognito.CognitoUserPoolStandIn
import start.InMemoryKeyStore

/**
 * An instrumented package that holds no class: naming it in @Config gives the auth jobs' tests a
 * sandbox of their own, apart from ProgramStartTest's, which configures Amplify through the app.
 */
const val AUTH_JOBS_SANDBOX = "auth.jobs"

object UserPoolOnThisMachine {
    private var pool: CognitoUserPoolStandIn? = null

    /** The pool, started (and Amplify configured over it) on the first call. */
    @Synchronized
    fun pool(app: Application): CognitoUserPoolStandIn = pool ?: run {
        InMemoryKeyStore.install()
        // The configured region's user-pool service host and the pool's hosted sign-in domain.
        val started = CognitoUserPoolStandIn.start(
            "us-east-1_PLACEHOLD", "cognito-idp.us-east-1.amazonaws.com", "placeholder.auth.us-east-1.amazoncognito.com",
        )
        started.useAsHttpsProxy()
        Amplify.addPlugin(AWSCognitoAuthPlugin())
        Amplify.configure(AmplifyConfiguration.fromConfigFile(app, ai.leonardo.leonardo.R.raw.amplifyconfiguration), app)
        pool = started
        started
    }
}
