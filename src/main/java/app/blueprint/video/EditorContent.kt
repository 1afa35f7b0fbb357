/*
 * Sealed base for the video editor screen states, where each state is also a navigation target
 * that carries a label and an optional snackbar.
 */
package app.blueprint.video

import app.designsystem.state.SnackbarState
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EditorContent : PickerContent(),
  NavigationTarget
{
  abstract val label: String
  abstract val snackbarState: SnackbarState?

  companion object {
    // Replaces the snackbar without the caller knowing the subtype. Each branch calls that
    // subtype's member copy, and because the `when` must be exhaustive, any new subtype has to be
    // added here.
    fun EditorContent.copy(
      snackbarState: SnackbarState?
    ): EditorContent = when (this) {
      is UploadPicker -> copy(snackbarState = snackbarState)
      is VideoPreview -> copy(snackbarState = snackbarState)
      is HasDefaults -> copy(snackbarState = snackbarState)
    }
  }
}
