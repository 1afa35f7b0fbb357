/*
 * The navigation options block that opens a destination as a single top: navigating to the route
 * already on top of the back stack reuses it instead of stacking a copy.
 */
package app.logging

import androidx.navigation.NavOptionsBuilder

/**
 * Sets launchSingleTop on the navigation options it is given and returns Unit; formerly kinds 5
 * and 7 of [DispatchLambda], which did the same.
 */
class SingleTopNavOptions : (Any?) -> Any? {
    /** Enables launchSingleTop on [arg], a NavOptionsBuilder; another type throws ClassCastException. */
    override fun invoke(arg: Any?): Any? {
        (arg as NavOptionsBuilder).launchSingleTop = true
        return Unit
    }
}
