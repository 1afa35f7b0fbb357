/*
 * Singleton handler that navigates to a new Home destination with both of its arguments null.
 */
package app.moderation

import app.navigation2.Home
import app.moderation.HomeNavOptions as AppUtils
import androidx.navigation.NavController

object OpenHomeAction : BaseModerationHandler() {
    override fun onEvent(navController: NavController) {
        // Builds options with inclusive set to true and passes them to f together with Home;
        // UploadFlowLambda sends this handler when feature access is denied.
        val opts = AppUtils.buildOptions {
            inclusive = true
        }

        navController.navigate(Home(null, null), opts)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenHomeAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 720918671
    }

    override fun toString(): String {
        return "OpenHome"
    }
}
