/*
 * A singleton navigation event that, when handled, pops the current destination off the given
 * controller's back stack.
 */
package app.navigation.events

import androidx.navigation.NavController

data object CloseScreenEvent : AbstractComponent() {
    override fun onChanged(navController: NavController) {
        navController.popBackStack()
    }

    override fun toString(): String = "Close"
}
