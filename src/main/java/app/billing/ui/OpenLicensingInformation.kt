/*
 * Singleton destination whose navigate passes OpenSourceLicenses to the given controller's f
 * method.
 */
package app.billing.ui

import app.navigation2.OpenSourceLicenses
import app.dispatch2.d0_2

/**
 * Opens the [OpenSourceLicenses] info page
 */
data object OpenLicensingInformation : Destination() {
    override fun navigate(navController: d0_2) {
        navController.f(OpenSourceLicenses)
    }
}
