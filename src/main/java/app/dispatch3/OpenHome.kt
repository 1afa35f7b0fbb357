/*
 * Singleton handler that navigates to Home with both arguments null. Equality, hash and string
 * form treat every OpenHome as the same value.
 */
package app.dispatch3

import app.navigation4.Home
import app.routing.navOptions
import androidx.navigation.NavController

object OpenHome : AbstractMediaHandler() {
    /**
     * Handler for opening Home.
     */
    override fun accept(navController: NavController) {
        // Because inclusive is set, destination 0 itself is popped as well before Home is pushed.
        val options = navOptions {
            popUpTo(0) { inclusive = true }
        }
        navController.navigateWithOptions(Home(null, null), options)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is OpenHome

    override fun hashCode(): Int {
        return 1374609059
    }

    override fun toString(): String {
        return "OpenHome"
    }
}
