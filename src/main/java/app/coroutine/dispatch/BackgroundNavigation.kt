/*
 * Singleton navigation action that moves the task to the background when the controller's context
 * is an Activity, and otherwise does nothing.
 */
package app.coroutine.dispatch

import android.app.Activity
import androidx.navigation.NavController

data object BackgroundNavigation : BaseContinuation() {

    override fun accept(navController: NavController) {
        val activity = navController.context as? Activity
        activity?.moveTaskToBack(true)
    }

    override fun toString(): String = "Background"
}
