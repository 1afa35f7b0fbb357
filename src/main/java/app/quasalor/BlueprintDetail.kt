/*
 * The base of the guidance editor's navigation actions (open the guidance-type screen, open the
 * subscription screen): the view model sends one as a navigation event, and the action navigates
 * the controller it is given.
 */
package app.quasalor

import androidx.navigation.NavController
import app.navigation.EventListener

/** A navigation action of the guidance editor; [onChanged] performs it on the controller. */
abstract class BlueprintDetail : EventListener {
    /** Performs this action on [navController]. */
    abstract fun onChanged(navController: NavController)

    override fun onEvent(controller: NavController) = onChanged(controller)
}
