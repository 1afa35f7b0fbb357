/*
 * Represents the subscription-screen action that closes the screen by popping the navigation back
 * stack; equality holds for any CloseAction, and it prints as Close.
 */
package app.subscription2

import androidx.navigation.NavController

object CloseAction : SubscriptionBase() {

    override fun onChanged(navController: NavController) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CloseAction
    }

    override fun hashCode(): Int {
        return 1840302920
    }

    override fun toString(): String {
        return "Close"
    }
}
