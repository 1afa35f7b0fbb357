/*
 * Navigation event that opens QuasaLor with the given GuidanceFlowArgs, choosing how it is
 * presented from the isAtLeastMedium flag.
 */
package app.gartetix.ui

import androidx.navigation.NavController
import app.generation5.QuasaLorDialog
import app.generation5.QuasaLorScreen
import app.layout.LayoutDestination
import app.domain.models.GuidanceFlowArgs

data class OpenQuasaLor(
    val isAtLeastMedium: Boolean,
    val guidanceFlowArgs: GuidanceFlowArgs
) : ViewEventBase() {
    override fun navigate(navController: NavController) {
        // When true, the args open as a DIALOG destination; otherwise they open as a FULLSCREEN
        // screen. Both branches pass the same args.
        if (isAtLeastMedium) {
            navController.navigate(LayoutDestination.DIALOG, QuasaLorDialog(guidanceFlowArgs))
        } else {
            navController.navigate(LayoutDestination.FULLSCREEN, QuasaLorScreen(guidanceFlowArgs))
        }
    }
}
