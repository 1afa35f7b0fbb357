/*
 * Navigation target that opens sign-in through AuthNavDefaults with no follow-up destination.
 */
package app.flow

import app.auth.flow.AuthNavDefaults
import androidx.navigation.NavController

data object OpenSignInDestination : NavigationTarget() {

    override fun navigate(navController: NavController) {
        AuthNavDefaults.navigateToDestination(navController, null)
    }

    override fun toString(): String {
        return "OpenSignIn"
    }
}
