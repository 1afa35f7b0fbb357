/*
 * Singleton destination whose navigate opens the OpenSourceLicenses route on the given
 * controller.
 */
package app.billing.ui

import app.navigation2.OpenSourceLicenses
import app.dispatch2.d0_2

/**
 * Opens the [OpenSourceLicenses] info page
 */
data object OpenLicensingInformation : Destination() {
    override fun navigate(navController: d0_2) {
        navController.navigate(OpenSourceLicenses.INSTANCE)
    }
}
