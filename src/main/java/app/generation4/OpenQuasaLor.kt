/*
 * Navigation action that opens the guidance flow with the same GuidanceFlowArgs in two ways. It
 * shows a QuasaLorDialog when isAtLeastMedium is true and a QuasaLorScreen otherwise.
 */
package app.generation4

import app.domain.models.GuidanceFlowArgs
import app.lambdas.SharedLambda
import androidx.navigation.NavController

public data class OpenQuasaLor(
    public val isAtLeastMedium: Boolean,
    public val guidanceFlowArgs: GuidanceFlowArgs,
) : NavigationAction() {

    public override fun accept(navController: NavController) {
        // The dialog path uses SharedLambda(23) and the screen path uses SharedLambda(24) as the
        // first navigate argument.
        if (isAtLeastMedium) {
            val destination = QuasaLorDialog(
                args = guidanceFlowArgs,
            )
            navController.navigate(SharedLambda(23), destination)
            // Returning here keeps the screen navigation below from also running.
            return
        }
        val destination = QuasaLorScreen(args = guidanceFlowArgs)
        navController.navigate(SharedLambda(24), destination)
    }
}
