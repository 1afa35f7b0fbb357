/*
 * Navigation target for ImageGen that picks its route from a sign-in flag fixed at construction:
 * signed-in users go straight there through DirectNavigation, others go through SignInGate.
 */
package app.flow

import gating.SignInGate
import navhelpers.DirectNavigation
import app.navigation2.ImageGen.INSTANCE as ImageGen
import androidx.navigation.NavController

data class OpenImageGeneration(val isSignedIn: Boolean) : NavigationTarget() {
    override fun navigate(navController: NavController) {
        val currentSignedIn = isSignedIn
        val target = ImageGen
        if (currentSignedIn) {
            DirectNavigation.open(navController, target)
        } else {
            SignInGate.open(navController, target)
        }
    }
}
