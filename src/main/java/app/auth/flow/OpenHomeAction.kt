package app.auth.flow

import app.callbacks.h0_2
import android.support.v4.media.session.b_2
import app.dispatch4.ResultMapper
import app.navigation2.AuthRoute
import app.navigation2.Home

object OpenHomeAction : Effect() {

    override fun onChanged(navController: h0_2) {
        val navOptions = b_2.s(ResultMapper(21))
        // Calls h with AuthRoute and true first, then navigates to Home with no snackbar
        // arguments.
        navController.h(AuthRoute::class, true)
        // Mask 4 leaves the last navigation argument at its default.
        h0_2.f(navController, Home(null, null), navOptions, 4)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenHomeAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 884262849
    }

    override fun toString(): String {
        return "OpenHome"
    }
}
