/*
 * The navigation options of the start effects that open a route single-top (get started, upgrade
 * app, account deletion pending, failover): navigating again to the destination on top of the back stack
 * reuses it instead of stacking a second copy.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder

/**
 * Sets launchSingleTop on the NavOptionsBuilder it is handed and returns Unit; formerly kinds 4,
 * 11 and 29 (its fallback) of [LambdaDispatcher], which share this body, and kind 23 of the
 * listed-out ValueDecoder that ShowFailover passed. [kind] is the merged
 * lambda's number the callers pass; it picks nothing else.
 */
class SingleTopLaunch(val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        (obj as NavOptionsBuilder).launchSingleTop = true
        return Unit
    }
}
