/*
 * Wraps sign-up Content in a parcelable route marking the screen as loading.
 */
package signup

import kotlinx.parcelize.Parcelize
import app.nav.NavigationRoute
import app.nav.NavigationTarget

@Parcelize
data class Loading(override val content: Content) : ComposerScope, NavigationRoute {

    /**
     * Keeps the Loading wrapper and swaps only its content; any NavigationTarget that is not a
     * Content makes the cast throw ClassCastException.
     */
    override fun withDestination(newContent: NavigationTarget) = copy(content = newContent as Content)
}
