/*
 * Navigation options that pop the back stack up to the More destination; the banned-account
 * screen's home action navigates with them.
 */
package app.auth

import androidx.navigation.NavOptionsBuilder
import app.navigation2.More

/** Formerly kind 23 of [AuthNavLambda]: pops the back stack up to [More] while navigating. */
class PopUpToMore : (NavOptionsBuilder) -> Unit {
    override fun invoke(arg: NavOptionsBuilder) {
        arg.popUpTo<More>()
    }
}
