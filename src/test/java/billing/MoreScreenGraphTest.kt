/*
 * The More screen as the program builds it (view-model switch 29): once the signed-in user's
 * details arrive it shows their tokens, and "delete account" opens the deletion flow for them.
 */
package billing

import ai.leonardo.more.presentation.MoreUiEvent
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.billing.ui.Content
import app.billing.ui.DeleteAccountScreen
import app.billing.ui.MoreViewModel
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model.FreePlan
import app.user.UserRepository
import billing.FeatureAccess
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's branch for [MoreViewModel], driven with the screen's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MoreScreenGraphTest {

    @Test
    fun showsTheUsersTokensAndOpensAccountDeletion() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 29).get() as MoreViewModel

        // A free-plan user signs in with 150 tokens.
        val user = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        (graph.module.authSession.get() as UserRepository).userMutableState.value = user
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val content = viewModel.state.value as Content
        assertEquals(user, content.userDetails)
        assertEquals(app.core2.PlainText("150"), content.tokensSection!!.availableTokens)

        viewModel.onEvent(MoreUiEvent.DeleteAccountClicked)
        val navigation = runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } }
        assertTrue(navigation is DeleteAccountScreen)
        assertEquals(DeleteAccountScreen(UnsubscribedSource, true), navigation)
    }
}
