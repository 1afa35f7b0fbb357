/*
 * Base of the navigation actions that the blueprint overview's view model queues (OnClose,
 * OpenBlueprintFlow, OpenPlanScreen): each one is an EventSink that the screen hands the nav
 * controller to, and it performs its own navigation there.
 */
package app.navigation2

import androidx.navigation.NavController
import app.nav.EventSink

/**
 * A navigation action queued through BaseNavigationViewModel.navigate; accept runs [navigate]
 * on the controller the screen passes.
 */
abstract class NavAction : EventSink {
    /** Performs this action on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun accept(navController: NavController) = navigate(navController)
}
