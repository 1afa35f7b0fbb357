/*
 * Checks the main view model's side of the session: the main screen's state follows the auth
 * state (signed in, then signed out as a forced sign-out leaves it), and the sign-out puts the
 * image editor's store back to its defaults for the next account.
 */
package start

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.Content
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.editor.ImageGenerationStoreState
import app.session2.AuthState
import app.user.AuthStateRepository
import di.SingletonComponentImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [MainViewModel] (switch 28) over the graph's auth state repository. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SessionStateTest {

    @Test
    fun signedInStateFollowsTheSessionAndSignOutResetsTheEditor() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 28).get() as MainViewModel
        val auth = graph.module.authProviders.get() as AuthStateRepository
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        auth.authState.value = AuthState.SignedIn
        idle()
        assertEquals(true, (viewModel.uiStateStore.value() as Content).isSignedIn)

        // The signed-in user typed a prompt; then the session ends (the sign-in library's
        // SESSION_EXPIRED handling sets SignedOut).
        viewModel.imageGenStateHolder.setState(ImageGenerationStoreState(prompt = "a lighthouse"))
        auth.authState.value = AuthState.SignedOut
        idle()
        assertEquals(false, (viewModel.uiStateStore.value() as Content).isSignedIn)
        assertEquals(ImageGenerationStoreState(), viewModel.imageGenStateHolder.state)
    }
}
