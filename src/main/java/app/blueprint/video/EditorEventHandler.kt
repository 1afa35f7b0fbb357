/*
 * Turns MediaSelectionListener callbacks into EditorAction events for onEvent. A selected video
 * becomes SelectVideo with its URL, loading changes become VideoPickerLoading, and dialogs become
 * SnackbarEvent.
 */
package app.blueprint.video

import app.designsystem.state.SnackbarState
import app.dispatch3.MediaSelectionListener
import app.domain.models.SelectedGuidanceMedia

class EditorEventHandler(
  private val onEvent: (EditorAction) -> Unit
) : MediaSelectionListener {

  override fun onVideoSelected(video: SelectedGuidanceMedia) {
    onEvent(SelectVideo(video.url))
  }

  override fun setLoading(isLoading: Boolean) {
    onEvent(VideoPickerLoading(isLoading))
  }

  override fun showDialog(snackbarState: SnackbarState) {
    onEvent(SnackbarEvent(snackbarState))
  }

  /**
   * Picked videos send no event, so the editor is fed only through onVideoSelected.
   */
  override fun onVideoPicked(
    image: SelectedGuidanceMedia,
    isUploaded: Boolean
  ) {
    // no op
  }
}
