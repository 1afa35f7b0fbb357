/*
 * Wraps a HomeContent as a loading navigation route whose destination is that content.
 */
package app.home2

import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingContent(
    val content: HomeContent,
) : Token, NavigationRoute {
    override fun getDestination(): NavigationTarget = content

    override fun withDestination(destination: NavigationTarget): NavigationRoute {
        // Any target that is not a HomeContent makes this cast throw ClassCastException.
        return LoadingContent(destination as HomeContent)
    }

    override fun toString(): String = "Loading(content=$content)"
}
