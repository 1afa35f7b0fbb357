/*
 * The common base of the sign-up screens' navigation actions (close, open home, open sign-up with
 * email, open the verify-code screen): a view model hands one to NavigationViewModel.navigate, and
 * the navigation host runs it on its NavController.
 */
package app.signup

import androidx.navigation.NavController
import app.navigation.EventListener

/**
 * A navigation action of the sign-up screens; [navigate] performs it on the NavController that the
 * navigation host passes to [onEvent].
 */
abstract class NavigationAction : EventListener {

    /** Opens or leaves a destination on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}
