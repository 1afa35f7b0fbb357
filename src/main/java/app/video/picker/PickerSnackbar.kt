/*
 * Builds the snackbar that the video source picker shows (after a failed paste): a snackbar state
 * of the given visual type with its message.
 */
package app.video.picker

import app.api.SnackbarState
import app.core2.UiText
import app.ui.components.ChipData

/**
 * The snackbar state for the picker: [snackbarVisuals] gives its look (an error, for example) and
 * [message] its text; duration and dismiss action take SnackbarState's defaults.
 */
fun pickerSnackbar(snackbarVisuals: ChipData, message: UiText): SnackbarState =
    SnackbarState(snackbarVisuals, message)
