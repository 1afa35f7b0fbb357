/*
 * The navigation options of the subscription route: the destination is opened single-top, so a
 * second open while it is on top reuses it.
 */
package app.coroutines2

import androidx.navigation.NavOptionsBuilder

/**
 * Sets launchSingleTop on the NavOptionsBuilder it is handed; formerly kind 16 of
 * [MappedInvoker].
 */
class SingleTopNavOptions : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        val builder = o1 as NavOptionsBuilder
        builder.launchSingleTop = true
        return Unit
    }
}
