/*
 * Moderation handler that calls popBackStack on the given controller; its string form is Back.
 */
package app.moderation

import app.dispatch2.d0_2

data object BackAction : BaseModerationHandler() {
    override fun toString(): String = "Back"

    override fun onEvent(navController: d0_2) {
        navController.popBackStack()
    }
}
