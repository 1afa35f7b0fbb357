/*
 * Singleton handler whose onEvent only calls popBackStack on the controller it receives; UploadFlowLambda
 * sends it when feature access is granted.
 */
package app.moderation

import androidx.navigation.NavController

object BackAction2 : BaseModerationHandler() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackAction2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1775638061
    }

    override fun toString(): String {
        return "Back"
    }
}
