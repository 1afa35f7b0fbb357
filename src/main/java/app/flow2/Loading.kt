/*
 * Wraps a Content as the route that Content.getStart returns; withDestination accepts only a
 * Content, and other targets throw ClassCastException.
 */
package app.flow2

import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : ScreenState, NavigationRoute {
    override fun getDestination(): NavigationTarget {
        return content
    }

    override fun withDestination(newContent: NavigationTarget): NavigationRoute {
        return copy(newContent as Content)
    }
}
