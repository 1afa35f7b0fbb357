/*
 * The base of the navigation actions of the blueprint overview screen: the view model sends one as a navigation
 * event, and the action navigates the controller it is given.
 */
package app.blueprints.overview

import androidx.navigation.NavController
import app.navigation.EventListener

/** A navigation action; [navigate] performs it on the controller. */
abstract class NavAction : EventListener {
    /** Performs this action on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}
