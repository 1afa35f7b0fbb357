/*
 * Moderation handler that builds navigation options and passes a Home route with both arguments
 * null to d0_2.f.
 */
package app.moderation

import app.dispatch2.d0_2
import app.navigation2.Home

data object OpenHome: BaseModerationHandler() {
    override fun toString(): String = "OpenHome"

    override fun onEvent(navController: d0_2) {
        val navOptions = `in`.a_2.H(t2.a_2(13))
        d0_2.f(navController, Home(null, null), navOptions, 4)
    }
}
