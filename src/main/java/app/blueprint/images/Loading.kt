/*
 * NavigationRoute that wraps one Content as its destination; withDestination casts the new target
 * to Content, so any other target throws ClassCastException.
 */
package app.blueprint.images

import app.nav.NavigationRoute
import app.nav.NavigationTarget

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : ViewState(), NavigationRoute {
    override fun withDestination(newContent: NavigationTarget): NavigationRoute =
        Loading(newContent as Content)

    override fun getDestination(): NavigationTarget = content
}
