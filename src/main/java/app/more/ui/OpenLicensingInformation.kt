/*
 * A singleton action with no data; accepting it navigates to the open-source licenses destination.
 */
package app.more.ui

import app.navigation4.OpenSourceLicenses
import androidx.navigation.NavController

public data object OpenLicensingInformation : BillingViewState() {

    override fun accept(navController: NavController) {
        navController.navigate(OpenSourceLicenses)
    }
}
