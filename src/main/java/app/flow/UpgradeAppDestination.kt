/*
 * Singleton navigation target for the upgrade-app screen, navigating with ResultMapper(3) and the
 * UpgradeApp destination.
 */
package app.flow

import app.auth.flow.ResultMapper
import app.navigation2.UpgradeApp.INSTANCE as UpgradeApp
import androidx.navigation.NavController

object UpgradeAppDestination : NavigationTarget() {
    override fun accept(navController: NavController) {
        navController.navigate(ResultMapper(3), UpgradeApp)
    }

    /**
     * Equality is by type, which matches the constant hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is UpgradeAppDestination
    override fun hashCode() = -1714657799
    override fun toString() = "ShowUpgradeApp"
}
