/*
 * Navigation effect that, when handled, sends the given NavController to BannedAccountRoute. As a
 * singleton object it equals only itself and has a fixed hash and name.
 */
package app.di

import androidx.navigation.NavController
import app.navigation2.BannedAccount as BannedAccountRoute

object ShowBannedAccount : BaseEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(BannedAccountRoute.INSTANCE)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowBannedAccount) return false
        return true
    }

    override fun hashCode(): Int {
        return -452466405
    }

    override fun toString(): String {
        return "ShowBannedAccount"
    }
}
