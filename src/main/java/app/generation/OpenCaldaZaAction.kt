/*
 * Generation action that opens the video generation route in place of the generate screen.
 */
package app.generation

import app.dispatch2.ScreenNavigator
import app.navigation2.CaldaZaRoute
import app.navoptions.buildNavOptions

object OpenCaldaZaAction : GenerationAction() {
    override fun onEvent(navController: ScreenNavigator) {
        navController.navigate(CaldaZaRoute, buildNavOptions {
            // The inclusive pop removes GenerateRoute itself, so Back from video generation skips
            // it.
            popUpTo(GenerateRoute) { inclusive = true }
        })
    }

    override fun equals(other: Any?): Boolean = other is OpenCaldaZaAction

    override fun hashCode(): Int = 1037968708

    override fun toString(): String = "OpenCaldaZa"
}
