/*
 * Singleton navigation event that calls navigateBack on the given controller; its toString returns
 * "Back".
 */
package app.licenses

import app.nav.EventSink
import androidx.navigation.NavController
import app.elmelin.navigateBack

data object BackAction : EventSink {
    override fun accept(navController: NavController) {
        navController.navigateBack()
    }

    override fun toString(): String {
        return "Back"
    }
}
