/*
 * Singleton destination whose navigate opens the OpenSourceLicenses route on the given
 * controller.
 */
package app.billing.ui

import app.navigation2.OpenSourceLicenses
import androidx.navigation.NavController

/**
 * Opens the [OpenSourceLicenses] info page
 */
data object OpenLicensingInformation : Destination() {
    override fun navigate(navController: NavController) {
        navController.navigate(OpenSourceLicenses.INSTANCE)
    }
}
