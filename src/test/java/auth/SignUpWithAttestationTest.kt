/*
 * Signing up with email while device key attestation is on: the sign-up form's view model (switch 38)
 * has the device attest a key for the server's challenge, trades the attestation for the server's
 * proof, and signs the e-mail up in the user pool with that proof as the sign-up's client metadata.
 */
package auth

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.signup.OpenVerifyCodeScreen
import app.signup.SignUpWithEmail
import com.launchdarkly.sdk.android.LDClient
import detail.LocalGraphQl
import di.SingletonComponentImpl
import login.LoginViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Duration

/** The sign-up-with-email job with the key-attestation flag on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SignUpWithAttestationTest {

    /**
     * The sign-up sends the server's challenge to the device's key, sends the attestation back,
     * and must sign up with the server's proof as client metadata; the local server answers only
     * requests that match.
     */
    @Test
    fun attestsTheDeviceAndSignsUpWithTheServersProof() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        DeviceKeyStoreOnThisMachine.install()
        val flags = File.createTempFile("flags", ".json").apply { writeText("""{"is-key-attestation-signup-enabled":true}"""); deleteOnExit() }
        System.setProperty("launchdarkly.flags", flags.path)
        // Closes any flag client left open, ignoring a failure, so the client the new graph opens
        // is a fresh one; the finally block does the same after clearing the property.
        runCatching { LDClient.get().close() }
        // use closes the local server when the block ends, even when an assertion fails.
        LocalGraphQl().use { server ->
            server.reply = { operation, body ->
                when (operation) {
                    "android_IssueDeviceAttestationChallenge" -> """{"data":{"issueDeviceAttestationChallenge":{"challenge":"nonce-7"}}}"""
                    "android_VerifyDeviceAttestation" -> {
                        // The verify request's input carries the token, the challenge and the
                        // e-mail the server checks.
                        val input = JSONObject(body).getJSONObject("variables").getJSONObject("input")
                        // The leaf certificate of the chain must attest the issued challenge.
                        val leaf = CertificateFactory.getInstance("X.509").generateCertificate(
                            Base64.decode(input.getString("token").substringBefore(','), Base64.DEFAULT).inputStream(),
                        ) as X509Certificate
                        // The first comma-separated item of the token is decoded as the leaf
                        // certificate; the raw bytes of this extension are read as text and
                        // searched for the challenge issued above.
                        val attested = String(leaf.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")).contains("nonce-7")
                        // Any mismatch gives a null reply, so without all three checks passing no
                        // proof is returned.
                        if (attested && input.getString("challenge") == "nonce-7" && input.getString("email") == "glazer@example.com") {
                            """{"data":{"verifyDeviceAttestation":{"proof":"proof-for-glazer"}}}"""
                        } else null
                    }
                    else -> null
                }
            }
            try {
                val graph = SingletonComponentImpl(app)
                val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
                // Switch 38 gives the sign-up form's view model, as the cast checks.
                val signUp = SwitchingProvider<Any?>(graph.module, component, 38).get() as LoginViewModel
                shadowOf(Looper.getMainLooper()).idle()

                signUp.onEvent(SignUpWithEmail("glazer@example.com", "Kiln-Fired-8"))

                var navigation: Any? = null
                val deadline = System.currentTimeMillis() + 20_000
                // Polls the navigation channel on every pass, moving the main looper on by 50 ms,
                // until an event arrives or 20 seconds pass.
                while (navigation == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    navigation = signUp.navigationChannel.tryReceive().getOrNull()
                    Thread.sleep(20)
                }
                assertEquals(OpenVerifyCodeScreen("glazer@example.com", "Kiln-Fired-8"), navigation)
                // Proves the attestation really went to the server, not only that the sign-up went
                // through.
                assertTrue(server.sent("android_VerifyDeviceAttestation").isNotEmpty())
                // The pool keeps the sign-up's client metadata, which must hold the proof and the
                // platform and nothing else.
                assertEquals(
                    mapOf("verificationToken" to "proof-for-glazer", "verificationPlatform" to "android"),
                    pool.user("glazer@example.com").signUpMetadata.toMap(),
                )
            } finally {
                // Clearing the property and closing the client keeps the flag on from reaching
                // later tests.
                System.clearProperty("launchdarkly.flags")
                runCatching { LDClient.get().close() }
            }
        }
    }
}
