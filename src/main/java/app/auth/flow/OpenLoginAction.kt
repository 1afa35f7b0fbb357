package app.auth.flow

import app.callbacks.h0_2
import app.navigation2.AuthRoute

object OpenLoginAction : Effect() {

    override fun onChanged(navController: h0_2) {
        // Differs from CloseAction only in passing false as the second argument of h.
        navController.h(AuthRoute::class, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenLoginAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1646033095
    }

    override fun toString(): String {
        return "OpenLogin"
    }
}
