package app.core2

import android.app.Activity
import androidx.navigation.NavController

object BackgroundAction : BaseHandler() {

    /**
     * When the context is not an Activity nothing happens; true lets the task move back even from a
     * non-root activity.
     */
    override fun onChanged(navController: NavController) {
        (navController.context as? Activity)?.moveTaskToBack(true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackgroundAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1776111340
    }

    override fun toString(): String {
        return "Background"
    }
}
