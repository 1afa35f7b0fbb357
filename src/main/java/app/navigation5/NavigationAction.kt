/*
 * The common base of this package's navigation actions (back from the verify-code screen, and the
 * profile screen's plans, generate tab, top-up, image detail and share-link actions): a view model
 * hands one to NavigationViewModel.navigate, and the navigation host runs it on its NavController.
 */
package app.navigation5

import androidx.navigation.NavController
import app.navigation.EventListener

/**
 * A navigation action of this package's screens; [navigate] performs it on the NavController that
 * the navigation host passes to [onEvent].
 */
abstract class NavigationAction : EventListener {

    /** Opens or leaves a destination on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) = navigate(controller)
}
