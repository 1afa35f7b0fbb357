/*
 * The navigation options of the app content's gate: navigating again to the destination on top
 * of the back stack reuses it instead of stacking a second copy.
 */
package actions

import androidx.navigation.NavOptionsBuilder

/** Turns on launchSingleTop for one navigation; formerly kind 28 of [NavigationLambda]. */
class LaunchSingleTop : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val options = arg as NavOptionsBuilder
        options.launchSingleTop = true
        return Unit
    }
}
