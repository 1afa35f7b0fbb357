/*
 * Singleton navigation action that pops the NavController back stack up to and including the
 * Failover destination; every BackAction compares equal, hashes to one constant and prints as
 * Back.
 */
package app.core2

import app.navigation2.Failover
import androidx.navigation.NavController

object BackAction : BaseHandler() {

    override fun onChanged(navController: NavController) {
        navController.popBackStack(Failover::class, true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1747494181
    }

    override fun toString(): String {
        return "Back"
    }
}
