/*
 * Editor action that carries a snackbar to show, emitted by EditorEventHandler.showDialog.
 */
package app.blueprint.video

import app.designsystem.state.SnackbarState

data class SnackbarEvent(
  val snackbarState: SnackbarState,
) : EditorAction {

  override fun toString(): String = "OnSnackbar(snackbarState=$snackbarState)"
}
