/*
 * Singleton navigation event that calls the controller's e with p_2(25) and v1_2, and equals only
 * its own type.
 */
package app.di

import app.navigation2.v1_2
import app.auth.p_2
import androidx.navigation.NavController

object ShowUpgradeAppRoute : NavigationEvent() {
    override fun navigate(navController: NavController) {
        navController.e(p_2(25), v1_2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any ShowUpgradeAppRoute equals this one, which matches the constant hash below.
        if (other !is ShowUpgradeAppRoute) return false

        return true
    }

    override fun hashCode(): Int {
        return -1714657799
    }

    override fun toString(): String {
        return "ShowUpgradeApp"
    }
}
