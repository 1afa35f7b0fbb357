/*
 * Builds Compose destinations. newInstance makes a ComposeDestination from registry and
 * contentFactory. instantiate takes the base class's result, casts it to ComposeDestination and
 * copies the four transition lambdas onto it.
 */
package app.navigation3

import app.dispatch2.ComposeNavigatorBase
import androidx.navigation.NavDestination
import kotlin.reflect.KClass

class ComposeNavigatorProvider(
    val registry: NavigatorState,
    kClass: KClass<*>,
    map: Map<String, Any?>,
    val contentFactory: (Any?, Any?, Any?, Any?) -> Any?,
) : ComposeNavigatorBase(registry, kClass, map) {
    var enterTransition: ((Any?) -> Any?)? = null
    var exitTransition: ((Any?) -> Any?)? = null
    var popEnterTransition: ((Any?) -> Any?)? = null
    var popExitTransition: ((Any?) -> Any?)? = null

    /**
     * Transitions are copied at this moment: setting a property later does not change destinations
     * already built, and any left null stay null. The cast throws if the base result is not a
     * ComposeDestination.
     */
    override fun instantiate(): NavDestination {
        val destination = super.instantiate() as ComposeDestination
        destination.enterTransition = enterTransition
        destination.exitTransition = exitTransition
        destination.popEnterTransition = popEnterTransition
        destination.popExitTransition = popExitTransition
        return destination
    }

    override fun newInstance(): NavDestination {
        return ComposeDestination(registry, contentFactory)
    }
}
