/*
 * Moderation handler that calls popBackStack on the given controller; its string form is Back.
 */
package app.moderation

import androidx.navigation.NavController

data object BackAction : BaseModerationHandler() {
    override fun toString(): String = "Back"

    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }
}
