package app.auth.flow

import android.support.v4.media.session.b_2
import app.dispatch4.ResultMapper
import app.navigation2.AuthRoute
import app.navigation2.Home
import androidx.navigation.NavController

object OpenHomeAction : Effect() {

    override fun onChanged(navController: NavController) {
        val navOptions = b_2.s(ResultMapper(21))
        // Calls popBackStack with AuthRoute and true first, then navigates to Home with no snackbar
        // arguments.
        navController.popBackStack(AuthRoute::class, true, false)
        // No navigator extras are passed.
        navController.navigate(Home(null, null), navOptions, null)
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
