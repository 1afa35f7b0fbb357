/*
 * Checks the sign-in and sign-up analytics events: the auth provider is reported in lower case
 * under auth_provider, whatever case the caller gives it.
 */
package billing

import analytics.LoginEvent
import analytics.RegisterEvent
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The attributes of [LoginEvent] and [RegisterEvent]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SignInEventsTest {

    @Test
    fun loginReportsTheProviderInLowerCase() {
        val event = LoginEvent("EMAIL")
        assertEquals("email", event.attributes["auth_provider"])
        assertEquals("login", event.description)
    }

    @Test
    fun signUpReportsTheProviderInLowerCase() {
        val event = RegisterEvent("Google")
        assertEquals("google", event.attributes["auth_provider"])
        assertEquals("sign_up", event.description)
    }
}
