package app.flow

import gating.SignInGate
import app.util3.f0_2
import navhelpers.DirectNavigation
import app.navigation2.ImageGen.INSTANCE as ImageGen

data class OpenImageGeneration(val isSignedIn: Boolean) : NavigationTarget() {
    override fun navigate(navController: f0_2) {
        // The flag fixed when this target was built decides the route. Signed-out users reach
        // ImageGen only through SignInGate.
        val currentSignedIn = isSignedIn
        val target = ImageGen
        if (currentSignedIn) {
            DirectNavigation.open(navController, target)
        } else {
            SignInGate.open(navController, target)
        }
    }
}
