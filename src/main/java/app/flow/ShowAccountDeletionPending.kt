/*
 * Navigation target that opens AccountDeletionPending through navigateOnce with OptionsBuilder(3),
 * passing daysRemaining through even when it is null.
 */
package app.flow

import builders.OptionsBuilder
import app.navigation2.AccountDeletionPending
import androidx.navigation.NavController

data class ShowAccountDeletionPending(val daysRemaining: Int?) : NavigationTarget() {
    override fun accept(navController: NavController) {
        navController.navigateOnce(OptionsBuilder(3), AccountDeletionPending(daysRemaining))
    }
}
