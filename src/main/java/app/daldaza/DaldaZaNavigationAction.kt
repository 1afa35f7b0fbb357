/*
 * The common type of the navigation steps the guidance-type screen performs: each step carries its
 * destination's arguments and navigates there through the app's navigation controller.
 */
package app.daldaza

import androidx.navigation.NavController

/**
 * One navigation step of the guidance-type screen; [registerRoute] performs it on [NavController].
 */
abstract class DaldaZaNavigationAction {
    /** Navigates from the guidance-type screen to this step's destination. */
    abstract fun registerRoute(navController: NavController)
}
