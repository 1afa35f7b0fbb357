/*
 * The back step that the top-up screen's navigation events take on the controller.
 */
package app.elmelin

import androidx.navigation.NavController

/** Leaves the current screen by popping it off the back stack. */
internal fun NavController.navigateBack() {
    popBackStack()
}
