/*
 * Navigation helpers of the generate screens that other code calls as static members: going back
 * to a route that may already be on the back stack.
 */
package app.generation

import androidx.navigation.NavController
import app.navigation2.NavigationDestination

/** The generate screens' static navigation helpers. */
object NavigationUtils {

    /**
     * Returns to [destination] when it is already on [navController]'s back stack (it stays on
     * top), otherwise navigates to it, so the route never gets a second entry.
     */
    @JvmStatic
    fun popBackStackTo(navController: NavController, destination: NavigationDestination) {
        if (!navController.popBackStack(destination, inclusive = false)) navController.navigate(destination)
    }
}
