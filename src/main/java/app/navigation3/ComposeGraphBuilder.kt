/*
 * Creates overlay destinations: newInstance builds an OverlayDestination from the navigator, the
 * content provider and the graph builder given to the constructor, and all other building is left
 * to ComposeNavigatorBase.
 */
package app.navigation3

import app.codec.ContentCodecStep
import app.composition.ContentLambda
import app.dispatch2.ComposeNavigatorBase
import androidx.navigation.NavDestination
import kotlin.reflect.KClass

class ComposeGraphBuilder(
    val navigator: ProviderOwner,
    kClass: KClass<*>,
    map: Map<String, Any?>,
    val contentProvider: ContentCodecStep,
    val graphBuilder: ContentLambda,
) : ComposeNavigatorBase(navigator, kClass, map) {
    override fun newInstance(): NavDestination {
        val properties = contentProvider
        val content = graphBuilder
        val owner = navigator
        return OverlayDestination(owner, properties, content)
    }
}
