package app.auth.flow

import app.navigation2.AuthRoute
import androidx.navigation.NavController

object OpenLoginAction : Effect() {

    override fun onChanged(navController: NavController) {
        // Differs from CloseAction only in passing false as the second argument of popBackStack.
        navController.popBackStack(AuthRoute::class, false, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenLoginAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1646033095
    }

    override fun toString(): String {
        return "OpenLogin"
    }
}
