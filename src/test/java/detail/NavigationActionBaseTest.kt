/*
 * Checks that the navigation action bases of the home feed and generation detail screens hand the
 * navigation call their listener interface receives to the action's navigate.
 */
package detail

import android.app.Application
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The listener call of each navigation action base reaches navigate with the same controller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NavigationActionBaseTest {

    private val controller = NavController(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun homeEventNavigatesOnChanged() {
        var navigated: NavController? = null
        val event = object : app.home.BaseEvent() {
            override fun navigate(navController: NavController) {
                navigated = navController
            }
        }
        event.onChanged(controller)
        assertSame(controller, navigated)
    }

    @Test
    fun detailActionNavigatesOnEvent() {
        var navigated: NavController? = null
        val action = object : garvinia.NavAction() {
            override fun navigate(navController: NavController) {
                navigated = navController
            }
        }
        action.onEvent(controller)
        assertSame(controller, navigated)
    }
}
