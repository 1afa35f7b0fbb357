/*
 * The delete-account page's navigation events (leave the page, go home once the account is
 * deleted): what its view model sends through NavigationViewModel.navigate.
 */
package app.navigation.destinations

import androidx.navigation.NavController
import app.navigation.EventListener

/**
 * A navigation event of the delete-account page; the screen's navigation collector hands it the
 * navigation controller, and [navigate] moves there.
 */
abstract class Destination : EventListener {
    /** Moves [navController] to where this event leads. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}
