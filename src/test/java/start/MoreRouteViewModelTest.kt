/*
 * Checks that the More tab's screen gets its view model the way its nav entry asks for it:
 * hiltViewModel() goes to Hilt's view-model factory over the activity component's key set and
 * view-model component, which must answer with the view model the graph builds for that screen.
 */
package start

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.billing.ui.Content
import app.billing.ui.MoreViewModel
import app.di.MessagingSession
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import di.SingletonComponentImpl
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [MoreViewModel] through [HiltViewModelFactory] with [MessagingSession]'s keys. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MoreRouteViewModelTest {

    @Test
    fun moreScreensViewModelComesFromTheActivityComponent() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val session = MessagingSession(graph, graph.retainedComponent)
        // The entry stands in for the nav back-stack entry: a saved-state and view-model store owner.
        val entry = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(session.viewModelKeys, entry.defaultViewModelProviderFactory, session.viewModelComponentBuilder)

        val viewModel = ViewModelProvider.create(entry.viewModelStore, factory, entry.defaultViewModelCreationExtras)[MoreViewModel::class]

        // Signed out, the screen shows no account: its content holds no user details.
        assertNull((viewModel.state.value as Content).userDetails)
    }
}
