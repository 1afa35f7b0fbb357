/*
 * Signing up with a social provider from the sign-up-with-socials screen: the view model the DI graph
 * builds for that entry (switch 39) starts Amplify's hosted sign-in for Google from the screen's
 * activity; the browser, played by the test, signs a Google account the pool has never seen in at the
 * hosted page, the pool makes its user, and the token endpoint signs the app in.
 */
package auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.signup.SignUpViewModel
import app.signup.socials.SignUpContent
import app.signup.socials.SocialSignUp
import app.tokens.ui.SocialProvider
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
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

/** The sign-up screen's social sign-up job, with Google. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SocialSignUpTest {

    @Test
    fun signsANewGoogleAccountUpThroughTheHostedPage() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        runBlocking { Amplify.Auth.signOut() }
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.amplify.aws/"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, browser)
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 39).get() as SignUpViewModel
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel.onEvent(SocialSignUp(SocialProvider.Google, screen))
        val page = awaitMain { shadowOf(screen).nextStartedActivityForResult }.intent
        val authorize = page.getParcelableExtra("customTabsIntent", Intent::class.java)!!.data.toString()
        assertEquals("Google", Uri.parse(authorize).getQueryParameter("identity_provider"))
        val redirect = pool.signInAtHostedUi(authorize, "Google_new_207731")
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        val taker = app.packageManager.resolveActivity(back, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(taker).asSubclass(Activity::class.java), back).setup()

        awaitMain { viewModel.uiStateFlow.value as? SignUpContent }
        assertEquals("oauth2/token", pool.operations().last())
        assertNull((viewModel.uiStateFlow.value as SignUpContent).snackbarState)
        assertEquals(true, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        shadowOf(app.packageManager).removeResolveInfosForIntent(web, "org.example.browser")
        runBlocking { Amplify.Auth.signOut() }
    }
}
