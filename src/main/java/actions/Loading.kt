/*
 * Parcelable loading state wrapping Content; withContent builds a new Loading around the
 * replacement content.
 */
package actions

import app.nav.NavigationRoute
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(override val content: Content) : NavigationRoute<Content>, ExecutionUiState {
  override fun withContent(newContent: Content): NavigationRoute<Content> = Loading(newContent)
}
