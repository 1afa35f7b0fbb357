/*
 * Test helper: a signed-in user for the app's GraphQL client, without the Application. The client's
 * AuthorizationInterceptor asks Amplify's Auth category for the session and sends its ID token;
 * this puts a plugin that answers with a fixed signed-in session into the category for one test,
 * and gives the category back as it found it (plugins and configured state), so the process's own
 * Amplify configuration (ProgramStartTest's) is not disturbed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AuthCategoryConfiguration
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.TOTPSetupDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions
import com.amplifyframework.auth.options.AuthFetchSessionOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.options.AuthVerifyTOTPSetupOptions
import com.amplifyframework.auth.options.AuthWebUISignInOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.core.Action
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.category.Category
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import app.user.AuthStateRepository
import app.user.UserRepository
import di.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Signs [ID_TOKEN]'s user in for Amplify's Auth category until [close]. */
class SignedInAuth : AutoCloseable {
    /**
     * Amplify.Auth is a process-wide object. Everything done here reaches every other user of the
     * category until close runs.
     */
    private val category = Amplify.Auth
    /**
     * toList() takes a copy, so removing the plugins in init does not empty the list that close
     * adds back.
     */
    private val earlierPlugins = category.plugins.toList()

    /**
     * The category's state field is not public, so it is read by reflection. The cast assumes the
     * field holds an AtomicReference, and it fails at construction if it does not.
     */
    @Suppress("UNCHECKED_CAST")
    private val state = Category::class.java.getDeclaredField("state").apply { isAccessible = true }
        .get(category) as AtomicReference<Any?>
    /**
     * Saved so that close puts back exactly what was there, configured or not, instead of assuming
     * either.
     */
    private val earlierState = state.get()
    /**
     * A single instance, so close removes the same plugin that init added.
     */
    private val plugin = SessionPlugin()

    init {
        // Plugins are added and removed only while the category is not configured.
        state.set(NOT_CONFIGURED)
        // After this the category holds only the session plugin, so every session request the app
        // makes is answered by it.
        earlierPlugins.forEach { category.removePlugin(it) }
        category.addPlugin(plugin)
        // The JSON names only this plugin's key, so configure passes configuration to this plugin
        // alone. The Robolectric application serves as the context.
        category.configure(
            AuthCategoryConfiguration().apply { populateFromJSON(JSONObject("""{"plugins":{"${plugin.pluginKey}":{}}}""")) },
            org.robolectric.RuntimeEnvironment.getApplication(),
        )
    }

    /**
     * Has the app read the session and load the user's details, as it does at a sign-in: the auth
     * state becomes SignedIn and the user repository holds the details the server sends for
     * android_CurrentUserDetailsQuery. [scope] runs the work on the main looper.
     */
    fun loadSession(graph: SingletonComponentImpl, scope: CoroutineScope) {
        // The providers come from the graph the test passes in, so the repositories updated here
        // are the ones that graph's view models read. The casts give access to the concrete
        // refresh and reload methods.
        val auth = graph.amplifyAuthRepositoryProvider.get() as AuthStateRepository
        val users = graph.module.userRepository.get() as UserRepository
        // Both calls run in one coroutine, so the user-details reload starts only after the auth
        // refresh has returned and the state is SignedIn.
        scope.launch { auth.refreshAuthState(); users.reloadUserDetails() }
        // Idles the main looper so the launched work can run. It returns once userState holds a
        // value, or throws AssertionError after 20 s.
        LocalGraphQl.awaitMain { users.userState.value }
    }

    /**
     * Undoes init in reverse order. Each step depends on the one before it.
     */
    override fun close() {
        // Set to not-configured again so the plugins can be swapped, even though configure in init
        // left the category configured.
        state.set(NOT_CONFIGURED)
        category.removePlugin(plugin)
        // Adds the earlier plugins back in the order they were listed.
        earlierPlugins.forEach { category.addPlugin(it) }
        // Restores the saved state last. The category then reports the state it had before,
        // without running configure on the restored plugins again.
        state.set(earlierState)
    }

    /** Answers every session request with the signed-in session; nothing else is served. */
    private class SessionPlugin : AuthPlugin<Unit>() {
        /**
         * Arguments in order: signed in; an identity id; a failed AWS-credentials result, since
         * only the user-pool tokens are needed; a user sub; and tokens whose ID token is ID_TOKEN,
         * which the client sends.
         */
        private val session = AWSCognitoAuthSession(
            true,
            AuthSessionResult.success("identity-1"),
            AuthSessionResult.failure(AuthException("no AWS credentials here", "none needed")),
            AuthSessionResult.success("user-1"),
            AuthSessionResult.success(AWSCognitoUserPoolTokens("access-token", ID_TOKEN, "refresh-token")),
        )

