package app.guidance3

import app.domain.models.GuidanceFlowArgs
import app.generation4.DaldaZa
import androidx.navigation.NavController

data class OpenDaldaZa(
    val guidanceFlowArgs: GuidanceFlowArgs
): NavDestination() {
    override fun accept(navController: NavController) {
        // Single-top launch avoids stacking a second DaldaZa screen over an identical one.
        navController.navigate({ launchSingleTop = true }, DaldaZa(guidanceFlowArgs = guidanceFlowArgs))
    }
}
