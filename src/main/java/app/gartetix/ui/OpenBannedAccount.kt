/*
 * Navigation event with no data that opens BannedAccount at the WEB_VIEW layout destination
 * through the given NavController.
 */
package app.gartetix.ui

import androidx.navigation.NavController
import app.layout.LayoutDestination
import app.navigation2.BannedAccount

data object OpenBannedAccount : ViewEventBase() {
    override fun navigate(navController: NavController) {
        navController.navigate(LayoutDestination.WEB_VIEW, BannedAccount)
    }
}
