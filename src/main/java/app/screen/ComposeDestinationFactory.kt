/*
 * Configures a navigation destination that holds a destination-producing Function4 and four
 * optional transition lambdas. instantiateDestination creates the holder from the navigator and
 * that function, and build copies the factory's current transition values onto the built holder.
 */
package app.screen

import app.navigation.NavDestinationBuilder
import kotlin.reflect.KClass

/**
 * Builds a [ComposeDestinationHolder] and copies the configured transitions onto it.
 */
class ComposeDestinationFactory(
    val composeNavigator: ScreenNavigator,
    route: KClass<*>?,
    typeMap: Map<*, *>,
    val destinationFactory: Function4<Any?, Any?, Any?, Any?, Any?>,
) : NavDestinationBuilder<ComposeDestinationHolder>(composeNavigator, route, typeMap) {

    var enterTransition: ((Any?) -> Any?)? = null

    var exitTransition: ((Any?) -> Any?)? = null

    var popEnterTransition: ((Any?) -> Any?)? = null

    var popExitTransition: ((Any?) -> Any?)? = null

    /**
     * The lambdas are copied by reference at build time, so reassigning a factory field afterwards
     * does not change a holder that is already built; null values stay null, which lets
     * TransitionSelector fall back.
     */
    override fun build(): ComposeDestinationHolder {
        return super.build().apply {
            this.enterTransition = this@ComposeDestinationFactory.enterTransition
            this.exitTransition = this@ComposeDestinationFactory.exitTransition
            this.popEnterTransition = this@ComposeDestinationFactory.popEnterTransition
            this.popExitTransition = this@ComposeDestinationFactory.popExitTransition
        }
    }

    override fun instantiateDestination(): ComposeDestinationHolder {
        return ComposeDestinationHolder(composeNavigator, destinationFactory)
    }
}
