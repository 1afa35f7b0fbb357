/*
 * The video source picker's saved screen state: the snackbar on show (an error after a failed
 * paste) and whether the user has acknowledged the explanation dialog that precedes a source.
 */
package app.video.picker

import app.api.SnackbarState
import app.navigation.ContainedState
import kotlinx.parcelize.Parcelize

/**
 * State of the video source picker, kept in the saved state handle by VideoPickerViewModel, alone
 * or nested in a container state.
 *
 * @property snackbar the snackbar to show, or null when none is shown
 * @property isDialogAcknowledged true once the explanation dialog has been confirmed, so a chosen
 * source starts right away
 */
@Parcelize
data class VideoPickerState(
    val snackbar: SnackbarState? = null,
    val isDialogAcknowledged: Boolean = false,
) : ContainedState
