/*
 * Navigation singleton that opens BannedAccount with a plain navigate call rather than
 * navigateOnce.
 */
package app.flow

import app.navigation2.BannedAccount.INSTANCE as BannedAccount
import androidx.navigation.NavController

data object ShowBannedAccount : NavigationTarget() {
    override fun accept(navController: NavController) {
        navController.navigate(BannedAccount)
    }
}
