package app.generation5

import app.callbacks.h0_2

/**
 * All instances compare equal, so a fixed hash keeps hashCode consistent with equals.
 */
object NavigateBack: BaseEvent() {
    override fun onChanged(navController: h0_2) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateBack) return false

        return true
    }

    override fun hashCode(): Int {
        return -1132063998
    }

    override fun toString(): String {
        return "NavigateBack"
    }
}
