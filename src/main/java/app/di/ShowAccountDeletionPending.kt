/*
 * Navigates to the account-deletion-pending destination when this effect is handled, passing along
 * the optional days remaining.
 */
package app.di

import app.navigation2.AccountDeletionPending
import androidx.navigation.NavController
import app.navigation3.SingleTopLaunch as LaunchMode

data class ShowAccountDeletionPending(
    val daysRemaining: Int?
) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(LaunchMode(4), AccountDeletionPending(daysRemaining))
    }
}
