/*
 * The navigation options the main screen's navigation effects open a route with: single top, so
 * a route already on top of the back stack is not opened a second time (formerly kind 11 of
 * app.flags.BuilderLambda, which set that flag on the navigate call's options builder).
 */
package app.di

import androidx.navigation.NavOptionsBuilder

/** Sets [NavOptionsBuilder.launchSingleTop] (formerly kind 11 of BuilderLambda). */
class SingleTopOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
