/*
 * The base of the navigation actions of the blueprint screens of this package: the view model sends one as a navigation
 * event, and the action navigates the controller it is given.
 */
package app.blueprint.ui

import androidx.navigation.NavController
import app.navigation.EventListener

/** A navigation action; [navigate] performs it on the controller. */
abstract class BlueprintDetail : EventListener {
    /** Performs this action on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}
