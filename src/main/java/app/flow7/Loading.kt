/*
 * Route that wraps a Content as its destination; withDestination replaces it, and any non-Content
 * target throws ClassCastException at the cast.
 */
package app.flow7

import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: Content
) : AbstractFlowSink(),
    NavigationRoute {
    override fun getDestination(): NavigationTarget = content

    override fun withDestination(newContent: NavigationTarget): NavigationRoute =
        copy(
            content = newContent as Content
        )
}
