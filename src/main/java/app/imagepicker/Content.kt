/*
 * The image picker's shown state: whether it is editing, which images are in use and the snackbar
 * to show. Parcelable, so the saved-state holder can keep it.
 */
package app.imagepicker

import android.os.Parcelable

import app.ui5.SnackbarState

import kotlinx.parcelize.Parcelize

/** The image picker's content state; [Loading] keeps one behind its loader. */
@Parcelize
data class Content(
    val isEditing: Boolean,
    val inUseImageIds: List<String>,
    val snackbarState: SnackbarState?
) : ScreenState, Parcelable
