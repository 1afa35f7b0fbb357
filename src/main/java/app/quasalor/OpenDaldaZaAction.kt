/*
 * Navigates to a DaldaZa destination built from the held guidance flow arguments when onChanged
 * receives a NavController.
 */
package app.quasalor

import androidx.navigation.NavController
import app.generation5.DaldaZa
import app.domain.models.GuidanceFlowArgs

data class OpenDaldaZaAction(val guidanceFlowArgs: GuidanceFlowArgs): BlueprintDetail() {
    override fun onChanged(navController: NavController) {
        val theDaldaZa = DaldaZa(
            guidanceFlowArgs = guidanceFlowArgs
        )
        // Single-top launch reuses the destination when it already tops the back stack.
        navController.navigate(theDaldaZa) { launchSingleTop = true }
    }

    override fun toString(): String = "OpenDaldaZa(guidanceFlowArgs=$guidanceFlowArgs)"
}
