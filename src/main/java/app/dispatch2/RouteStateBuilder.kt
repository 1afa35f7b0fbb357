/*
 * Subclass of ah.c0_2 that keeps the navigator, the parent nc.x_2 and a ComposableLambda; each b()
 * call returns a new DialogRouteDestination built from those three.
 */
package app.dispatch2

import androidx.compose.runtime.internal.ComposableLambda

class RouteStateBuilder(owningKey: DialogRouteNavigator, endOffset: kotlin.jvm.internal.e_2, state: Map<*, *>, parentNav: nc.x_2, movementMethod: ComposableLambda) : ah.c0_2(owningKey, endOffset, state) {

    @JvmField val parentKey: DialogRouteNavigator = owningKey
    @JvmField val parentNav: nc.x_2 = parentNav
    @JvmField val onRequestPermissions: ComposableLambda = movementMethod

    override fun b(): ah.b0_2 {
        val requestPermission = this.parentNav
        val permissionRequester = this.onRequestPermissions
        val key = this.parentKey
        return DialogRouteDestination(key, requestPermission, permissionRequester)
    }
}
