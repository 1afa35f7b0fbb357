package app.flow

import app.auth.flow.AuthNavDefaults
import app.editor.NavigationHelpers
import app.navigation2.CaldaZa.INSTANCE as CaldaZa
import androidx.navigation.NavController

data class OpenVideoGenerationDestination(val isSignedIn: Boolean) : NavigationTarget() {

    override fun navigate(navController: NavController) {
        // Signed-in users pop back to CaldaZa. Others are sent through sign-in with CaldaZa as
        // the follow-up destination.
        if (isSignedIn) NavigationHelpers.popBackStackTo(navController, CaldaZa) else AuthNavDefaults.navigateToDestination(
            navController,
            CaldaZa
        )
    }

    override fun toString(): String = "OpenVideoGeneration(isSignedIn=$isSignedIn)"
}
