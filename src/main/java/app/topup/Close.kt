/*
 * A navigation action that leaves the top-up screen by popping the back stack once.
 */
package app.topup

import androidx.navigation.NavController

data object Close : TopUpBase() {
    override fun onChanged(navController: NavController) {
        navController.popBackStack()
    }

    override fun toString(): String {
        return "Close"
    }
}
