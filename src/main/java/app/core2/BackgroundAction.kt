package app.core2

import app.callbacks.h0_2
import android.app.Activity

object BackgroundAction : BaseHandler() {

    /**
     * When the context is not an Activity nothing happens; true lets the task move back even from a
     * non-root activity.
     */
    override fun onChanged(navController: h0_2) {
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
