/*
 * A navigation step that the reset-password view model hands to the screen, which runs it on the
 * NavController.
 */
package app.functions2

import androidx.navigation.NavController
import app.navigation.EventListener

/** A navigation step run on the screen's [NavController] when the screen receives it. */
abstract class NavigationAction : EventListener {

    /** Performs the step on [navController]. */
    abstract fun execute(navController: NavController)

    override fun onEvent(controller: NavController) = execute(controller)
}
