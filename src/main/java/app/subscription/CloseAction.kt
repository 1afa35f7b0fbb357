/*
 * Stateless side effect that closes the NavController when dispatched; it prints as Close.
 */
package app.subscription

import androidx.navigation.NavController

data object CloseAction : FieldSideEffects() {
    override fun onEvent(navController: NavController) {
        navController.popBackStack()
    }

    override fun toString(): String = "Close"
}
