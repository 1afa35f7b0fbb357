/*
 * Signing up with email: the sign-up form's view model (switch 38) signs the e-mail up in the user
 * pool (device key attestation off, as the flags start) and opens the verify-code screen for the code;
 * a malformed e-mail or weak password marks its field and sends nothing (the drawn form shows why), and
 * an e-mail the pool already holds shows the pool's message on the form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.designsystem.state.ResourceText
import app.signup.OpenVerifyCodeScreen
import app.signup.SignUpContent
import app.signup.SignUpWithEmail
import app.ui3.Text
import login.LoginViewModel
import di.SingletonComponentImpl
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.signup.SignUpWithEmailRoute
import design.DesignLocals
import design.SnackbarController
import locals.NavigationLocals
import locals.WindowLocals
import org.robolectric.Robolectric
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The sign-up-with-email job, up to the code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class SignUpTest {

    /**
     * Lazy, so the pool is first fetched inside a test, once the test's application exists.
     */
    private val pool by lazy { UserPoolOnThisMachine.pool(RuntimeEnvironment.getApplication()) }

    /** The sign-up form's view model as the graph builds it. */
    private fun signUpForm(): LoginViewModel {
        // Each call builds a fresh graph; switch 38 over an empty handle gives the sign-up form's
        // view model, as the cast checks.
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val signUp = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 38)
            .get() as LoginViewModel
        // Lets the view model's setup on the main looper finish before any event is sent.
        shadowOf(Looper.getMainLooper()).idle()
        return signUp
    }

    /** Runs the main looper until [done] gives a value. */
    private fun <T> await(done: () -> T?): T? {
        // Each pass moves the main looper on by 50 ms, checks done and sleeps 20 ms of real time;
        // the first non-null value returns at once, and after 20 seconds null comes back, which
        // the callers' !! turn into a failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun signsTheEmailUpAndOpensTheCodeScreen() {
        val signUp = signUpForm()

        signUp.onEvent(SignUpWithEmail("potter@example.com", "Clay-Wheel-3"))

        // tryReceive never blocks; getOrNull gives null while the channel is empty, so await keeps
        // polling until the navigation event arrives.
        assertEquals(OpenVerifyCodeScreen("potter@example.com", "Clay-Wheel-3"), await { signUp.navigationChannel.tryReceive().getOrNull() })
        // A sign-up leaves the user unconfirmed until the code from the next screen is checked.
        assertEquals(false, pool.user("potter@example.com").confirmed)
    }

    @Test
    fun aMalformedEmailAndAWeakPasswordMarkTheirFieldsAndSendNothing() {
        // Counts the pool's calls before the form is built, so the comparison at the end proves
        // this sign-up sent none, whatever earlier tests sent.
        val sent = pool.operations().size
        val signUp = signUpForm()

        // The address has no at sign and the password is the good one from the first test in lower
        // case; the form refuses both.
        signUp.onEvent(SignUpWithEmail("potter.example.com", "clay-wheel-3"))
        // Checking the fields needs no network, so one idle of the main looper is enough before
        // reading the form.
        shadowOf(Looper.getMainLooper()).idle()

        val form = signUp.startDestination.value() as SignUpContent
        assertEquals(ResourceText(R.string.error_invalid_email), form.emailFieldState.fieldStateResult)
        assertEquals(ResourceText(R.string.error_invalid_password), form.passwordFieldState.fieldStateResult)
        assertEquals(sent, pool.operations().size)
    }

    @Test
    fun anEmailAlreadySignedUpShowsThePoolsMessageOnTheForm() {
        pool.addUser("glazier@example.com", "Kiln-Fire-7", true)
        val signUp = signUpForm()

        signUp.onEvent(SignUpWithEmail("glazier@example.com", "Kiln-Fire-8"))

        // The pool refuses the duplicate address and its message shows in the form's snackbar.
        val snackbar = await { (signUp.startDestination.value() as? SignUpContent)?.snackbarState }!!
        assertEquals(Text("User already exists"), snackbar.strings)
        assertEquals(null, signUp.navigationChannel.tryReceive().getOrNull())
        // The stored password is still the first one, so the refused sign-up changed nothing in
        // the pool.
        assertEquals("Kiln-Fire-7", pool.user("glazier@example.com").password)
    }

    @Test
    fun theDrawnFormShowsWhyAMalformedEmailIsRefused() {
        val signUp = signUpForm()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            // The route only needs a controller to read, so the one navigator is registered and no
            // graph is set.
            val nav = NavHostController(activity.get()).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
            activity.get().setContent {
                // Provides each local the route reads: the controller, a zero window size class
                // and a snackbar controller over a fresh host state.
                CompositionLocalProvider(
                    NavigationLocals.LocalNavController provides nav,
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(SnackbarHostState(), null),
                ) { SignUpWithEmailRoute(signUp) }
            }
            // The drawn form's semantics nodes, once the main looper has run.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // Idles the main looper, walks the view tree one level at a time until a level is
            // empty, takes the first view that is a Compose root, forces a measure and layout, and
            // returns every unmerged semantics node in depth-first order.
            fun shown(): List<SemanticsNode> {
                shadowOf(Looper.getMainLooper()).idle()
                val views = generateSequence(listOf<android.view.View>(activity.get().window.decorView)) { level ->
                    level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                        .takeIf { it.isNotEmpty() }
                }
                val owner = views.flatten().firstNotNullOf { it as? ViewRootForTest }
                (owner as Owner).measureAndLayout(true)
                return nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
            }
            // A node without a Text property gives an empty list instead of failing.
            fun SemanticsNode.texts() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
            val app = RuntimeEnvironment.getApplication()

            // Types the address and a good password, then taps the form's Sign up button.
            val (email, password) = shown().filter { SemanticsActions.SetText in it.config }
            // The destructuring takes the first two editable nodes in tree order, the address
            // field and then the password field; this address is one the form refuses, as the
            // final assertion checks.
            email.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("name@example"))
            password.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Clay-Wheel-3"))
            // last picks the final node in tree order carrying the string, skipping any earlier
            // node with the same text.
            val button = shown().last { app.getString(R.string.sign_up_top_bar_title) in it.texts() }
            // The click action may sit on an ancestor of the text node, so the walk climbs
            // parents, starting at the node itself, to the first one that can be clicked.
            generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // shown() lays the form out again after the click, so the error text must now be drawn
            // on some node.
            assertEquals(true, shown().any { app.getString(R.string.error_invalid_email) in it.texts() })
        } finally {
            // Idling around destroy lets the composition and the activity finish their teardown
            // before the next test.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
