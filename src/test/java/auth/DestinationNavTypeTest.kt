/*
 * Checks the auth route's next-destination argument type: it carries a destination through a
 * back stack entry's arguments as JSON, and a missing destination as null.
 */
package auth

import android.app.Application
import android.os.Bundle
import app.navigation2.Home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Writes destinations into a Bundle with [navigationRouteNavType] and reads them back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DestinationNavTypeTest {

    @Test
    fun destinationComesBackFromTheArguments() {
        val arguments = Bundle()
        navigationRouteNavType.put(arguments, "nextDestination", Home("info", 7))
        assertEquals(Home("info", 7), navigationRouteNavType.get(arguments, "nextDestination"))
    }

    @Test
    fun noDestinationComesBackAsNull() {
        val arguments = Bundle()
        navigationRouteNavType.put(arguments, "nextDestination", null)
        assertNull(navigationRouteNavType.get(arguments, "nextDestination"))
    }
}
