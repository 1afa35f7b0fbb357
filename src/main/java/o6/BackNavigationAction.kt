/*
 * Stateless singleton listener that calls g() on every controller passed in and prints as Back.
 */
package o6

import app.navigation.EventListener

data object BackNavigationAction : EventListener {
    override fun onEvent(navController: gh.d0_2) {
        navController.g()
    }

    override fun toString(): String = "Back"
}
