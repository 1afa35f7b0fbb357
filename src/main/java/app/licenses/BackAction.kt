package app.licenses

import app.nav.EventSink
import app.util3.NavController

data object BackAction : EventSink {
    override fun accept(navController: NavController) {
        navController.navigateBack()
    }

    /**
     * Overrides the data object's default name with a fixed label.
     */
    override fun toString(): String {
        return "Back"
    }
}
