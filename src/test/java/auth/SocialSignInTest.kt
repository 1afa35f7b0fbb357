/*
 * Signing in with a social provider from the sign-in screen: the view model the DI graph builds for
 * the AuthRoute entry (switch 1) starts Amplify's hosted sign-in for Google from the screen's activity;
 * the browser, played by the test, signs the Google account in at the user pool's hosted page, which
 * sends it back to the app's redirect address, and the pool's token endpoint signs the app in; signed
 * in, the sign-in screen closes.
 */
package auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.tokens.ui.SocialProvider
import app.user.AuthSessionObserver
import app.user.AuthStateRepository
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in screen's social sign-in job, with Google. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SocialSignInTest {

    @Test
    fun signsInWithGoogleThroughTheHostedSignInPage() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        runBlocking { Amplify.Auth.signOut() }
        // The device has a browser, which the hosted sign-in opens its page in.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.amplify.aws/"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, browser)
        val graph = SingletonComponentImpl(app)
        // What the application starts: the auth state follows Amplify's session and its events.
        val session = CoroutineScope(Dispatchers.IO)
        session.launch { AuthSessionObserver(graph.module.authProviders.get() as AuthStateRepository).invoke(this) }
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 1).get() as AuthLandingViewModel
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onEvent(AuthUiEvent.SocialLoginClicked(SocialProvider.Google, screen))
        val page = awaitMain { shadowOf(screen).nextStartedActivityForResult }.intent
        val authorize = page.getParcelableExtra("customTabsIntent", Intent::class.java)!!.data.toString()
        assertEquals("Google", Uri.parse(authorize).getQueryParameter("identity_provider"))
        val redirect = pool.signInAtHostedUi(authorize, "Google_104512")
        // The browser hands the redirect address to the activity of the app that takes it.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        val taker = app.packageManager.resolveActivity(back, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(taker).asSubclass(Activity::class.java), back).setup()

        awaitMain { runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("oauth2/token", pool.operations().last())
        assertNull((viewModel.uiState.value() as ContentState).snackbarState)
        try {
            assertEquals(CloseDestination, awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() })
        } finally {
            session.cancel()
        }
        // Without a browser the hosted page's sign-out is skipped, so this signs out here at once.
        shadowOf(app.packageManager).removeResolveInfosForIntent(web, "org.example.browser")
        runBlocking { Amplify.Auth.signOut() }
    }
}
