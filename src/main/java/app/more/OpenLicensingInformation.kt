/*
 * Singleton state whose onChanged navigates to the OpenSourceLicenses destination with no
 * arguments.
 */
package app.more

import androidx.navigation.NavController
import app.navigation2.OpenSourceLicenses

data object OpenLicensingInformation : BaseMoreState() {
    override fun onChanged(navController: NavController) {
        navController.navigate(OpenSourceLicenses)
    }
}
