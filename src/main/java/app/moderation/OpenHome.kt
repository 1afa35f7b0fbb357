/*
 * Moderation handler that builds navigation options and navigates to a Home route with both
 * arguments null.
 */
package app.moderation

import app.navigation2.Home
import androidx.navigation.NavController

data object OpenHome: BaseModerationHandler() {
    override fun toString(): String = "OpenHome"

    override fun onEvent(navController: NavController) {
        val navOptions = `in`.a_2.H(t2.a_2(13))
        navController.navigate(Home(null, null), navOptions, null)
    }
}
