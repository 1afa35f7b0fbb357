/*
 * Loading state of the video editor that wraps the content to show next and acts as the navigation
 * route to it.
 */
package app.blueprint.video

import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorLoading internal constructor(
  val content: EditorContent
) : PickerContent(),
    NavigationRoute<EditorContent> {

  override val destination: NavigationTarget
    get() = content

  /**
   * Swaps in new content while staying in the loading state.
   */
  override fun withDestination(newContent: EditorContent) =
    EditorLoading(newContent)

  override fun toString(): String = "Loading(content=$content)"
}