        /**
         * Both overloads call onSuccess at once on the calling thread with the same session, and
         * never call onError. The options argument of the second overload is ignored.
         */
        override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) = onSuccess.accept(session)
        override fun fetchAuthSession(options: AuthFetchSessionOptions, onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) = onSuccess.accept(session)
        /**
         * The key written into the configure JSON in init, so the category matches this plugin to
         * its configuration.
         */
        override fun getPluginKey() = "testSignedInAuth"
        /**
         * Nothing to read: the configuration object for this plugin is empty.
         */
        override fun configure(pluginConfiguration: JSONObject?, context: Context) = Unit
        override fun initialize(context: Context) = Unit
        /**
         * Unit matches the plugin's generic type argument, so there is no underlying client to
         * expose.
         */
        override fun getEscapeHatch() = Unit
        override fun getVersion() = "1"

        /**
         * Every operation other than fetching the session throws through unserved. A test that
         * reaches sign-up, sign-in or similar fails at once, rather than waiting on a callback
         * that would never come.
         */
        override fun signUp(username: String, password: String, options: AuthSignUpOptions, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unserved()
        override fun confirmSignUp(username: String, confirmationCode: String, options: AuthConfirmSignUpOptions, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unserved()
        override fun confirmSignUp(username: String, confirmationCode: String, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unserved()
        override fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unserved()
        override fun resendSignUpCode(username: String, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unserved()
        override fun signIn(username: String?, password: String?, options: AuthSignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun signIn(username: String?, password: String?, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun confirmSignIn(challengeResponse: String, options: AuthConfirmSignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun confirmSignIn(challengeResponse: String, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun signInWithWebUI(callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unserved()
        override fun handleWebUISignInResponse(intent: Intent?) = unserved()
        override fun rememberDevice(onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun forgetDevice(onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun forgetDevice(device: AuthDevice, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun fetchDevices(onSuccess: Consumer<List<AuthDevice>>, onError: Consumer<AuthException>) = unserved()
        override fun resetPassword(username: String, options: AuthResetPasswordOptions, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>) = unserved()
        override fun resetPassword(username: String, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>) = unserved()
        override fun confirmResetPassword(username: String, newPassword: String, confirmationCode: String, options: AuthConfirmResetPasswordOptions, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun confirmResetPassword(username: String, newPassword: String, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun updatePassword(oldPassword: String, newPassword: String, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun fetchUserAttributes(onSuccess: Consumer<List<AuthUserAttribute>>, onError: Consumer<AuthException>) = unserved()
        override fun updateUserAttribute(attribute: AuthUserAttribute, options: AuthUpdateUserAttributeOptions, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unserved()
        override fun updateUserAttribute(attribute: AuthUserAttribute, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unserved()
        override fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: AuthUpdateUserAttributesOptions, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unserved()
        override fun updateUserAttributes(attributes: List<AuthUserAttribute>, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unserved()
        override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unserved()
        override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unserved()
        override fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun getCurrentUser(onSuccess: Consumer<AuthUser>, onError: Consumer<AuthException>) = unserved()
        /**
         * The sign-out overloads throw as well, so any sign-out path reached during a test fails
         * at once.
         */
        override fun signOut(onComplete: Consumer<AuthSignOutResult>) = unserved()
        override fun signOut(options: AuthSignOutOptions, onComplete: Consumer<AuthSignOutResult>) = unserved()
        override fun deleteUser(onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun setUpTOTP(onSuccess: Consumer<TOTPSetupDetails>, onError: Consumer<AuthException>) = unserved()
        override fun verifyTOTPSetup(code: String, onSuccess: Action, onError: Consumer<AuthException>) = unserved()
        override fun verifyTOTPSetup(code: String, options: AuthVerifyTOTPSetupOptions, onSuccess: Action, onError: Consumer<AuthException>) = unserved()

        /**
         * Returning Nothing lets every override above use this as its body, whatever return type
         * it declares.
         */
        private fun unserved(): Nothing = throw UnsupportedOperationException("only the session is served here")
    }

    /**
     * The token and user-details reply are public so tests can use them; NOT_CONFIGURED is private
     * because only this class swaps the category state.
     */
    companion object {
        /** The ID token the client sends as the bearer of each request. */
        const val ID_TOKEN = "test-id-token"

        /** The server's reply to android_CurrentUserDetailsQuery: the user is on a free plan with 150 tokens. */
        const val USER_DETAILS = """{"data":{"userFeatureAccess":{"hasLegacyPremiumFeatures":false,"canManageSubscription":true,
            "canGenerateWithAnyModel":false,"hasRolloverTokenAccess":false},"users":[{"userId":"u-1","user":{"__typename":"users",
            "id":"u-1","username":"leo","blocked":false,"suspensionStatus":null,"user_details":[{"auth0Email":"leo@example.com",
            "plan":"FREE","paidTokens":0,"subscriptionTokens":150,"subscriptionGptTokens":0,"interests":[],"showNsfw":false,
            "interestsRoles":null,"interestsRolesOther":null,"tokenRenewalDate":null,"subscriptionSource":null,
            "planSubscribeFrequency":null,"rolloverTokens":0,"planSubscribeDate":null}],"tos_acceptances":[]}}]}}"""

        /** Category.State.NOT_CONFIGURED, which the category must be in to be configured. */
        private val NOT_CONFIGURED: Any = Class.forName("com.amplifyframework.core.category.Category\$State")
            .enumConstants.first { (it as Enum<*>).name == "NOT_CONFIGURED" }
    }
}
