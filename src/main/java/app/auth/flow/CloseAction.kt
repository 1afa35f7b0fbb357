/*
 * Singleton effect that pops the back stack down to the AuthRoute destination and, because
 * inclusive is true, removes that destination as well; equality depends only on the type.
 */
package app.auth.flow

import app.navigation2.AuthRoute
import androidx.navigation.NavController

object CloseAction : Effect() {

    /**
     * Calls popBackStack with AuthRoute and true; OpenLoginAction passes the same route with false.
     */
    override fun onChanged(navController: NavController) {
        // Passing false for saveState means the popped entries' states are not kept for a later
        // restore.
        navController.popBackStack(AuthRoute::class, true, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -682417280
    }

    override fun toString(): String {
        return "Close"
    }
}
