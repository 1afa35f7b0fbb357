/*
 * A singleton action with no data that navigates to the developer settings destination when
 * accepted.
 */
package app.more.ui

import app.navigation4.DeveloperSettings
import androidx.navigation.NavController

public data object OpenDeveloperSettings : BillingViewState() {

    override fun accept(navController: NavController) {
        navController.navigate(DeveloperSettings)
    }
}
