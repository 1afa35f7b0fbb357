/*
 * The common base of the More screen's navigation side effects (links, sharing, the paywall, the
 * plans screen, developer settings, the licences page, deleting the account): each runs on the
 * NavController that the screen's navigation host hands it.
 */
package app.billing.ui

import androidx.navigation.NavController
import app.navigation.EventListener

/** A navigation side effect of the More screen; [navigate] performs it on the NavController. */
abstract class Destination : EventListener {
    /** Performs this side effect on [navController]. */
    abstract fun navigate(navController: NavController)

    override fun onEvent(controller: NavController) {
        navigate(controller)
    }
}
