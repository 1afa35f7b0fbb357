/*
 * Starts the program under Robolectric as the launcher does: the manifest's Application
 * (LeonardoApplication with its DI graph) and MainActivity, whose root UI draws the navigation host
 * once the sign-in state is known.
 */
package start

import ai.leonardo.LeonardoApplication
import ai.leonardo.MainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.auth.AuthState
import app.di.Content
import app.user.AuthStateRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The program's start. One test only: Amplify is configured once per process, as on a device. */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    private fun runFrames(millis: Long) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun tags(node: SemanticsNode): List<Any?> =
        node.config.filter { it.key.name == "SentryTag" }.map { it.value } + node.children.flatMap { tags(it) }

    @Test
    fun startsAndShowsTheNavigationHostOnceTheSignInStateIsKnown() {
        // Frames follow the clock, so that the screens' endless animations don't hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes += error }

        val app = RuntimeEnvironment.getApplication() as LeonardoApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runFrames(100)
        assertEquals("ProfileLoading", activity.viewModel.uiStateStore.value().toString())

        // The sign-in service (Amplify, which needs the device's key store) answers: no one signed in.
        (app.amplifyAuthRepository.get() as AuthStateRepository).authState.value = AuthState.SignedOut
        runFrames(1000)

        assertEquals(false, (activity.viewModel.uiStateStore.value() as Content).isSignedIn)
        val root = composeRoot(activity.window.decorView)!!
        assertTrue(tags(root.semanticsOwner.unmergedRootSemanticsNode).contains("AppNavHost"))
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
